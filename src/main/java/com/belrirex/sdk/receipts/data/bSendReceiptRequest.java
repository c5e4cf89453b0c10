/*
 * Moves seven request values between public fields and ksoap2 SOAP form: two contact strings, a
 * transaction id with its flag, a transaction type, a nested session record and a role string.
 * ksoap2 reads the values out by index through getPropertyCount, getProperty and getPropertyInfo.
 * The SoapObject constructor, placed after those methods, fills the fields from an incoming record
 * by key. Write names come from StringTable entries 19684 to 19690 and read keys from 19677 to
 * 19683, so the two sides share no lookup. setProperty keeps nothing.
 */
package com.belrirex.sdk.receipts.data;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

/**
 * Request record for ksoap2 serialization with seven properties, 0 to 6. The SoapObject
 * constructor reads keys in a different order, so user_role is read second but is index 6.
 */
public class bSendReceiptRequest implements KvmSerializable {
    /**
     * Index 0, and also the first key the constructor reads.
     */
    public java.lang.String email;
    public java.lang.String mobileNumber;
    /**
     * Index 2, declared as Long when written. It stays 0 when absent.
     */
    public long tranId;
    public boolean tranIdSpecified;
    public java.lang.String tranType;
    public com.belrirex.sdk.auth.data.soap.userSessionDetails userSessionDetails;
    /**
     * Index 6, the last value written.
     */
    public java.lang.String user_role;

    @Override
    public int getPropertyCount() {
        // Seven, one for each case in getProperty and getPropertyInfo.
        return 7;
    }


    public bSendReceiptRequest() {
    }

    @Override
    public Object getProperty(int index) {
        // Left null so that any index outside 0 to 6 returns null.
        Object result = null;
        switch(index) {


            case 0:
                return this.email;
            case 1:
                return this.mobileNumber;
            case 2:
                // The primitive is autoboxed to Long. tranIdSpecified at index 3 boxes to Boolean.
                return this.tranId;
            case 3:
                return this.tranIdSpecified;
            case 4:
                return this.tranType;
            case 5:
                return this.userSessionDetails;
            case 6:
                return this.user_role;

        }
        return result;
    }

    /**
     * Incoming values are discarded. Fields are set only directly or through the SoapObject
     * constructor.
     */
    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // An index outside 0 to 6 matches no case and leaves info untouched. The properties table
        // is not read.
        switch(index) {
            case 0:
                info.type =PropertyInfo.STRING_CLASS;
                // Write names count down as the index rises: index 0 uses 19690 and index 6 uses
                // 19684.
                info.name = StringTable.get(19690);
                break;
            case 1:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(19689);
                break;
            case 2:
                info.type = Long.class;
                info.name = StringTable.get(19688);
                break;
            case 3:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(19687);
                break;
            case 4:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(19686);
                break;
            case 5:
                // This refers to the class literal, not the field of the same name.
                info.type = userSessionDetails.class;
                info.name = StringTable.get(19685);
                break;
            case 6:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(19684);
                break;

        }
    }

    /**
     * A null record leaves all fields at their defaults: null strings and session, 0 and false.
     * Each key is handled on its own, so only the keys that are present change fields.
     */
    public bSendReceiptRequest(SoapObject soapRecord) {
        if (soapRecord == null){
        }
        else {

            if (soapRecord.hasProperty(StringTable.get(19677))) {
                Object fstring = soapRecord.getProperty(StringTable.get(19677));
                // SoapPrimitive is read from its text, and a String is taken directly. Any other type,
                // or null, is ignored.
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.email = (String) fstring;
                } else {
                    this.email = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(19678))) {
                Object fstring = soapRecord.getProperty(StringTable.get(19678));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.user_role = (String) fstring;
                } else {
                    this.user_role = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(19679))) {
                Object fstring = soapRecord.getProperty(StringTable.get(19679));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.mobileNumber = (String) fstring;
                } else {
                    this.mobileNumber = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(19680))) {
                Object fstring = soapRecord.getProperty(StringTable.get(19680));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    // longValue truncates a fractional Number, so a Double 5.5 gives 5.
                    if (fstring != null && fstring instanceof Number)
                        this.tranId = ((Number) fstring).longValue();
                } else {
                    // Text "987" gives 987. Non-numeric or out-of-range text, such as a value
                    // above 9223372036854775807, throws NumberFormatException. That stops the
                    // constructor before tranIdSpecified, tranType and the session are read.
                    this.tranId = (Long.parseLong(((SoapPrimitive) fstring).toString()));
                }
            }
            if (soapRecord.hasProperty(StringTable.get(19681))) {
                Object fstring = soapRecord.getProperty(StringTable.get(19681));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof Boolean)
                        this.tranIdSpecified = (Boolean) fstring;
                } else {
                    // Only "true" in any letter case gives true. Text like "1" or "yes" gives
                    // false.
                    this.tranIdSpecified = (Boolean.parseBoolean(((SoapPrimitive) fstring).toString()));
                }
            }
            if (soapRecord.hasProperty(StringTable.get(19682))) {
                Object fstring = soapRecord.getProperty(StringTable.get(19682));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.tranType = (String) fstring;
                } else {
                    this.tranType = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(19683))) {
                // Assumes a SoapObject. Another type throws ClassCastException, and null is passed
                // on unchanged.
                Object fobject = soapRecord.getProperty(StringTable.get(19683));
                userSessionDetails = new userSessionDetails(((SoapObject) fobject));
            }

        }
    }

}
