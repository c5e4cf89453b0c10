/*
 * ksoap2-serializable body of a bins request: a last-modified date, a flag saying whether that
 * date is specified, and user session details. The SoapObject constructor reads each named
 * property on its own, so any subset may be present. Missing text leaves null and a missing flag
 * leaves false. The index order is date, flag, session in both getProperty and getPropertyInfo,
 * and getPropertyCount reports three.
 */
package com.belrirex.sdk.bins.data.soap;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bGetBinsRequest
        implements KvmSerializable
{
    public String lastModifiedDate;
    /**
     * Primitive, so it defaults to false whenever the constructor finds no usable value.
     */
    public boolean lastModifiedDateSpecified;
    public userSessionDetails userSessionDetails;

    public Object getProperty(int i)
    {
        switch (i)
        {
            case 0:
                return lastModifiedDate;
            case 1:
                // The boolean is autoboxed to a Boolean on return.
                return lastModifiedDateSpecified;
            case 2:
                return userSessionDetails;
        }
        // Indices outside 0 to 2 return null.
        return null;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        switch (i)
        {
            case 2:
                propertyInfo.type = userSessionDetails.class;
                propertyInfo.name = StringTable.decode(71931);
                return;
            case 1:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = StringTable.decode(71932);
                return;
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.decode(71933);
                return;
        }
    }

    public bGetBinsRequest(SoapObject ks)
    {
        if (ks == null) return;

        // Date text: an exact SoapPrimitive is converted with toString, a String is taken as is,
        // and any other type leaves the field null.
        String nam = StringTable.decode(71928);
        if (ks.hasProperty(nam))
        {
            Object obj = ks.getProperty(nam);
            if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive text = (SoapPrimitive)obj;
                lastModifiedDate = text.toString();
            }
            else if ((obj != null) && ((obj instanceof String)))
            {
                lastModifiedDate = ((String)obj);
            }
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE" gives true
        // while "1" or "yes" give false. A Boolean object is unboxed directly.
        nam = StringTable.decode(71929);
        if (ks.hasProperty(nam))
        {
            Object obj = ks.getProperty(nam);

            if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive text = (SoapPrimitive)obj;
                lastModifiedDateSpecified = Boolean.parseBoolean(text.toString());
            }
            else if ((obj != null) && ((obj instanceof Boolean)))
            {
                lastModifiedDateSpecified = ((Boolean)obj);
            }
        }

        nam = StringTable.decode(71930);
        // A present value must be a SoapObject or the cast throws ClassCastException.
        if (ks.hasProperty(nam))
        {
            SoapObject record = (SoapObject)ks.getProperty(nam);
            userSessionDetails = new userSessionDetails(record);
        }

    }

    /**
     * Empty constructor leaves the date and session null and the flag false.
     */
    public bGetBinsRequest() {}

    public int getPropertyCount()
    {
        return 3;
    }

    public void setProperty(int i, Object obj) {}
}
