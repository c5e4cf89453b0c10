/*
 * Holds the reply to a card purchase as public fields and fills them from a ksoap2 SOAP record.
 * The SoapObject constructor reads each known property by its decoded key. Text arriving as a
 * SoapPrimitive is parsed into an int, a long or a boolean where the field needs one, and text
 * fields keep the text as it is. A typed value is cast instead. For writing, getPropertyCount,
 * getProperty and getPropertyInfo describe the same 15 slots by index, and a given index must name
 * the same field, type and key in all three.
 */
package com.belrirex.sdk.payments.card.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

/**
 * All fields are public and mutable. The parser copies values from the record without checking
 * them, so a field's content is whatever the record carried.
 */
public class bCardPurchaseResponse implements KvmSerializable {

public String encryptedTrxData;
public String trxData;
/**
 * Parsed from its own key and never derived from amountApproved; the record sets the two
 * independently.
 */
public boolean amountApprovedSpecified;
public String authNr;
public String authResponseCode;
public String authResponseDesc;
public String tranStatus;
/**
 * A long, so an identifier such as 9000000000 fits here. It stays 0 when the record has no value
 * for it.
 */
public long tranId;
public String responseCode;
public String responseDesc;
public String tranType;
/**
 * Stays 0 when the key is missing, so a zero here cannot by itself tell a missing amount from an
 * approved amount of 0.
 */
public int amountApproved;
public String tenderType;
/**
 * Both script templates are stored as received text and are not interpreted by this class.
 */
public String scriptTemplate1;
public String scriptTemplate2;

    // Fills the fields from a SOAP record; a value may arrive as SoapPrimitive or as an already typed object.
    public bCardPurchaseResponse(SoapObject rec) {
        // A null record gives the same object as the no-argument constructor, with strings null,
        // numbers 0 and the flag false.
        if (rec == null) return;
// Each block runs only when its key is present, and a missing key leaves the field at its default.
// The blocks look keys up by name, so their order does not have to match the index order used for
// writing.
if(rec.hasProperty(StringTable.decode(73367))){
Object valTrxDt = rec.getProperty(StringTable.decode(73367));
// The class must match exactly. A subclass of SoapPrimitive skips this branch, and because it cannot be
// a String it is ignored.
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.encryptedTrxData =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.encryptedTrxData =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(73368))){
Object valTrxDt = rec.getProperty(StringTable.decode(73368));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.trxData =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.trxData =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(73369))){
Object valTrxDt = rec.getProperty(StringTable.decode(73369));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.scriptTemplate1 =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.scriptTemplate1 =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(73370))){
Object valTrxDt = rec.getProperty(StringTable.decode(73370));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.scriptTemplate2 =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.scriptTemplate2 =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(73371))){
Object valTrxDt = rec.getProperty(StringTable.decode(73371));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.tranStatus =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.tranStatus =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(73372))){
Object valTrxDt = rec.getProperty(StringTable.decode(73372));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
// Parsing is strict: "1500" gives 1500, while "15.00" or empty text throws NumberFormatException,
// and the constructor fails.
this.amountApproved =Integer.parseInt(valTrxSt);
} else if(valTrxDt != null && valTrxDt instanceof Number){
this.amountApproved =((Integer) valTrxDt).intValue();
}
}
if(rec.hasProperty(StringTable.decode(73373))){
Object valTrxDt = rec.getProperty(StringTable.decode(73373));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
// Only "true" in any letter case gives true; any other text, including "1", gives false without
// throwing.
this.amountApprovedSpecified =Boolean.parseBoolean(valTrxSt);
} else if(valTrxDt != null && valTrxDt instanceof Boolean){
this.amountApprovedSpecified =((Boolean) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(73374))){
Object valTrxDt = rec.getProperty(StringTable.decode(73374));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.authNr =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.authNr =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(73375))){
Object valTrxDt = rec.getProperty(StringTable.decode(73375));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.authResponseCode =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.authResponseCode =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(73376))){
Object valTrxDt = rec.getProperty(StringTable.decode(73376));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.authResponseDesc =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.authResponseDesc =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(73377))){
Object valTrxDt = rec.getProperty(StringTable.decode(73377));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.tenderType =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.tenderType =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(73378))){
Object valTrxDt = rec.getProperty(StringTable.decode(73378));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
// Long.parseLong rejects text with a sign or digits outside the long range by throwing
// NumberFormatException.
this.tranId =Long.parseLong(valTrxSt);
} else if(valTrxDt != null && valTrxDt instanceof Number){
this.tranId =((Number) valTrxDt).longValue();
}
}
if(rec.hasProperty(StringTable.decode(73379))){
Object valTrxDt = rec.getProperty(StringTable.decode(73379));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.tranType =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.tranType =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(73380))){
Object valTrxDt = rec.getProperty(StringTable.decode(73380));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.responseCode =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.responseCode =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(73381))){
Object valTrxDt = rec.getProperty(StringTable.decode(73381));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.responseDesc =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.responseDesc =((String) valTrxDt);
}
}

}

    /**
     * Leaves every field at its default, for a caller that builds the object by hand.
     */
    public bCardPurchaseResponse() {
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo. ksoap2 walks indexes
        // 0 to 14, so a new field is written only if this count and both switches are updated
        // together.
        return 15;
    }

    @Override
    public Object getProperty(int i) {
        // Primitive fields are returned boxed: amountApproved as Integer, amountApprovedSpecified
        // as Boolean and tranId as Long.
        switch (i) {
            case 0:
                return encryptedTrxData;
            case 1:
                return trxData;
            case 2:
                return scriptTemplate1;
            case 3:
                return scriptTemplate2;
            case 4:
                return tranStatus;
            case 5:
                return amountApproved;
            case 6:
                return amountApprovedSpecified;
            case 7:
                return authNr;
            case 8:
                return authResponseCode;
            case 9:
                return authResponseDesc;
            case 10:
                return tenderType;
            case 11:
                return tranId;
            case 12:
                return tranType;
            case 13:
                return responseCode;
            case 14:
                return responseDesc;
            // Any index outside 0 to 14 gives null.
            default:
                return null;
        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Only type and name are filled in, and an index outside 0 to 14 leaves info as the caller
        // passed it.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(73396);
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(73395);
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(73394);
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(73393);
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(73392);
                break;
            case 5:
                // INTEGER_CLASS matches the boxed Integer that getProperty returns for index 5.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = StringTable.decode(73391);
                break;
            case 6:
                // BOOLEAN_CLASS matches the boxed Boolean that getProperty returns for index 6.
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.decode(73390);
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(73389);
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(73388);
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(73387);
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(73386);
                break;
            case 11:
                // Long.class matches the boxed Long that getProperty returns for tranId at index
                // 11.
                info.type = Long.class;
                info.name = StringTable.decode(73385);
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(73384);
                break;
            case 13:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(73383);
                break;
            case 14:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(73382);
                break;
        }
    }
}
