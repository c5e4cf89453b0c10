/*
 * Holds an adapter activation request, made of an access token string at index 0 and a nested
 * userSessionDetails at index 1. The SoapObject constructor reads both under keys from
 * StringTable.decode, and ksoap2 reads them back through getPropertyCount, getPropertyInfo and
 * getProperty in that index order.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bActivateAdapterRequest implements KvmSerializable {
    /**
     * Null when the record lacks this property or holds it as a type other than SoapPrimitive or
     * String.
     */
    public String accessToken;
    public userSessionDetails userSessionDetails;

    public bActivateAdapterRequest(SoapObject rec) {
        // A null record leaves both fields null.
        if (rec == null) return;
        String accessTokenKey = StringTable.decode(31928);
        if (rec.hasProperty(accessTokenKey)) {
            Object value = rec.getProperty(accessTokenKey);
            // The token is accepted as an exact SoapPrimitive or a String. A null or other-typed value
            // leaves accessToken null without error.
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.accessToken = (String) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.accessToken = text.toString();
            }
        }
        String sessionKey = StringTable.decode(31929);
        if (rec.hasProperty(sessionKey)) {
            // ClassCastException if this property is not a SoapObject.
            SoapObject child = (SoapObject) rec.getProperty(sessionKey);
            this.userSessionDetails = new userSessionDetails(child);
        }
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo propInfo) {
        // Index 0 is declared as a string and index 1 as userSessionDetails; any other index
        // leaves propInfo unchanged.
        if (index == 0) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(31931);
        } else if (index == 1) {
            propInfo.type = userSessionDetails.class;
            propInfo.name = StringTable.decode(31930);
        }
    }

    public bActivateAdapterRequest() {
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public Object getProperty(int index) {
        // Indexes outside 0 and 1 return null, matching getPropertyCount of 2.
        if (index == 0) return this.accessToken;
        if (index == 1) return this.userSessionDetails;
        return null;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public int getPropertyCount() {
        return 2;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void setProperty(int index, Object obj) {
    }
}
