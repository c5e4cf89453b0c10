/*
 * ksoap2-serializable envelope for a bins request that holds API credentials and the request body.
 * The SoapObject constructor looks up each member by name and wraps it in its own typed class. For
 * outbound serialization, index 0 is the request body and index 1 the credentials, in both
 * getProperty and getPropertyInfo, and getPropertyCount reports two.
 */
package com.belrirex.sdk.bins.data.soap;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appGetBinsRequest
        implements KvmSerializable
{
    public apiCredentials apiCredentials;
    public bGetBinsRequest request;

    /**
     * Indices other than 0 and 1 leave propertyInfo unchanged.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        switch (i)
        {
            case 1:
                propertyInfo.type = apiCredentials.class;
                propertyInfo.name = StringTable.decode(38750);
                return;
            case 0:
                propertyInfo.type = bGetBinsRequest.class;
                propertyInfo.name = StringTable.decode(38751);
                return;
        }
    }

    /**
     * A null record leaves both fields null. A present property must be a SoapObject, or the cast
     * throws ClassCastException.
     */
    public appGetBinsRequest(SoapObject ks)
    {
        if (ks == null) {
            return;
        }

        // Element names come from StringTable and must match the names used in the incoming SOAP
        // payload for the lookup to succeed.
        String nam = StringTable.decode(38748);
        if (ks.hasProperty(nam))
        {
            SoapObject record = (SoapObject)ks.getProperty(nam);
            request = new bGetBinsRequest(record);
        }

        nam = StringTable.decode(38749);
        if (ks.hasProperty(nam))
        {
            SoapObject record = (SoapObject)ks.getProperty(nam);
            apiCredentials = new apiCredentials(record);
        }
    }
    /**
     * The no-argument form leaves both fields null for callers to fill before serializing.
     */
    public appGetBinsRequest() {}

    public Object getProperty(int i)
    {
        switch (i)
        {
            case 0:
                return request;
            case 1:
                return apiCredentials;
        }
        // An out-of-range index returns null instead of throwing.
        return null;
    }

    public int getPropertyCount()
    {
        return 2;
    }

    public void setProperty(int i, Object obj) {}
}
