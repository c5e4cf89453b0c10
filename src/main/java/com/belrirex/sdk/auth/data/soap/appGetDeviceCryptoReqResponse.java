/*
 * Builds a typed view of a SOAP reply that holds a nested bDeviceCryptoReqResponse plus a response
 * code and a description. The SoapObject constructor looks up each part under a key from
 * StringTable.decode. It wraps the nested record and turns the two text values into Strings.
 * getPropertyCount, getPropertyInfo and getProperty then expose the same three slots by index 0 to
 * 2 for ksoap2 serialization, so the index order has to agree across all three methods.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appGetDeviceCryptoReqResponse implements KvmSerializable {
    /**
     * Stays null when the reply has no such property; otherwise it is built from the child
     * SoapObject.
     */
    public bDeviceCryptoReqResponse response;
    public String responseCode;
    public String responseDesc;

    public appGetDeviceCryptoReqResponse(SoapObject rec) {
        // A null record gives an object whose three fields are all null, the same state as the
        // no-argument constructor.
        if (rec == null) return;
        String responseKey = StringTable.decode(12460);
        // Every part is guarded by hasProperty, so a missing key leaves its field null and
        // processing moves on to the next key.
        if (rec.hasProperty(responseKey)) {
            // Throws ClassCastException if the value under this key is not a SoapObject.
            SoapObject child = (SoapObject) rec.getProperty(responseKey);
            this.response = new bDeviceCryptoReqResponse(child);
        }
        String responseCodeKey = StringTable.decode(12461);
        if (rec.hasProperty(responseCodeKey)) {
            Object value = rec.getProperty(responseCodeKey);
            // Only an exact SoapPrimitive goes through toString. A plain String is taken as is, and
            // null or any other type leaves the field null without error.
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.responseCode = (String) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.responseCode = text.toString();
            }
        }
        String responseDescKey = StringTable.decode(12462);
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
        // Any index other than 0, 1 or 2 leaves propInfo unchanged, in line with getPropertyCount
        // returning 3.
        if (index == 0) {
            propInfo.type = bDeviceCryptoReqResponse.class;
            propInfo.name = StringTable.decode(12465);
        } else if (index == 1) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(12464);
        } else if (index == 2) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(12463);
        }
    }

    public appGetDeviceCryptoReqResponse() {
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public Object getProperty(int index) {
        // Index 0 is the nested object and indexes 1 and 2 are the strings; any other index
        // returns null.
        if (index == 0) return this.response;
        if (index == 1) return this.responseCode;
        if (index == 2) return this.responseDesc;
        return null;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public int getPropertyCount() {
        return 3;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void setProperty(int index, Object obj) {
    }
}
