/*
 * Builds a typed login reply from a SOAP record: a nested bLoginResponse plus a response code and
 * a description. The SoapObject constructor reads each part under a key from StringTable.decode.
 * getPropertyCount, getPropertyInfo and getProperty describe the same three slots for ksoap2, with
 * index 0 for the nested object and 1 and 2 for the strings. Fields that the record lacks remain
 * null.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appLoginResponse implements KvmSerializable {
    /**
     * Null unless the record has this property, in which case it is wrapped in a new
     * bLoginResponse.
     */
    public bLoginResponse response;
    public String responseCode;
    public String responseDesc;

    public appLoginResponse() {
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo propInfo) {
        // Indexes 1 and 2 are declared as strings and index 0 as bLoginResponse; any other index
        // leaves propInfo as it was.
        if (index == 0) {
            propInfo.type = bLoginResponse.class;
            propInfo.name = StringTable.decode(15399);
        } else if (index == 1) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(15398);
        } else if (index == 2) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(15397);
        }
    }

    public appLoginResponse(SoapObject rec) {
        // A null record leaves all three fields null rather than throwing.
        if (rec == null) return;
        String responseKey = StringTable.decode(15394);
        if (rec.hasProperty(responseKey)) {
            // ClassCastException if the entry under this key is anything other than a SoapObject.
            SoapObject child = (SoapObject) rec.getProperty(responseKey);
            this.response = new bLoginResponse(child);
        }
        String responseCodeKey = StringTable.decode(15395);
        if (rec.hasProperty(responseCodeKey)) {
            Object value = rec.getProperty(responseCodeKey);
            // This is an exact-class check, so a SoapPrimitive subclass is not unwrapped and, not being
            // a String, is skipped. A missing or null value leaves responseCode null.
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.responseCode = (String) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.responseCode = text.toString();
            }
        }
        String responseDescKey = StringTable.decode(15396);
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
    public Object getProperty(int index) {
        // The order here has to follow getPropertyInfo: 0 is the nested response, 1 the code and 2
        // the description.
        if (index == 0) return this.response;
        if (index == 1) return this.responseCode;
        if (index == 2) return this.responseDesc;
        return null;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public int getPropertyCount() {
        // Fixed at 3, so ksoap2 asks getPropertyInfo and getProperty only for indexes 0 to 2.
        return 3;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void setProperty(int index, Object obj) {
    }
}
