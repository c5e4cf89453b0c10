/*
 * Maps six request values between public fields and ksoap2 SOAP records. The SoapObject
 * constructor fills the fields from an incoming record by key. getPropertyCount, getProperty and
 * getPropertyInfo expose the same values by index 0 to 5 so ksoap2 can write them out. Read keys
 * and write names are separate StringTable entries, 22763 to 22768 and 22769 to 22774, so the two
 * paths share no lookup. setProperty keeps nothing, so the index interface can only read.
 */
package com.belrirex.sdk.receipts.data;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bRequestReceiptRequest implements KvmSerializable {
    /**
     * Nested session record, written as index 3 and built from its own SoapObject by the
     * constructor. It stays null unless set directly or present in the input.
     */
    public com.belrirex.sdk.auth.data.soap.userSessionDetails userSessionDetails;
    public java.lang.String deviceType;
    /**
     * Index 0, declared as Long when written. It stays 0 when the key is absent.
     */
    public long tranId;
    public boolean tranIdSpecified;
    public java.lang.String tranType;
    /**
     * Index 4. It stays false when the key is absent.
     */
    public boolean reprintReceipt;

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo. ksoap2 asks for each
        // index from 0 up to this count minus one.
        return 6;
    }


    public bRequestReceiptRequest() {
    }

    /**
     * A null record leaves every field at its default: null references, 0 for tranId and false for
     * both flags. Keys are read one by one in index order, so a record with only some keys fills
     * only those fields.
     */
    public bRequestReceiptRequest(SoapObject soapRecord) {
        if (soapRecord == null){
        }
        else {

            if (soapRecord.hasProperty(StringTable.get(22763))) {
                Object fstring = soapRecord.getProperty(StringTable.get(22763));
                // A value may arrive as SoapPrimitive, which is parsed from its text, or as an already
                // typed object. Any other type, or null, is ignored and the field keeps its
                // current value.
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    // longValue truncates a fractional Number, so a Double 7.9 gives 7.
                    if (fstring != null && fstring instanceof Number)
                        this.tranId = ((Number) fstring).longValue();
                } else {
                    // Text "1042" gives 1042. Non-numeric or empty text makes Long.parseLong throw
                    // NumberFormatException, which stops the constructor before any later key is
                    // read.
                    this.tranId = (Long.parseLong(((SoapPrimitive) fstring).toString()));
                }
            }
            if (soapRecord.hasProperty(StringTable.get(22764))) {
                Object fstring = soapRecord.getProperty(StringTable.get(22764));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof Boolean)
                        this.tranIdSpecified = (Boolean) fstring;
                } else {
                    // Boolean.parseBoolean gives true only for "true" in any letter case, such as
                    // "TRUE". Text like "1" or "yes" gives false.
                    this.tranIdSpecified = (Boolean.parseBoolean(((SoapPrimitive) fstring).toString()));
                }
            }
            if (soapRecord.hasProperty(StringTable.get(22765))) {
                Object fstring = soapRecord.getProperty(StringTable.get(22765));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.tranType = (String) fstring;
                } else {
                    this.tranType = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(22766))) {
                // Assumes the nested value is a SoapObject. Any other type throws
                // ClassCastException, and null is passed on unchanged.
                Object fobject = soapRecord.getProperty(StringTable.get(22766));
                userSessionDetails = new userSessionDetails(((SoapObject) fobject));
            }

            if (soapRecord.hasProperty(StringTable.get(22767))) {
                Object fstring = soapRecord.getProperty(StringTable.get(22767));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof Boolean)
                        this.reprintReceipt = (Boolean) fstring;
                } else {
                    this.reprintReceipt = (Boolean.parseBoolean(((SoapPrimitive) fstring).toString()));
                }

            }
            if (soapRecord.hasProperty(StringTable.get(22768))) {
                Object fstring = soapRecord.getProperty(StringTable.get(22768));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.deviceType = (String) fstring;
                } else {
                    this.deviceType = (((SoapPrimitive) fstring).toString());
                }

            }
        }
    }



    @Override
    public Object getProperty(int index) {
        // Any index outside 0 to 5 matches no case and returns this null.
        Object result = null;
        switch(index) {

            case 0:
                // The primitive is autoboxed to Long. Indices 1 and 4 box to Boolean the same way.
                return this.tranId;
            case 1:
                return this.tranIdSpecified;
            case 2:
                return this.tranType;
            case 3:
                return this.userSessionDetails;
            case 4:
                return this.reprintReceipt;
            case 5:
                return this.deviceType;

        }
        return result;
    }

    /**
     * Incoming values are discarded. Fields change only through direct assignment or the
     * SoapObject constructor.
     */
    @Override
    public void setProperty(int index, Object value) {
    }

    /**
     * Sets the name and type of one index. The properties table is not read, and an index outside
     * 0 to 5 leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index) {
            case 0:
                info.type = Long.class;
                // Write names count down as the index rises: index 0 uses 22774 and index 5 uses
                // 22769.
                info.name = StringTable.get(22774);
                break;
            case 1:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(22773);
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(22772);
                break;
            case 3:
                // This refers to the class literal, not the field of the same name.
                info.type = userSessionDetails.class;
                info.name = StringTable.get(22771);
                break;
            case 4:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(22770);
                break;
            case 5:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(22769);
                break;

        }
    }

}
