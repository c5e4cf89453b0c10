/*
 * Holds the nested request and the API credentials for the app version call, so ksoap2 can
 * serialize them through KvmSerializable. getProperty and getPropertyInfo must agree on indices: 0
 * is the nested request and 1 is the credentials, which is also the order they are written. The
 * SoapObject constructor rebuilds the same two fields from a parsed message.
 */
package com.belrirex.sdk.version.data;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appGetAppVersionRequest implements KvmSerializable {
    public apiCredentials apiCredentials;
    public bGetAppVersionRequest request;

    @Override
    public Object getProperty(int i) {
        switch (i) {
            case 0:
                return request;
            case 1:
                return apiCredentials;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Equals the highest index handled above plus one. Raising it without adding cases would
        // hand the serializer null values.
        return 2;
    }

    /**
     * Ignores writes; values arrive only through the fields or the SoapObject constructor.
     */
    @Override
    public void setProperty(int i, Object o) {
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Any other index leaves propertyInfo untouched.
        switch (i) {
            case 0:
                propertyInfo.type = bGetAppVersionRequest.class;
                propertyInfo.name = StringTable.get(18673);
                break;
            case 1:
                propertyInfo.type = apiCredentials.class;
                propertyInfo.name = StringTable.get(18672);
                break;
        }
    }

    public appGetAppVersionRequest(){
    }

    public appGetAppVersionRequest(SoapObject inObj){
        // A null object, like an absent property, leaves the matching fields null.
        if (inObj == null)
            return;
        // hasProperty guards the lookup because ksoap2 throws for an unknown name; a value that is
        // not a SoapObject throws ClassCastException.
        if (inObj.hasProperty(StringTable.get(18670))){
            SoapObject j = (SoapObject) inObj.getProperty(StringTable.get(18670));
            request = new bGetAppVersionRequest(j);
        }
        if (inObj.hasProperty(StringTable.get(18671))){
            SoapObject j = (SoapObject) inObj.getProperty(StringTable.get(18671));
            apiCredentials = new apiCredentials(j);
        }
    }

}
