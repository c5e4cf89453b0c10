/*
 * Reply to the LastSettlements call, holding a nested bLastSettlementsResponse and the
 * responseCode and responseDesc texts. The SoapObject constructor reads each by key and leaves
 * absent ones null. ksoap2 then reads them back by index 0, 1 and 2 via getProperty and
 * getPropertyInfo, with getPropertyCount fixed at 3 to match. The no-argument constructor gives an
 * instance with all three fields null.
 */
package com.belrirex.sdk.transaction.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appLastSettlementsResponse implements KvmSerializable {
    public bLastSettlementsResponse response;
    public String responseCode;
    public String responseDesc;

    public appLastSettlementsResponse(SoapObject record) {
        if (record == null) {
            return;
        }
        // A missing body key leaves response null; a body that is not a SoapObject throws
        // ClassCastException at the cast.
        if (record.hasProperty(StringTable.get(50945))) {
            this.response = new bLastSettlementsResponse((SoapObject) record.getProperty(StringTable.get(50945)));
        }
        // Accepts the code either as exact SoapPrimitive or as a String. Any other type, or a null
        // value, leaves the field null.
        if (record.hasProperty(StringTable.get(50946))) {
            Object temp = record.getProperty(StringTable.get(50946));
            // Exact-class check: a SoapPrimitive is turned into text with toString(), while a
            // String is used as it is.
            if (temp != null && temp.getClass().equals(SoapPrimitive.class)) {
                this.responseCode = ((SoapPrimitive) temp).toString();
            } else if (temp != null && (temp instanceof String)) {
                this.responseCode = (String) temp;
            }
        }
        // Same SoapPrimitive-or-String rule for the description.
        if (record.hasProperty(StringTable.get(50947))) {
            Object temp = record.getProperty(StringTable.get(50947));
            if (temp != null && temp.getClass().equals(SoapPrimitive.class)) {
                this.responseDesc = ((SoapPrimitive) temp).toString();
            } else if (temp != null && (temp instanceof String)) {
                this.responseDesc = (String) temp;
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // Returns by fixed position: 0 response, 1 responseCode, 2 responseDesc, anything else
        // null.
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
        // The body index reports bLastSettlementsResponse and the two text indexes STRING_CLASS;
        // other indexes leave arg2 unchanged.
        if (arg0 == 0) {
            arg2.type = bLastSettlementsResponse.class;
            arg2.name = StringTable.get(50950);
        } else if (arg0 == 1) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = StringTable.get(50949);
        } else if (arg0 == 2) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = StringTable.get(50948);
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    /**
     * Leaves every field null, unlike the record constructor, which fills those it finds.
     */
    public appLastSettlementsResponse() {
    }

    public String getInnerText() {
        return null;
    }

    public void setInnerText(String s) {
    }
}
