/*
 * ksoap2-serializable envelope for a bins response: the nested response body plus an outer
 * response code and description. The SoapObject constructor reads three named properties, turning
 * the body into a bGetBinsResponse and the two text values into strings; any property that is
 * absent leaves its field null. Index 0 is the body, 1 the code and 2 the description, in both
 * getProperty and getPropertyInfo. ProcessBinsDoneCallback receives instances of this type.
 */
package com.belrirex.sdk.bins.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appGetBinsResponse
        implements KvmSerializable
{
    public bGetBinsResponse response;
    public String responseCode;
    public String responseDesc;

    /**
     * Indices other than 0, 1 and 2 leave propertyInfo untouched.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        switch (i)
        {
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.decode(925);
                return;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.decode(926);
                return;
            case 0:
                propertyInfo.type = bGetBinsResponse.class;
                propertyInfo.name = StringTable.decode(927);
                return;
        }
    }

    public appGetBinsResponse(SoapObject ks)
    {
        // Null input gives an instance with all three fields null.
        if (ks == null) return;

        String nam = StringTable.decode(922);
        // The cast assumes a SoapObject; any other type throws ClassCastException.
        if (ks.hasProperty(nam))
        {
            SoapObject record = (SoapObject)ks.getProperty(nam);
            // The nested body applies its own per-field parsing, including building the bin and
            // account vectors.
            response = new bGetBinsResponse(record);
        }

        nam = StringTable.decode(923);
        if (ks.hasProperty(nam))
        {
            Object obj = ks.getProperty(nam);

            // SoapPrimitive must match by exact class, and a plain String is accepted too. Any other
            // type, or a missing property, leaves the field null.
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
        // Same rules as the code above: a SoapPrimitive is converted with toString, and a String
        // is used as is.
        nam = StringTable.decode(924);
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
     * Empty constructor for filling the fields by hand before serializing.
     */
    public appGetBinsResponse() {}

    public Object getProperty(int i)
    {
        switch (i)
        {
            case 0:
                return response;
            case 1:
                return responseCode;
            case 2:
                return responseDesc;
        }
        // An unknown index returns null.
        return null;
    }

    public int getPropertyCount()
    {
        return 3;
    }

    public void setProperty(int i, Object obj) {}
}
