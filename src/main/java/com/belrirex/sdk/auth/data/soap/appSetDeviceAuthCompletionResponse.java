package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import serialization.SerializableRecord;
import serialization.SoapRecord;
import serialization.SoapText;

import app.strings2.StringTable;

/**
 * Wrapper around bDeviceAuthCompletionResponse plus code and description, with three properties at
 * indexes 0 to 2.
 */
public class appSetDeviceAuthCompletionResponse implements SerializableRecord {
    public bDeviceAuthCompletionResponse response;
    public String responseCode;
    public String responseDesc;

    public appSetDeviceAuthCompletionResponse(SoapRecord rec) {
        // A null record leaves all fields null.
        if (rec == null) return;
        String responseKey = StringTable.decode(1553);
        if (rec.hasProperty(responseKey)) {
            SoapRecord child = (SoapRecord) rec.getProperty(responseKey);
            // If the key maps to null, an empty bDeviceAuthCompletionResponse is still stored
            // instead of null, with fileId 0, fileIdSpecified false and null strings.
            this.response = new bDeviceAuthCompletionResponse(child);
        }
        String responseCodeKey = StringTable.decode(1554);
        if (rec.hasProperty(responseCodeKey)) {
            Object value = rec.getProperty(responseCodeKey);
            // Only a value of exactly SoapText is converted. A String is used directly and
            // anything else is dropped without error.
            if ((value == null) || (!value.getClass().equals(SoapText.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.responseCode = (String) value;
                }
            } else {
                SoapText text = (SoapText) value;
                this.responseCode = text.toString();
            }
        }
        String responseDescKey = StringTable.decode(1555);
        if (rec.hasProperty(responseDescKey)) {
            Object value = rec.getProperty(responseDescKey);
            if ((value == null) || (!value.getClass().equals(SoapText.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.responseDesc = (String) value;
                }
            } else {
                SoapText text = (SoapText) value;
                this.responseDesc = text.toString();
            }
        }
    }

    @Override // serialization.SerializableRecord
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo propInfo) {
        // Order here must match getProperty. Indexes past 2 leave propInfo as passed in.
        if (index == 0) {
            propInfo.e = bDeviceAuthCompletionResponse.class;
            propInfo.a = StringTable.decode(1558);
        } else if (index == 1) {
            propInfo.e = PropertyInfo.i;
            propInfo.a = StringTable.decode(1557);
        } else if (index == 2) {
            propInfo.e = PropertyInfo.i;
            propInfo.a = StringTable.decode(1556);
        }
    }

    public appSetDeviceAuthCompletionResponse() {
    }

    @Override // serialization.SerializableRecord
    public Object getProperty(int index) {
        if (index == 0) {
            return this.response;
        }
        if (index == 1) {
            return this.responseCode;
        }
        if (index == 2) {
            return this.responseDesc;
        }
        return null;
    }

    @Override // serialization.SerializableRecord
    public int getPropertyCount() {
        return 3;
    }

    @Override // serialization.SerializableRecord
    public void setProperty(int index, Object obj) {
    }
}
