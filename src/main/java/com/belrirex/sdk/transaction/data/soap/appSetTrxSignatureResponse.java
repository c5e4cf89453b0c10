/*
 * Reply to the SetTrxSignature call, with a nested bSetTrxSignatureResponse and the responseCode
 * and responseDesc texts. The SoapObject constructor extracts each by key and leaves absent ones
 * null. ksoap2 reads the three values back by index 0, 1 and 2 through getProperty, and
 * getPropertyCount reports 3 to match.
 */
package com.belrirex.sdk.transaction.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appSetTrxSignatureResponse implements KvmSerializable {
    public bSetTrxSignatureResponse response;
    public String responseCode;
    public String responseDesc;

    public appSetTrxSignatureResponse() {
    }

    public appSetTrxSignatureResponse(SoapObject record) {
        if (record == null) {
            return;
        }
        // The body key is optional; when present its value must be a SoapObject or the cast throws
        // ClassCastException.
        if (record.hasProperty(StringTable.get(42525))) {
            this.response = new bSetTrxSignatureResponse((SoapObject) record.getProperty(StringTable.get(42525)));
        }
        // The code may be exact SoapPrimitive or a String. Other types and null leave responseCode
        // null.
        if (record.hasProperty(StringTable.get(42526))) {
            Object temp = record.getProperty(StringTable.get(42526));
            if (temp != null && temp.getClass().equals(SoapPrimitive.class)) {
                // A value of exact class SoapPrimitive is converted with toString(); a String
                // value is taken as it is.
                this.responseCode = ((SoapPrimitive) temp).toString();
            } else if (temp != null && (temp instanceof String)) {
                this.responseCode = (String) temp;
            }
        }
        // Same SoapPrimitive-or-String rule for responseDesc.
        if (record.hasProperty(StringTable.get(42527))) {
            Object temp = record.getProperty(StringTable.get(42527));
            if (temp != null && temp.getClass().equals(SoapPrimitive.class)) {
                this.responseDesc = ((SoapPrimitive) temp).toString();
            } else if (temp != null && (temp instanceof String)) {
                this.responseDesc = (String) temp;
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // Fixed positions: 0 response, 1 responseCode, 2 responseDesc, anything else null.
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
        if (arg0 == 0) {
            arg2.type = bGetTrxDetailResponse.class;
            arg2.name = StringTable.get(42530);
        } else if (arg0 == 1) {
            // Indexes 1 and 2 are typed PropertyInfo.STRING_CLASS; indexes past 2 leave arg2
            // unchanged.
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = StringTable.get(42529);
        } else if (arg0 == 2) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = StringTable.get(42528);
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
