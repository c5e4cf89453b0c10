/*
 * Holds a login request for ksoap2, made of a nested bLoginRequest at index 0 and apiCredentials
 * at index 1. An instance is either created empty and filled through its public fields, or read
 * from a SoapObject. getPropertyInfo and getProperty report the two slots in the same index order.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appLoginRequest implements KvmSerializable {
    public bLoginRequest request;
    /**
     * The field has the same name as its type: where an expression is expected the name means this
     * field, and in type positions such as new apiCredentials(...) or apiCredentials.class it
     * means the class.
     */
    public apiCredentials apiCredentials;

    public appLoginRequest() {
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo propInfo) {
        if (index == 0) {
            propInfo.type = bLoginRequest.class;
            propInfo.name = StringTable.decode(36604);
        } else if (index == 1) {
            propInfo.type = apiCredentials.class;
            propInfo.name = StringTable.decode(36603);
        }
    }

    public appLoginRequest(SoapObject rec) {
        // With a null record both fields stay null.
        if (rec == null) return;
        String requestKey = StringTable.decode(36601);
        if (rec.hasProperty(requestKey)) {
            // A value that is not a SoapObject raises ClassCastException here.
            SoapObject child = (SoapObject) rec.getProperty(requestKey);
            this.request = new bLoginRequest(child);
        }
        String credentialsKey = StringTable.decode(36602);
        // Each part is read only when its key is present, so a record that carries just one key
        // yields an object whose other field is null.
        if (rec.hasProperty(credentialsKey)) {
            SoapObject child = (SoapObject) rec.getProperty(credentialsKey);
            this.apiCredentials = new apiCredentials(child);
        }
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public Object getProperty(int index) {
        if (index == 0) return this.request;
        if (index == 1) return this.apiCredentials;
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
