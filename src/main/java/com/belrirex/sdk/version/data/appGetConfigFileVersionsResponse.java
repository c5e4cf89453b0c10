/*
 * Holds the parsed reply of the config file versions call: a nested result object from the device
 * data package plus a response code and description. Indices 0, 1 and 2 map to response,
 * responseCode and responseDesc in both getProperty and getPropertyInfo. GetConfigFileVersions
 * builds this from the first child of the reply body through the SoapObject constructor, which
 * sets a field only when its property is present and of an accepted type.
 */
package com.belrirex.sdk.version.data;

import com.belrirex.sdk.device.data.bGetConfigFileVersionsResponse;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appGetConfigFileVersionsResponse implements KvmSerializable {
    public bGetConfigFileVersionsResponse response;
    public String responseCode;
    public String responseDesc;

    @Override
    public Object getProperty(int i) {
        switch (i) {
            case 0:
                return response;
            case 1:
                return responseCode;
            case 2:
                return responseDesc;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Three, matching indices 0 to 2.
        return 3;
    }

    /**
     * Ignores writes; fields are filled only by the SoapObject constructor or directly.
     */
    @Override
    public void setProperty(int i, Object o) {
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Other indices leave propertyInfo unchanged.
        switch (i) {
            case 0:
                propertyInfo.type = bGetConfigFileVersionsResponse.class;
                propertyInfo.name = StringTable.get(70426);
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(70425);
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(70424);
                break;
        }
    }

    public appGetConfigFileVersionsResponse(){
    }

    public appGetConfigFileVersionsResponse(SoapObject inObj){
        // A null object leaves all fields null; each absent property leaves only its own field
        // null.
        if (inObj == null)
            return;
        if (inObj.hasProperty(StringTable.get(70421))) {
            // The lookup is guarded by hasProperty because ksoap2 throws for a missing name; a
            // non-SoapObject value throws ClassCastException.
            SoapObject j = (SoapObject) inObj.getProperty(StringTable.get(70421));
            response = new bGetConfigFileVersionsResponse(j);
        }
        if (inObj.hasProperty(StringTable.get(70422)))
        {
            Object obj = inObj.getProperty(StringTable.get(70422));
            // Text counts only as exactly SoapPrimitive or as String. A null, a SoapPrimitive subclass or
            // any other type leaves the field null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // toString on a SoapPrimitive returns its text, so an element holding OK gives
                // "OK".
                responseCode = j.toString();
            } else if (obj != null && obj instanceof String) {
                responseCode = (String) obj;
            }
        }
        if (inObj.hasProperty(StringTable.get(70423)))
        {
            Object obj = inObj.getProperty(StringTable.get(70423));
            // Same acceptance rule as responseCode.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                responseDesc = j.toString();
            } else if (obj != null && obj instanceof String) {
                responseDesc = (String) obj;
            }
        }
    }
}
