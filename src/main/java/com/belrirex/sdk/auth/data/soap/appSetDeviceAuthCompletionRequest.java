package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import serialization.SerializableRecord;
import serialization.SoapRecord;

import app.strings2.StringTable;

/**
 * Request wrapper with the completion request at index 0 and credentials at index 1.
 */
public class appSetDeviceAuthCompletionRequest implements SerializableRecord {
    public bDeviceAuthCompletionRequest request;
    public apiCredentials apiCredentials;

    public appSetDeviceAuthCompletionRequest(SoapRecord rec) {
        // A null record leaves both fields null.
        if (rec == null) return;
        String requestKey = StringTable.decode(41197);
        if (rec.hasProperty(requestKey)) {
            // A value that is not a SoapRecord throws ClassCastException.
            SoapRecord child = (SoapRecord) rec.getProperty(requestKey);
            // If the key maps to null, this constructor returns early and stores a request with
            // both flags false and no session details.
            this.request = new bDeviceAuthCompletionRequest(child);
        }
        String credentialsKey = StringTable.decode(41198);
        if (rec.hasProperty(credentialsKey)) {
            SoapRecord child = (SoapRecord) rec.getProperty(credentialsKey);
            this.apiCredentials = new apiCredentials(child);
        }
    }

    @Override // serialization.SerializableRecord
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo propInfo) {
        // Nothing is set for an index other than 0 or 1.
        if (index == 0) {
            propInfo.e = bDeviceAuthCompletionRequest.class;
            propInfo.a = StringTable.decode(41200);
        } else if (index == 1) {
            propInfo.e = apiCredentials.class;
            propInfo.a = StringTable.decode(41199);
        }
    }

    public appSetDeviceAuthCompletionRequest() {
    }

    @Override // serialization.SerializableRecord
    public Object getProperty(int index) {
        if (index == 0) {
            return this.request;
        }
        if (index == 1) {
            return this.apiCredentials;
        }
        return null;
    }

    @Override // serialization.SerializableRecord
    public int getPropertyCount() {
        return 2;
    }

    @Override // serialization.SerializableRecord
    public void setProperty(int index, Object obj) {
    }
}
