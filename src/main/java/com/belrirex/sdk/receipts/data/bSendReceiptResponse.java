/*
 * Maps six reply values between a ksoap2 SoapObject and public fields: message, title, type, a
 * nested user record, and a response code with its description. The SoapObject constructor fills
 * the fields by key, in the same order as the indices 0 to 5 that getProperty and getPropertyInfo
 * use for writing. Read keys are StringTable entries 51156 to 51161, while write names are 51162
 * to 51167 in reverse index order. setProperty keeps nothing, so the constructor and direct
 * assignment are the only ways in.
 */
package com.belrirex.sdk.receipts.data;

import com.belrirex.sdk.user.data.userE;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

/**
 * All fields start null and stay null unless set directly or found in the input record.
 */
public class bSendReceiptResponse implements KvmSerializable {
    public java.lang.String message;
    public java.lang.String title;
    public java.lang.String type;
    public com.belrirex.sdk.user.data.userE userDetails;
    public java.lang.String responseCode;
    public java.lang.String responseDesc;

    @Override
    public int getPropertyCount() {
        // Six, one for each case 0 to 5 in both index methods.
        return 6;
    }


    public bSendReceiptResponse() {
    }

    @Override
    public Object getProperty(int index) {
        // Returned for any index outside 0 to 5.
        Object result = null;
        switch(index) {

            case 0:
                return this.message;
            case 1:
                return this.title;
            case 2:
                return this.type;
            case 3:
                // The nested object is returned as it is. getPropertyInfo declares index 3 as type
                // userE.
                return this.userDetails;
            case 4:
                return this.responseCode;
            case 5:
                return this.responseDesc;

        }
        return result;
    }

    /**
     * Incoming values are discarded. Fields are filled only by the SoapObject constructor or by
     * direct assignment.
     */
    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // An unknown index leaves info unchanged, and the properties table is ignored. Index 0
        // uses name 51167 and index 5 uses 51162.
        switch(index) {
            case 0:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(51167);
                break;
            case 1:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(51166);
                break;
            case 2:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(51165);
                break;
            case 3:
                info.type = userE.class;
                info.name = StringTable.get(51164);
                break;
            case 4:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(51163);
                break;
            case 5:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(51162);
                break;

        }
    }

    /**
     * A null record leaves every field null. Values are taken only as text, so each field except
     * userDetails ends as a String or stays null.
     */
    public bSendReceiptResponse(SoapObject soapRecord) {
        if (soapRecord == null){
        }
        else {

            if (soapRecord.hasProperty(StringTable.get(51156))) {
                Object fstring = soapRecord.getProperty(StringTable.get(51156));
                // SoapPrimitive is converted through toString, and a String is used as is. Any other
                // type, or null, is skipped.
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.message = (String) fstring;
                } else {
                    this.message = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(51157))) {
                Object fstring = soapRecord.getProperty(StringTable.get(51157));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.title = (String) fstring;
                } else {
                    this.title = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(51158))) {
                Object fstring = soapRecord.getProperty(StringTable.get(51158));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.type = (String) fstring;
                } else {
                    this.type = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(51159))) {
                // The cast assumes a SoapObject. Another type throws ClassCastException before
                // responseCode and responseDesc are read, leaving both null.
                Object fobject = soapRecord.getProperty(StringTable.get(51159));
                // Any present key replaces userDetails with a new userE, even when the value is
                // null.
                userDetails = new userE(((SoapObject) fobject));
            }

            if (soapRecord.hasProperty(StringTable.get(51160))) {
                Object fstring = soapRecord.getProperty(StringTable.get(51160));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.responseCode = (String) fstring;
                } else {
                    // Kept as raw text. Nothing here interprets the code or its description.
                    this.responseCode = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(51161))) {
                Object fstring = soapRecord.getProperty(StringTable.get(51161));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.responseDesc = (String) fstring;
                } else {
                    this.responseDesc = (((SoapPrimitive) fstring).toString());
                }

            }
        }
    }

}
