/*
 * Carries a device crypto request as a ksoap2 KvmSerializable: two Base64 strings plus a nested
 * userSessionDetails. The constructor reads them from a SoapObject, and the indexed accessors
 * expose them for serialization in the order caInBase64, saInBase64, userSessionDetails.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bDeviceCryptoReqRequest implements KvmSerializable {

    public String caInBase64;
    public String saInBase64;
    public userSessionDetails userSessionDetails;

    public bDeviceCryptoReqRequest(SoapObject map) {

        // A null map leaves all three fields null, the same state the no-argument constructor
        // gives.
        if ((map == null)) { return; }

        if (map.hasProperty(StringTable.get(37818))) {
            Object tvalue = map.getProperty(StringTable.get(37818));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.caInBase64 = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.caInBase64 = (String) tvalue;
            }
        }

        if (map.hasProperty(StringTable.get(37819))) {
            Object tvalue = map.getProperty(StringTable.get(37819));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.saInBase64 = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.saInBase64 = (String) tvalue;
            }
        }

        if (map.hasProperty(StringTable.get(37820))) {
            // The value is cast straight to SoapObject and passed on. If it is null,
            // userSessionDetails returns early, so this field still gets a non-null object with a
            // null sessionKey and userId 0.
            this.userSessionDetails = new userSessionDetails((SoapObject) map.getProperty(StringTable.get(37820)));
        }
    }

    public bDeviceCryptoReqRequest() {
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0: return this.caInBase64;
            case 1: return this.saInBase64;
            case 2: return this.userSessionDetails;
            default: return null;
        }
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(37823);break;
            case 1: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(37822);break;
            // The nested object is described by its own class, so ksoap2 serializes it through
            // userSessionDetails' KvmSerializable methods rather than as a string.
            case 2: info.type = userSessionDetails.class; info.name = StringTable.get(37821);break;
            default:break;
        }
    }
}
