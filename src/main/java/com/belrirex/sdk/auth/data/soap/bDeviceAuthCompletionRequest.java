package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import serialization.SerializableRecord;
import serialization.SoapRecord;
import serialization.SoapText;

import app.strings2.StringTable;

/**
 * Two booleans and session details. The booleans are primitives, so an absent or unparseable value
 * reads as false, not null.
 */
public class bDeviceAuthCompletionRequest implements SerializableRecord {
    public boolean completionSuccessful;
    public boolean completionSuccessfulSpecified;
    public userSessionDetails userSessionDetails;

    public bDeviceAuthCompletionRequest(SoapRecord rec) {
        if (rec == null) return;
        String successKey = StringTable.decode(62776);
        if (rec.hasProperty(successKey)) {
            Object value = rec.getProperty(successKey);
            if ((value == null) || (!value.getClass().equals(SoapText.class))) {
                // A boxed Boolean is unboxed. Any other type, such as a String, leaves the field
                // false.
                if ((value != null) && (value instanceof Boolean)) {
                    this.completionSuccessful = (Boolean) value;
                }
            } else {
                SoapText text = (SoapText) value;
                // parseBoolean yields true only for "true" in any letter case. "1", "yes" or blank
                // text all give false, without an exception.
                this.completionSuccessful = Boolean.parseBoolean(text.toString());
            }
        }
        // This flag is read independently of completionSuccessful, and nothing here sets one from
        // the other.
        String successSpecifiedKey = StringTable.decode(62777);
        if (rec.hasProperty(successSpecifiedKey)) {
            Object value = rec.getProperty(successSpecifiedKey);
            if ((value == null) || (!value.getClass().equals(SoapText.class))) {
                if ((value != null) && (value instanceof Boolean)) {
                    this.completionSuccessfulSpecified = (Boolean) value;
                }
            } else {
                SoapText text = (SoapText) value;
                this.completionSuccessfulSpecified = Boolean.parseBoolean(text.toString());
            }
        }
        String sessionKey = StringTable.decode(62778);
        if (rec.hasProperty(sessionKey)) {
            SoapRecord child = (SoapRecord) rec.getProperty(sessionKey);
            this.userSessionDetails = new userSessionDetails(child);
        }
    }

    @Override // serialization.SerializableRecord
    public Object getProperty(int index) {
        if (index == 0) {
            // Primitive fields are returned boxed as Boolean.
            return this.completionSuccessful;
        }
        if (index == 1) {
            return this.completionSuccessfulSpecified;
        }
        if (index == 2) {
            return this.userSessionDetails;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo propInfo) {
        if (index == 0) {
            propInfo.e = PropertyInfo.l;
            propInfo.a = StringTable.decode(62781);
        } else if (index == 1) {
            propInfo.e = PropertyInfo.l;
            propInfo.a = StringTable.decode(62780);
        } else if (index == 2) {
            propInfo.e = userSessionDetails.class;
            propInfo.a = StringTable.decode(62779);
        }
    }

    public bDeviceAuthCompletionRequest() {
    }

    @Override // serialization.SerializableRecord
    public int getPropertyCount() {
        return 3;
    }

    @Override // serialization.SerializableRecord
    public void setProperty(int index, Object obj) {
    }
}
