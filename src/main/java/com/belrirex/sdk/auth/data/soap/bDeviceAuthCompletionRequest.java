/*
 * Holds a device-auth completion request, made of two booleans and a nested userSessionDetails.
 * The SoapObject constructor parses each boolean from its text form or takes it as a Boolean, and
 * wraps the session record. getPropertyCount, getPropertyInfo and getProperty then expose the
 * three slots in the order completionSuccessful, completionSuccessfulSpecified,
 * userSessionDetails.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bDeviceAuthCompletionRequest implements KvmSerializable {
    /**
     * A primitive, so it stays false when the record lacks the property or holds a type other than
     * SoapPrimitive or Boolean.
     */
    public boolean completionSuccessful;
    /**
     * Parsed from its own key, separately from completionSuccessful; it also defaults to false.
     */
    public boolean completionSuccessfulSpecified;
    public userSessionDetails userSessionDetails;

    public bDeviceAuthCompletionRequest(SoapObject rec) {
        // A null record leaves both booleans false and userSessionDetails null.
        if (rec == null) return;
        String successKey = StringTable.decode(62776);
        if (rec.hasProperty(successKey)) {
            Object value = rec.getProperty(successKey);
            // Boolean.parseBoolean ignores case and returns true only for "true", so "TRUE" gives
            // true while "1", "yes" or empty text give false.
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof Boolean)) {
                    this.completionSuccessful = (Boolean) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.completionSuccessful = Boolean.parseBoolean(text.toString());
            }
        }
        String successSpecifiedKey = StringTable.decode(62777);
        if (rec.hasProperty(successSpecifiedKey)) {
            Object value = rec.getProperty(successSpecifiedKey);
            // Uses the same rule as above: a Boolean is unboxed, an exact SoapPrimitive is parsed,
            // and anything else leaves the field false.
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof Boolean)) {
                    this.completionSuccessfulSpecified = (Boolean) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.completionSuccessfulSpecified = Boolean.parseBoolean(text.toString());
            }
        }
        String sessionKey = StringTable.decode(62778);
        if (rec.hasProperty(sessionKey)) {
            // The cast throws ClassCastException if the value is not a SoapObject.
            SoapObject child = (SoapObject) rec.getProperty(sessionKey);
            this.userSessionDetails = new userSessionDetails(child);
        }
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public Object getProperty(int index) {
        // The boolean fields are autoboxed to Boolean when they are returned.
        if (index == 0) {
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
            // Indexes 0 and 1 are declared as booleans and index 2 as userSessionDetails; any
            // other index leaves propInfo unchanged.
            propInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propInfo.name = StringTable.decode(62781);
        } else if (index == 1) {
            propInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propInfo.name = StringTable.decode(62780);
        } else if (index == 2) {
            propInfo.type = userSessionDetails.class;
            propInfo.name = StringTable.decode(62779);
        }
    }

    public bDeviceAuthCompletionRequest() {
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public int getPropertyCount() {
        return 3;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void setProperty(int index, Object obj) {
    }
}
