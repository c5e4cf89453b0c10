/*
 * Holds the reply to a device authentication request as a ksoap2 KvmSerializable. The SoapObject
 * constructor copies four string fields and a configVersions list out of a parsed reply.
 * getProperty, getPropertyCount and getPropertyInfo expose the same five fields by index so ksoap2
 * can write the object back out. Every key is looked up through StringTable, so no property name
 * appears as a literal here.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bDeviceAuthReqResponse implements KvmSerializable {

    /**
     * The two Base64 values are stored as the text they arrive in; nothing in this class decodes
     * them.
     */
    public String khpeInBase64;
    public String khpvInBase64;
    public String responseCode;
    public String responseDesc;
    /**
     * Stays null unless its key is present in the parsed map.
     */
    public VectorconfigFileVersionE configVersions;

    /**
     * Fills fields from a parsed record. A null map, a missing key, or a value that is neither
     * exactly SoapPrimitive nor a String leaves that field null.
     */
    public bDeviceAuthReqResponse (SoapObject map) {

        if ((map == null)) { return; }

        // The list is read before the string fields. Each block writes only its own field, so
        // reordering the blocks would not change the result.
        if (map.hasProperty(StringTable.get(36542))) {
            this.configVersions = new VectorconfigFileVersionE(map);
        }

        if (map.hasProperty(StringTable.get(36543))) {
            Object tvalue = map.getProperty(StringTable.get(36543));
            // getClass().equals matches SoapPrimitive exactly, so a subclass instance falls through to
            // the String test and is ignored.
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.khpeInBase64 = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.khpeInBase64 = (String) tvalue;
            }
        }

        if (map.hasProperty(StringTable.get(36544))) {
            Object tvalue = map.getProperty(StringTable.get(36544));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.khpvInBase64 = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.khpvInBase64 = (String) tvalue;
            }
        }

        if (map.hasProperty(StringTable.get(36545))) {
            Object tvalue = map.getProperty(StringTable.get(36545));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.responseCode = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.responseCode = (String) tvalue;
            }
        }

        if (map.hasProperty(StringTable.get(36546))) {
            Object tvalue = map.getProperty(StringTable.get(36546));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.responseDesc = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.responseDesc = (String) tvalue;
            }
        }
    }

    public bDeviceAuthReqResponse() {
    }

    @Override
    public Object getProperty(int index) {
        // Index order here is the wire order: 0 and 1 are the Base64 strings, 2 is the list, and 3
        // and 4 are the response code and text. getPropertyInfo must use the same order and
        // getPropertyCount must stay 5, or values are written under the wrong names.
        switch (index) {
            case 0: return this.khpeInBase64;
            case 1: return this.khpvInBase64;
            case 2: return this.configVersions;
            case 3: return this.responseCode;
            case 4: return this.responseDesc;
            default: return null;
        }
    }

    @Override
    public int getPropertyCount() {
        return 5;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Names for writing come from their own StringTable keys, separate from the keys the
        // constructor reads. An index outside 0..4, for example 5, matches no case and leaves info
        // untouched, just as getProperty returns null for it.
        switch (index) {
            case 0: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(36551);break;
            case 1: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(36550);break;
            case 2: info.type = PropertyInfo.VECTOR_CLASS; info.name = StringTable.get(36549);break;
            case 3: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(36548);break;
            case 4: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(36547);break;
            default:break;
        }
    }
}
