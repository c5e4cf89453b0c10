/*
 * Builds a typed adapter activation reply from a SOAP record with three string parts: an
 * activation key, a response code and a description. The SoapObject constructor reads each part
 * under a key from StringTable.decode. getPropertyCount, getPropertyInfo and getProperty expose
 * the same three values at indexes 0 to 2 for ksoap2, and any part the record lacks stays null.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bActivateAdapterResponse implements KvmSerializable {
    /**
     * Null unless the record carries this property as an exact SoapPrimitive or a String.
     */
    public String activationKey;
    public String responseCode;
    public String responseDesc;

    public bActivateAdapterResponse(SoapObject rec) {
        // A null record returns at once, leaving all three fields null.
        if (rec == null) return;
        String activationKeyKey = StringTable.decode(3275);
        if (rec.hasProperty(activationKeyKey)) {
            Object value = rec.getProperty(activationKeyKey);
            // This conversion rule is shared by all three fields. An exact SoapPrimitive goes through
            // toString, a String is kept as is, and anything else is ignored.
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.activationKey = (String) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.activationKey = text.toString();
            }
        }
        String responseCodeKey = StringTable.decode(3276);
        // A missing key skips this block, so a reply carrying only the activation key still
        // builds, with the code and description left null.
        if (rec.hasProperty(responseCodeKey)) {
            Object value = rec.getProperty(responseCodeKey);
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.responseCode = (String) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.responseCode = text.toString();
            }
        }
        String responseDescKey = StringTable.decode(3277);
        if (rec.hasProperty(responseDescKey)) {
            Object value = rec.getProperty(responseDescKey);
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.responseDesc = (String) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.responseDesc = text.toString();
            }
        }
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo propInfo) {
        // All three slots are declared as strings; any index past 2 leaves propInfo unchanged.
        if (index == 0) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(3280);
        } else if (index == 1) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(3279);
        } else if (index == 2) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(3278);
        }
    }

    public bActivateAdapterResponse() {
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public Object getProperty(int index) {
        // Index 0 is the activation key, 1 the code and 2 the description, the same order
        // getPropertyInfo declares.
        if (index == 0) return this.activationKey;
        if (index == 1) return this.responseCode;
        if (index == 2) return this.responseDesc;
        return null;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public int getPropertyCount() {
        // Fixed at 3, so ksoap2 uses only indexes 0 to 2.
        return 3;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void setProperty(int index, Object obj) {
    }
}
