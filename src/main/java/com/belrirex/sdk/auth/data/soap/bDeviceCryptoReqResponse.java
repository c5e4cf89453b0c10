/*
 * Holds the result of a device crypto exchange as a ksoap2 KvmSerializable. The SoapObject
 * constructor copies two Base64 strings, a response code and a description out of a parsed reply,
 * each under its own StringTable key. The indexed accessors hand the same four strings back to
 * ksoap2 for writing. No field is converted or checked beyond the SoapPrimitive-or-String test.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bDeviceCryptoReqResponse implements KvmSerializable {

    public String cbInBase64;
    public String sbInBase64;
    public String responseCode;
    public String responseDesc;

    /**
     * Returns at once on a null map. Any absent key, or any value that is not exactly SoapPrimitive or
     * a String, leaves that field null, so all four fields may be null.
     */
    public bDeviceCryptoReqResponse(SoapObject map) {

        if ((map == null)) { return; }

        if (map.hasProperty(StringTable.get(41842))) {
            Object tvalue = map.getProperty(StringTable.get(41842));
            // SoapPrimitive is converted through toString. The exact-class test skips subclasses.
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.cbInBase64 = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.cbInBase64 = (String) tvalue;
            }
        }

        // Same pattern for the second Base64 value: an absent key, or a value of another type such
        // as an Integer, leaves sbInBase64 null.
        if (map.hasProperty(StringTable.get(41843))) {
            Object tvalue = map.getProperty(StringTable.get(41843));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.sbInBase64 = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.sbInBase64 = (String) tvalue;
            }
        }

        // responseCode stays text and nothing here parses it as a number, so a value like "00"
        // keeps its leading zero.
        if (map.hasProperty(StringTable.get(41844))) {
            Object tvalue = map.getProperty(StringTable.get(41844));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.responseCode = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.responseCode = (String) tvalue;
            }
        }

        if (map.hasProperty(StringTable.get(41845))) {
            Object tvalue = map.getProperty(StringTable.get(41845));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.responseDesc = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.responseDesc = (String) tvalue;
            }
        }
    }

    public bDeviceCryptoReqResponse() {
    }

    @Override
    public Object getProperty(int index) {
        // Indexes 0 to 3 must line up with the cases in getPropertyInfo and with
        // getPropertyCount's 4; any other index gives null.
        switch (index) {
            case 0: return this.cbInBase64;
            case 1: return this.sbInBase64;
            case 2: return this.responseCode;
            case 3: return this.responseDesc;
            default: return null;
        }
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Write-side names use StringTable keys distinct from the ones the constructor reads, so
        // the read and write names are set independently. All four entries are typed STRING_CLASS,
        // matching the String fields.
        switch (index) {
            case 0: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(41849);break;
            case 1: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(41848);break;
            case 2: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(41847);break;
            case 3: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(41846);break;
            default:break;
        }
    }
}
