/*
 * Carries a device-auth completion request for ksoap2: a nested bDeviceAuthCompletionRequest at
 * index 0 and apiCredentials at index 1. It can be read from a SoapObject, with each part looked
 * up under a key from StringTable.decode, or built empty and filled by hand. getPropertyInfo and
 * getProperty expose the two slots in matching order.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appSetDeviceAuthCompletionRequest implements KvmSerializable {
    public bDeviceAuthCompletionRequest request;
    public apiCredentials apiCredentials;

    public appSetDeviceAuthCompletionRequest(SoapObject rec) {
        // A null record leaves both fields null.
        if (rec == null) return;
        String requestKey = StringTable.decode(41197);
        if (rec.hasProperty(requestKey)) {
            // A value that is not a SoapObject throws ClassCastException.
            SoapObject child = (SoapObject) rec.getProperty(requestKey);
            this.request = new bDeviceAuthCompletionRequest(child);
        }
        String credentialsKey = StringTable.decode(41198);
        // As with the request above, the cast throws ClassCastException if the value is not a
        // SoapObject.
        if (rec.hasProperty(credentialsKey)) {
            SoapObject child = (SoapObject) rec.getProperty(credentialsKey);
            this.apiCredentials = new apiCredentials(child);
        }
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo propInfo) {
        // Any index other than 0 or 1 leaves propInfo unchanged, matching getPropertyCount of 2.
        if (index == 0) {
            propInfo.type = bDeviceAuthCompletionRequest.class;
            propInfo.name = StringTable.decode(41200);
        } else if (index == 1) {
            propInfo.type = apiCredentials.class;
            propInfo.name = StringTable.decode(41199);
        }
    }

    public appSetDeviceAuthCompletionRequest() {
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public Object getProperty(int index) {
        // Index 0 is the nested request and index 1 the credentials; other indexes give null.
        if (index == 0) {
            return this.request;
        }
        if (index == 1) {
            return this.apiCredentials;
        }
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
