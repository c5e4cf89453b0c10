/*
 * ksoap2-serializable body of a bins response. It holds the bin list, the card-type and account
 * list, a last-modified date with its specified flag, and an inner response code and description.
 * The constructor reads six named properties in turn. The two list properties go to VectorbinE and
 * VectorcardTypeAccountE, which filter and wrap their children. The scalar properties accept
 * either a SoapPrimitive or a value that is already typed. Indices 0 to 5 follow the field order
 * in getProperty and getPropertyInfo, and getPropertyCount reports six.
 */
package com.belrirex.sdk.bins.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bGetBinsResponse
        implements KvmSerializable
{
    /**
     * Null when the property is absent; empty when it is present but has no SoapObject children.
     */
    public VectorbinE bins;
    public VectorcardTypeAccountE cardTypeAccounts;
    public String lastModifiedDate;
    /**
     * Defaults to false and becomes true only from a property that parses to true.
     */
    public boolean lastModifiedDateSpecified;
    public String responseCode;
    public String responseDesc;

    public Object getProperty(int i)
    {
        switch (i)
        {
            case 0:
                return bins;
            case 1:
                return cardTypeAccounts;
            case 2:
                return lastModifiedDate;
            case 3:
                // Autoboxed to a Boolean on return.
                return lastModifiedDateSpecified;
            case 4:
                return responseCode;
            case 5:
                return responseDesc;
        }
        // An out-of-range index returns null.
        return null;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        switch (i)
        {
            case 5:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.decode(17313);
                return;
            case 4:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.decode(17314);
                return;
            case 3:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = StringTable.decode(17315);
                return;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.decode(17316);
                return;
            case 1:
                // Both list properties are declared with the generic VECTOR_CLASS type, not their
                // concrete vector classes.
                propertyInfo.type = PropertyInfo.VECTOR_CLASS;
                propertyInfo.name = StringTable.decode(17317);
                return;
            case 0:
                propertyInfo.type = PropertyInfo.VECTOR_CLASS;
                propertyInfo.name = StringTable.decode(17318);
                return;
        }
    }

    public bGetBinsResponse(SoapObject ks)
    {
        if (ks == null) return;

        String nam = StringTable.decode(17307);
        if (ks.hasProperty(nam))
        {
            // The cast assumes a SoapObject; any other type throws ClassCastException.
            SoapObject record = (SoapObject)ks.getProperty(nam);
            bins = new VectorbinE(record);
        }

        // A present property hands its SoapObject to VectorcardTypeAccountE; a value of any other
        // type throws ClassCastException at the cast.
        nam = StringTable.decode(17308);
        if (ks.hasProperty(nam))
        {
            SoapObject record = (SoapObject)ks.getProperty(nam);
            cardTypeAccounts = new VectorcardTypeAccountE(record);
        }

        // Date text: an exact SoapPrimitive goes through toString, a String is kept as is, and
        // anything else leaves null.
        nam = StringTable.decode(17309);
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
        // For example, a SoapPrimitive "True" sets the flag, while "1" leaves it false, because
        // parseBoolean accepts only "true" ignoring case. A Boolean object is unboxed directly.
        nam = StringTable.decode(17310);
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

        nam = StringTable.decode(17311);
        if (ks.hasProperty(nam))
        {
            Object obj = ks.getProperty(nam);

            // Accepts an exact SoapPrimitive or a String; other types keep the field null.
            if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive text = (SoapPrimitive)obj;
                responseCode = text.toString();
            }
            else if ((obj != null) && ((obj instanceof String)))
            {
                responseCode = ((String)obj);
            }
        }
        // Follows the same text rules as responseCode above.
        nam = StringTable.decode(17312);
        if (ks.hasProperty(nam))
        {
            Object obj = ks.getProperty(nam);

            if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive text = (SoapPrimitive)obj;
                responseDesc = text.toString();
            }
            else if ((obj != null) && ((obj instanceof String)))
            {
                responseDesc = ((String)obj);
            }
        }
    }

    /**
     * Empty constructor leaves the references null and the flag false.
     */
    public bGetBinsResponse() {}

    public int getPropertyCount()
    {
        return 6;
    }

    public void setProperty(int i, Object obj) {}
}
