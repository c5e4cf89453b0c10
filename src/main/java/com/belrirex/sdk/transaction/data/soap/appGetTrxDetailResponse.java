/*
 * Models the reply to the GetTrxDetail call: a nested bGetTrxDetailResponse plus responseCode and
 * responseDesc texts. The SoapObject constructor pulls each piece out by key and leaves absent
 * ones null, and ksoap2 then reads the same three values by index 0, 1 and 2 through getProperty
 * and getPropertyInfo. getPropertyCount returns 3 to match those indexes.
 */
package com.belrirex.sdk.transaction.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appGetTrxDetailResponse implements KvmSerializable {
    public bGetTrxDetailResponse response;
    public String responseCode;
    public String responseDesc;

    public appGetTrxDetailResponse() {
    }

    public appGetTrxDetailResponse(SoapObject record) {
        if (record == null) {
            return;
        }
        // Optional body; without the key response stays null, and a child of a type other than
        // SoapObject makes the cast throw ClassCastException.
        if (record.hasProperty(StringTable.get(12854))) {
            this.response = new bGetTrxDetailResponse((SoapObject) record.getProperty(StringTable.get(12854)));
        }
        // The code may arrive as SoapPrimitive (exact class) or as a plain String. Any other type, or
        // null, leaves responseCode null.
        if (record.hasProperty(StringTable.get(12855))) {
            Object temp = record.getProperty(StringTable.get(12855));
            if (temp != null && temp.getClass().equals(SoapPrimitive.class)) {
                // SoapPrimitive is matched by exact class, so a subclass of it fails this test
                // and, not being a String, is skipped.
                this.responseCode = ((SoapPrimitive) temp).toString();
            } else if (temp != null && (temp instanceof String)) {
                this.responseCode = (String) temp;
            }
        }
        // responseDesc follows the same SoapPrimitive-or-String rule.
        if (record.hasProperty(StringTable.get(12856))) {
            Object temp = record.getProperty(StringTable.get(12856));
            if (temp != null && temp.getClass().equals(SoapPrimitive.class)) {
                this.responseDesc = ((SoapPrimitive) temp).toString();
            } else if (temp != null && (temp instanceof String)) {
                this.responseDesc = (String) temp;
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // The index order 0 response, 1 responseCode, 2 responseDesc matches getPropertyInfo; any
        // other index returns null.
        if (arg0 == 0) {
            return this.response;
        }
        if (arg0 == 1) {
            return this.responseCode;
        }
        if (arg0 != 2) {
            return null;
        }
        return this.responseDesc;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        // The two text fields are typed PropertyInfo.STRING_CLASS so ksoap2 treats them as
        // strings; indexes past 2 leave arg2 unchanged.
        if (arg0 == 0) {
            arg2.type = bGetTrxDetailResponse.class;
            arg2.name = StringTable.get(12859);
        } else if (arg0 == 1) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = StringTable.get(12858);
        } else if (arg0 == 2) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = StringTable.get(12857);
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
