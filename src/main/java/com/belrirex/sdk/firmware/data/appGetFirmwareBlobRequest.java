/*
 * Holds a SoapObject request and an apiCredentials object so that ksoap2 can serialize them as two
 * ordered properties. The serializer asks getPropertyCount for the count and then calls
 * getPropertyInfo and getProperty for each index. GetFirmwareBlob reads the filename and session
 * out of request and apiId and sha1Password out of apiCredentials.
 */
package com.belrirex.sdk.firmware.data;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appGetFirmwareBlobRequest implements KvmSerializable {

    public appGetFirmwareBlobRequest() {
        super();
    }

    /**
     * A null input leaves both fields null.
     */
    public appGetFirmwareBlobRequest(SoapObject inObj) {
        if (inObj == null)
            return;

        SoapObject inElement = null;
        String requestKey = StringTable.get(72250);
        if (inObj.hasProperty(requestKey))
        {
            inElement = (SoapObject)inObj.getProperty(requestKey);
        }

        String credentialsKey = StringTable.get(72251);
        // The credentials field is built only when that key is present; otherwise it stays null.
        if (inObj.hasProperty(credentialsKey))
        {
            inElement = (SoapObject)inObj.getProperty(credentialsKey);
            this.apiCredentials = new apiCredentials(inElement);
        }
    }

    public SoapObject request;

    public apiCredentials apiCredentials;

    /**
     * Index 0 maps to request and 1 to apiCredentials, matching getPropertyInfo; any other index
     * gives null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0)
        {
            return request;
        }
        if (propertyIndex == 1)
        {
            return apiCredentials;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must stay equal to the number of indices handled in getProperty and getPropertyInfo.
        return 2;
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
        // No impl
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if (propertyIndex == 0)
        {
            info.type = SoapObject.class;
            info.name = StringTable.get(72253);
        }
        else if (propertyIndex == 1)
        {
            info.type = apiCredentials.class;
            info.name = StringTable.get(72252);
        }
    }

}
