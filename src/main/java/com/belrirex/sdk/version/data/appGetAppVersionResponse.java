/*
 * Holds the parsed reply of the app version call: a nested result object plus a response code and
 * description. In getProperty and getPropertyInfo, indices 0 to 2 map to response, responseCode
 * and responseDesc, and the two strings are typed as STRING_CLASS. GetAppVersion builds this from
 * the first child of the reply body through the SoapObject constructor, which fills each field
 * only when its property is present.
 */
package com.belrirex.sdk.version.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appGetAppVersionResponse implements KvmSerializable {
    public bGetAppVersionResponse response;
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
        // Three, matching indices 0 to 2 above.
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
        // Indices outside 0 to 2 leave propertyInfo unchanged.
        switch (i) {
            case 0:
                propertyInfo.type = bGetAppVersionResponse.class;
                propertyInfo.name = StringTable.get(69831);
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(69830);
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(69829);
                break;
        }
    }

    public appGetAppVersionResponse(){
    }

    public appGetAppVersionResponse(SoapObject inObj){
        // A null object leaves all three fields null, as an absent property does for its own
        // field.
        if (inObj == null)
            return;
        if (inObj.hasProperty(StringTable.get(69826))) {
            // hasProperty guards the lookup because ksoap2 throws for an unknown name; a value
            // that is not a SoapObject throws ClassCastException.
            SoapObject j = (SoapObject) inObj.getProperty(StringTable.get(69826));
            response = new bGetAppVersionResponse(j);
        }
        if (inObj.hasProperty(StringTable.get(69827)))
        {
            Object obj = inObj.getProperty(StringTable.get(69827));
            // Text is accepted only as exactly SoapPrimitive or as String. A null or any other value,
            // including a SoapPrimitive subclass, leaves the field null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // SoapPrimitive's toString gives its text value, so an element holding 0 yields
                // the string "0".
                responseCode = j.toString();
            } else if (obj != null && obj instanceof String) {
                responseCode = (String) obj;
            }
        }
        if (inObj.hasProperty(StringTable.get(69828)))
        {
            Object obj = inObj.getProperty(StringTable.get(69828));
            // Uses the same acceptance rule as responseCode.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                responseDesc = j.toString();
            } else if (obj != null && obj instanceof String) {
                responseDesc = (String) obj;
            }
        }
    }
}
