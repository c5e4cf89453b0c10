/*
 * Holds the nested request and API credentials for the config file versions call, so ksoap2 can
 * serialize them through KvmSerializable. Index 0 is the nested request and index 1 is the
 * credentials in both getProperty and getPropertyInfo, which fixes the order they are written. The
 * nested request type comes from the device data package. The SoapObject constructor fills the
 * same two fields from a parsed message.
 */
package com.belrirex.sdk.version.data;

import com.belrirex.sdk.auth.data.soap.apiCredentials;
import com.belrirex.sdk.device.data.bGetConfigFileVersionsRequest;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appGetConfigFileVersionsRequest implements KvmSerializable {
    public apiCredentials apiCredentials;
    public bGetConfigFileVersionsRequest request;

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
        // One more than the highest index handled above; a larger count would make the serializer
        // read null values.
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
        // An index other than 0 or 1 leaves propertyInfo as it was.
        switch (i) {
            case 0:
                propertyInfo.type = bGetConfigFileVersionsRequest.class;
                propertyInfo.name = StringTable.get(32980);
                break;
            case 1:
                propertyInfo.type = apiCredentials.class;
                propertyInfo.name = StringTable.get(32979);
                break;
        }
    }

    public appGetConfigFileVersionsRequest(){
    }

    /**
     * Absent properties leave fields null. A value that is not a SoapObject throws
     * ClassCastException.
     */
    public appGetConfigFileVersionsRequest(SoapObject inObj){
        if (inObj == null)
            return;
        // hasProperty comes first because ksoap2's getProperty throws for a name the object lacks.
        if (inObj.hasProperty(StringTable.get(32977))){
            SoapObject j = (SoapObject) inObj.getProperty(StringTable.get(32977));
            request = new bGetConfigFileVersionsRequest(j);
        }
        if (inObj.hasProperty(StringTable.get(32978))){
            SoapObject j = (SoapObject) inObj.getProperty(StringTable.get(32978));
            apiCredentials = new apiCredentials(j);
        }
    }

}
