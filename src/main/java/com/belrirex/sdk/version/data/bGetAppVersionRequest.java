/*
 * Holds the nested app version request: an OS string and the user's session details. It is
 * serialized by ksoap2 through KvmSerializable with oS at index 0 and userSessionDetails at index
 * 1, in both getProperty and getPropertyInfo, so the string is written first. The SoapObject
 * constructor fills each field only when its property is present and of an accepted type.
 */
package com.belrirex.sdk.version.data;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bGetAppVersionRequest implements KvmSerializable {
    public userSessionDetails userSessionDetails;
    public String oS;

    @Override
    public Object getProperty(int i) {
        switch (i) {
            case 0:
                // Index 0 is the string, so in the message it comes before the session details.
                return oS;
            case 1:
                return userSessionDetails;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Two, covering indices 0 and 1; it must change together with the switch cases above.
        return 2;
    }

    /**
     * Ignores writes; values come only through the fields or the SoapObject constructor.
     */
    @Override
    public void setProperty(int i, Object o) {
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Index 0 is declared as STRING_CLASS and index 1 as the session class; any other index
        // leaves propertyInfo untouched.
        switch (i) {
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(12984);
                break;
            case 1:
                propertyInfo.type = userSessionDetails.class;
                propertyInfo.name = StringTable.get(12983);
                break;
        }
    }

    public bGetAppVersionRequest(){
    }

    public bGetAppVersionRequest(SoapObject inObj){
        // A null object leaves both fields null.
        if (inObj == null)
            return;
        // hasProperty guards the lookup because ksoap2's getProperty throws for an unknown name.
        if (inObj.hasProperty(StringTable.get(12981)))
        {
            Object obj = inObj.getProperty(StringTable.get(12981));
            // Accepts exactly SoapPrimitive or a String; anything else, or null, leaves oS null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // SoapPrimitive's toString gives its text, so an element holding Android gives
                // "Android".
                oS = j.toString();
            } else if (obj != null && obj instanceof String) {
                oS = (String) obj;
            }
        }
        if (inObj.hasProperty(StringTable.get(12982))){
            // A value that is not a SoapObject throws ClassCastException.
            SoapObject j = (SoapObject) inObj.getProperty(StringTable.get(12982));
            userSessionDetails = new userSessionDetails(j);
        }
    }

}
