/*
 * Holds a device-auth request, made of three strings (kapvInBase64, deviceId, deviceType) and a
 * nested userSessionDetails. The SoapObject constructor reads each part under a key from
 * StringTable.decode. It converts the strings from exact SoapPrimitive or plain String values and
 * wraps the session record. getPropertyCount, getPropertyInfo and getProperty expose the four
 * slots at indexes 0 to 3 in that same order for ksoap2.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bDeviceAuthReqRequest implements KvmSerializable {
    /**
     * Kept exactly as read; nothing in this class decodes or checks the text.
     */
    public String kapvInBase64;
    public String deviceId;
    public String deviceType;
    public userSessionDetails userSessionDetails;

    public bDeviceAuthReqRequest(SoapObject rec) {
        // A null record leaves all four fields null.
        if (rec == null) return;
        String kapvKey = StringTable.decode(68196);
        if (rec.hasProperty(kapvKey)) {
            Object value = rec.getProperty(kapvKey);
            // An exact SoapPrimitive is converted with toString and a String is kept. Null or any other
            // type leaves the field null.
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.kapvInBase64 = (String) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.kapvInBase64 = text.toString();
            }
        }
        String deviceIdKey = StringTable.decode(68197);
        // Read only when the key is present, so a record without a device id leaves deviceId null
        // while the other fields are still filled.
        if (rec.hasProperty(deviceIdKey)) {
            Object value = rec.getProperty(deviceIdKey);
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.deviceId = (String) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.deviceId = text.toString();
            }
        }
        String deviceTypeKey = StringTable.decode(68198);
        // The device type follows the same rule: an exact SoapPrimitive is converted with
        // toString, a String is kept, and anything else is skipped.
        if (rec.hasProperty(deviceTypeKey)) {
            Object value = rec.getProperty(deviceTypeKey);
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.deviceType = (String) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.deviceType = text.toString();
            }
        }
        String sessionKey = StringTable.decode(68199);
        if (rec.hasProperty(sessionKey)) {
            // ClassCastException if the value is not a SoapObject.
            SoapObject child = (SoapObject) rec.getProperty(sessionKey);
            this.userSessionDetails = new userSessionDetails(child);
        }
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public Object getProperty(int index) {
        // Index 0 to 3 map to kapvInBase64, deviceId, deviceType and userSessionDetails; any other
        // index returns null.
        if (index == 0) {
            return this.kapvInBase64;
        }
        if (index == 1) {
            return this.deviceId;
        }
        if (index == 2) {
            return this.deviceType;
        }
        if (index == 3) {
            return this.userSessionDetails;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo propInfo) {
        // The first three slots are declared as strings and index 3 as userSessionDetails; any
        // index past 3 leaves propInfo unchanged.
        if (index == 0) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(68203);
        } else if (index == 1) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(68202);
        } else if (index == 2) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(68201);
        } else if (index == 3) {
            propInfo.type = userSessionDetails.class;
            propInfo.name = StringTable.decode(68200);
        }
    }

    public bDeviceAuthReqRequest() {
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public int getPropertyCount() {
        // Fixed at 4, matching the four indexes handled in getProperty and getPropertyInfo.
        return 4;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void setProperty(int index, Object obj) {
    }
}
