/*
 * Builds a typed device-auth completion reply from a SOAP record, holding a nested
 * bDeviceAuthCompletionResponse plus a response code and a description. The SoapObject constructor
 * looks up each part under a key from StringTable.decode and fills only the parts that are
 * present. getPropertyCount, getPropertyInfo and getProperty describe the same three slots by
 * index for ksoap2 serialization.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appSetDeviceAuthCompletionResponse implements KvmSerializable {
    public bDeviceAuthCompletionResponse response;
    public String responseCode;
    public String responseDesc;

    public appSetDeviceAuthCompletionResponse(SoapObject rec) {
        // A null record leaves all three fields null, the same as the no-argument constructor.
        if (rec == null) return;
        String responseKey = StringTable.decode(1553);
        // The cast throws ClassCastException if the value stored under this key is not a
        // SoapObject.
        if (rec.hasProperty(responseKey)) {
            SoapObject child = (SoapObject) rec.getProperty(responseKey);
            this.response = new bDeviceAuthCompletionResponse(child);
        }
        String responseCodeKey = StringTable.decode(1554);
        if (rec.hasProperty(responseCodeKey)) {
            Object value = rec.getProperty(responseCodeKey);
            // Only a value of exactly SoapPrimitive is converted. A String is used directly and
            // anything else is dropped without error.
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.responseCode = (String) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.responseCode = text.toString();
            }
        }
        String responseDescKey = StringTable.decode(1555);
        if (rec.hasProperty(responseDescKey)) {
            Object value = rec.getProperty(responseDescKey);
            // The description uses the same rule as the code: an exact SoapPrimitive is converted
            // with toString, a String is kept, and anything else leaves the field null.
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
        // Index 0 is typed as bDeviceAuthCompletionResponse and indexes 1 and 2 as strings; any
        // other index leaves propInfo as it was.
        if (index == 0) {
            propInfo.type = bDeviceAuthCompletionResponse.class;
            propInfo.name = StringTable.decode(1558);
        } else if (index == 1) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(1557);
        } else if (index == 2) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(1556);
        }
    }

    public appSetDeviceAuthCompletionResponse() {
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public Object getProperty(int index) {
        // The order has to match getPropertyInfo; any index past 2 returns null.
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

    @Override // org.ksoap2.serialization.KvmSerializable
    public int getPropertyCount() {
        return 3;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void setProperty(int index, Object obj) {
    }
}
