/*
 * Maps ten reply values between a ksoap2 SoapObject and public fields. The values are several
 * receipt and header texts, a signature, a type, a nested user record, and a response code with
 * its description. The SoapObject constructor copies each key it finds into the matching field.
 * getProperty and getPropertyInfo expose the same ten values by index 0 to 9 so ksoap2 can write
 * them out. Read keys are StringTable entries 21109 to 21118 and write names are 21119 to 21128,
 * so each side depends only on its own table entries. setProperty ignores its input, so values
 * reach the object only through the constructor or direct assignment.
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
 * Every field is public and mutable. The constructor writes only the fields whose keys are present
 * in the record.
 */
public class bRequestReceiptResponse implements KvmSerializable {
    public java.lang.String customerReceiptBody;
    public java.lang.String merchantHeader;
    public java.lang.String merchantLogo;
    public java.lang.String merchantReceiptBody;
    public java.lang.String signature;
    public java.lang.String type;
    public com.belrirex.sdk.user.data.userE userDetails;
    public java.lang.String responseCode;
    public java.lang.String responseDesc;
    /**
     * Last in serialization at index 9, yet read first by the constructor.
     */
    public java.lang.String taxInvoiceBody;

    @Override
    public int getPropertyCount() {
        // Ten, one for each case 0 to 9 in getProperty and getPropertyInfo. A higher count without
        // new cases would make the extra index return null and leave its info blank.
        return 10;
    }


    public bRequestReceiptResponse() {
    }

    /**
     * With a null record every field stays null. The constructor reads taxInvoiceBody first, then
     * indices 0 to 8 in order, so read order and index order differ only for taxInvoiceBody.
     */
    public bRequestReceiptResponse(SoapObject soapRecord) {
        if (soapRecord == null){
        }
        else {
            if (soapRecord.hasProperty(StringTable.get(21109))) {
                Object fstring = soapRecord.getProperty(StringTable.get(21109));
                // SoapPrimitive is converted through toString. A plain String is taken as is. Any other
                // type, or null, is skipped and the field stays null.
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.taxInvoiceBody = (String) fstring;
                } else {
                    // The class test uses equals, not instanceof. A subclass of SoapPrimitive
                    // therefore fails it, and since it is not a String either, its value is
                    // dropped.
                    this.taxInvoiceBody = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(21110))) {
                Object fstring = soapRecord.getProperty(StringTable.get(21110));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.customerReceiptBody = (String) fstring;
                } else {
                    this.customerReceiptBody = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(21111))) {
                Object fstring = soapRecord.getProperty(StringTable.get(21111));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.merchantHeader = (String) fstring;
                } else {
                    this.merchantHeader = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(21112))) {
                Object fstring = soapRecord.getProperty(StringTable.get(21112));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.merchantLogo = (String) fstring;
                } else {
                    this.merchantLogo = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(21113))) {
                Object fstring = soapRecord.getProperty(StringTable.get(21113));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.merchantReceiptBody = (String) fstring;
                } else {
                    this.merchantReceiptBody = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(21114))) {
                Object fstring = soapRecord.getProperty(StringTable.get(21114));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.signature = (String) fstring;
                } else {
                    this.signature = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(21115))) {
                Object fstring = soapRecord.getProperty(StringTable.get(21115));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.type = (String) fstring;
                } else {
                    this.type = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(21116))) {
                // The nested value is cast to SoapObject. Another type throws ClassCastException
                // and aborts the rest of the parse, so responseCode and responseDesc, which are
                // read after this, are never set.
                Object fobject = soapRecord.getProperty(StringTable.get(21116));
                // Unlike the string keys, a present key always replaces userDetails with a new
                // userE, even when the value is null.
                userDetails = new userE(((SoapObject) fobject));
            }

            if (soapRecord.hasProperty(StringTable.get(21117))) {
                Object fstring = soapRecord.getProperty(StringTable.get(21117));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.responseCode = (String) fstring;
                } else {
                    // Stored as raw text. Nothing here checks or converts the code or the
                    // description that follows.
                    this.responseCode = (((SoapPrimitive) fstring).toString());
                }

            }
            if (soapRecord.hasProperty(StringTable.get(21118))) {
                Object fstring = soapRecord.getProperty(StringTable.get(21118));
                if (fstring == null || !fstring.getClass().equals(SoapPrimitive.class)) {
                    if (fstring != null && fstring instanceof String)
                        this.responseDesc = (String) fstring;
                } else {
                    this.responseDesc = (((SoapPrimitive) fstring).toString());
                }

            }
        }
    }



    @Override
    public Object getProperty(int index) {
        // Any index outside 0 to 9 matches no case and returns this null.
        Object result = null;
        switch(index) {

            case 0:
                // The index order here must match getPropertyInfo, so each value is written under
                // its own name and type. Moving a case in only one method pairs a value with the
                // wrong name.
                return this.customerReceiptBody;
            case 1:
                return this.merchantHeader;
            case 2:
                return this.merchantLogo;
            case 3:
                return this.merchantReceiptBody;
            case 4:
                return this.signature;
            case 5:
                return this.type;
            case 6:
                return this.userDetails;
            case 7:
                return this.responseCode;
            case 8:
                return this.responseDesc;
            case 9:
                return this.taxInvoiceBody;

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

    /**
     * Sets the name and type for one index without touching the properties table. An index outside
     * 0 to 9 leaves info unchanged. Names count down as the index rises: index 0 uses 21128 and
     * index 9 uses 21119.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index) {
            case 0:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(21128);
                break;
            case 1:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(21127);
                break;
            case 2:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(21126);
                break;
            case 3:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(21125);
                break;
            case 4:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(21124);
                break;
            case 5:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(21123);
                break;
            case 6:
                // Declares the nested type for index 6. The value written is the userDetails
                // object that getProperty returns for the same index.
                info.type = userE.class;
                info.name = StringTable.get(21122);
                break;
            case 7:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(21121);
                break;
            case 8:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(21120);
                break;
            case 9:
                info.type =PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(21119);
                break;

        }
    }

}
