/*
 * Holds the inner result of the app version call as four strings: priority, versionNumber, and a
 * responseCode and responseDesc of its own, separate from the pair on appGetAppVersionResponse,
 * which wraps this object in its response field. For ksoap2, indices 0 to 3 map to the fields in
 * declaration order in both getProperty and getPropertyInfo, and every index is typed as
 * STRING_CLASS. The SoapObject constructor fills each field independently, so a reply may set some
 * and leave others null.
 */
package com.belrirex.sdk.version.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bGetAppVersionResponse implements KvmSerializable {
    public String priority;
    public String versionNumber;
    public String responseCode;
    public String responseDesc;

    @Override
    public Object getProperty(int i) {
        switch (i) {
            case 0:
                // Index order here must match getPropertyInfo below, or names and values would be
                // paired wrongly when serialized.
                return priority;
            case 1:
                return versionNumber;
            case 2:
                return responseCode;
            case 3:
                return responseDesc;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Four, covering indices 0 to 3; it must change together with both switches.
        return 4;
    }

    /**
     * Ignores writes; fields are filled only by the SoapObject constructor or directly.
     */
    @Override
    public void setProperty(int i, Object o) {
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // All four entries are STRING_CLASS; an index outside 0 to 3 leaves propertyInfo
        // untouched.
        switch (i) {
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(64399);
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(64398);
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(64397);
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(64396);
                break;
        }
    }

    public bGetAppVersionResponse(){
    }

    /**
     * Each of the four string fields uses the same rule: an absent property, a null, or a value
     * that is neither exactly SoapPrimitive nor a String leaves the field null.
     */
    public bGetAppVersionResponse(SoapObject inObj){
        // A null object leaves all four fields null.
        if (inObj == null)
            return;
        // Each block checks hasProperty first because ksoap2's getProperty throws for a name the
        // object lacks.
        if (inObj.hasProperty(StringTable.get(64392)))
        {
            Object obj = inObj.getProperty(StringTable.get(64392));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // toString on a SoapPrimitive returns its text, so an element holding 1 sets
                // priority to "1".
                priority = j.toString();
            } else if (obj != null && obj instanceof String) {
                priority = (String) obj;
            }
        }
        // Filled independently of priority; a missing priority does not stop this field from being
        // read.
        if (inObj.hasProperty(StringTable.get(64393)))
        {
            Object obj = inObj.getProperty(StringTable.get(64393));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                versionNumber = j.toString();
            } else if (obj != null && obj instanceof String) {
                versionNumber = (String) obj;
            }
        }
        // This is the inner code, separate from the wrapper's responseCode, so the two may differ
        // or one may be null.
        if (inObj.hasProperty(StringTable.get(64394)))
        {
            Object obj = inObj.getProperty(StringTable.get(64394));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                responseCode = j.toString();
            } else if (obj != null && obj instanceof String) {
                responseCode = (String) obj;
            }
        }
        // The last of the four reads; like the others, it does not depend on any earlier field
        // being present.
        if (inObj.hasProperty(StringTable.get(64395)))
        {
            Object obj = inObj.getProperty(StringTable.get(64395));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                responseDesc = j.toString();
            } else if (obj != null && obj instanceof String) {
                responseDesc = (String) obj;
            }
        }
    }

}
