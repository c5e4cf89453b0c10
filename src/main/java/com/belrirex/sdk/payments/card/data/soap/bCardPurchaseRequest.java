/*
 * Holds a card-purchase request as public fields and converts it to and from ksoap2 SOAP records.
 * The SoapObject constructor looks up each known property by its decoded key and converts text
 * from a SoapPrimitive into the field's type. The no-argument constructor leaves every field at
 * its default so a caller can fill them. For sending, getPropertyCount, getProperty and
 * getPropertyInfo describe the same 18 slots by index, so one index must mean the same field, type
 * and key in all three. Two fields are nested records, and each is built by its own class from a
 * SoapObject.
 */
package com.belrirex.sdk.payments.card.data.soap;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;
import com.belrirex.sdk.payments.data.VectortransactionBasketE;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

/**
 * Every field is public and mutable, and the class checks none of them, so whatever the parser or
 * a caller stores is what getProperty passes to the serializer.
 */
public class bCardPurchaseRequest implements KvmSerializable {

/**
 * The four encrypted fields and the signature are kept as plain strings; nothing in this class
 * encrypts, decrypts or checks them.
 */
public String encryptedTrxData;
public String encryptedTrxDataInfo;
public String encryptedTrxDataAdd;
public String encryptedTrxDataAddInfo;
public String signature;
/**
 * amount is a primitive int, so a record without its key leaves it at 0 rather than null, and
 * getProperty returns it boxed as an Integer.
 */
public int amount;
public String email;
/**
 * As a long, merchantId holds values beyond the int range, such as 9000000000, and getProperty
 * returns it boxed as a Long.
 */
public long merchantId;
public String plainTrxData;
public String mobileNr;

/**
 * originalTranId and originalTranType stay at 0 and null unless the record supplies them.
 */
public long originalTranId;
public String originalTranType;
public int amountTendered;
public String tranDescription;
/**
 * A nested record parsed by its own class; it is declared to the serializer as VECTOR_CLASS at
 * index 13.
 */
public VectortransactionBasketE transactionBasket;
public String userRef;
public String deviceInfo;
/**
 * The field shares its name with its type. Java reads the name as the type where a type is
 * expected, as in the constructor call and the class literal below, and as the field elsewhere.
 */
public userSessionDetails userSessionDetails;
/**
 * Defaults to false when the record has no value for it.
 */
public boolean vatIncluded;

    // Fills the fields from a SOAP record; a value may arrive as SoapPrimitive or as an already typed object.
    public bCardPurchaseRequest(SoapObject rec) {
        // A null record gives the same object as the no-argument constructor, with every field at
        // its default.
        if (rec == null) return;
// Each block stands alone and runs only when the record has that key, so a missing key leaves its
// field untouched. The blocks read keys in a different order from the index order used for
// sending, which is harmless because each lookup is by name.
if(rec.hasProperty(StringTable.decode(16163))){
Object valTrxDt = rec.getProperty(StringTable.decode(16163));
// The class must match exactly. A subclass of SoapPrimitive skips this branch, and because it cannot be
// a String it is ignored.
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.encryptedTrxData =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.encryptedTrxData =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(16164))){
Object valTrxDt = rec.getProperty(StringTable.decode(16164));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.encryptedTrxDataInfo =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.encryptedTrxDataInfo =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(16165))){
Object valTrxDt = rec.getProperty(StringTable.decode(16165));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.encryptedTrxDataAdd =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.encryptedTrxDataAdd =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(16166))){
Object valTrxDt = rec.getProperty(StringTable.decode(16166));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.encryptedTrxDataAddInfo =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.encryptedTrxDataAddInfo =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(16167))){
Object valTrxDt = rec.getProperty(StringTable.decode(16167));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.signature =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.signature =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(16168))){
Object valTrxDt = rec.getProperty(StringTable.decode(16168));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.plainTrxData =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.plainTrxData =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(16169))){
Object valTrxDt = rec.getProperty(StringTable.decode(16169));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
// Parsing is strict: "250" gives 250, but "" or "2.50" throws NumberFormatException out of the
// constructor, and no object is produced.
this.amount =Integer.parseInt(valTrxSt);
} else if(valTrxDt != null && valTrxDt instanceof Number){
this.amount =((Integer) valTrxDt).intValue();
}
}
if(rec.hasProperty(StringTable.decode(16170))){
Object valTrxDt = rec.getProperty(StringTable.decode(16170));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.amountTendered =Integer.parseInt(valTrxSt);
} else if(valTrxDt != null && valTrxDt instanceof Number){
this.amountTendered =((Integer) valTrxDt).intValue();
}
}
if(rec.hasProperty(StringTable.decode(16171))){
Object valTrxDt = rec.getProperty(StringTable.decode(16171));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.email =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.email =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(16172))){
Object valTrxDt = rec.getProperty(StringTable.decode(16172));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
// Long.parseLong takes the full long range, so "9000000000" is accepted here though it would
// overflow an int.
this.merchantId =Long.parseLong(valTrxSt);
} else if(valTrxDt != null && valTrxDt instanceof Number){
this.merchantId =((Number) valTrxDt).longValue();
}
}
if(rec.hasProperty(StringTable.decode(16173))){
Object valTrxDt = rec.getProperty(StringTable.decode(16173));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.mobileNr =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.mobileNr =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(16174))){
Object valTrxDt = rec.getProperty(StringTable.decode(16174));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.originalTranId =Long.parseLong(valTrxSt);
} else if(valTrxDt != null && valTrxDt instanceof Number){
this.originalTranId =((Number) valTrxDt).longValue();
}
}
if(rec.hasProperty(StringTable.decode(16175))){
Object valTrxDt = rec.getProperty(StringTable.decode(16175));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.originalTranType =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.originalTranType =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(16176))){
Object valTrxDt = rec.getProperty(StringTable.decode(16176));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.tranDescription =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.tranDescription =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(16177))){
// The value must be a SoapObject. Any other type fails this cast with ClassCastException.
SoapObject val0Compt =(SoapObject)  rec.getProperty(StringTable.decode(16177));
// Reading the basket entries is left entirely to the VectortransactionBasketE constructor.
VectortransactionBasketE valCompClass = new VectortransactionBasketE(val0Compt);
this.transactionBasket = valCompClass;
}
if(rec.hasProperty(StringTable.decode(16178))){
Object valTrxDt = rec.getProperty(StringTable.decode(16178));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.userRef =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.userRef =((String) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(16179))){
// The same rule as for the basket applies: the value is cast to SoapObject and given to the
// userSessionDetails constructor.
SoapObject val0Compt =(SoapObject)  rec.getProperty(StringTable.decode(16179));
userSessionDetails valCompClass = new userSessionDetails(val0Compt);
this.userSessionDetails = valCompClass;
}
if(rec.hasProperty(StringTable.decode(16180))){
Object valTrxDt = rec.getProperty(StringTable.decode(16180));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
// Boolean.parseBoolean gives true only for "true" in any letter case; "1", "yes" or empty text
// give false and never throw.
this.vatIncluded =Boolean.parseBoolean(valTrxSt);
} else if(valTrxDt != null && valTrxDt instanceof Boolean){
this.vatIncluded =((Boolean) valTrxDt);
}
}
if(rec.hasProperty(StringTable.decode(16181))){
Object valTrxDt = rec.getProperty(StringTable.decode(16181));
if(valTrxDt!= null && valTrxDt.getClass().equals(SoapPrimitive.class)){
String valTrxSt = valTrxDt.toString();
this.deviceInfo =valTrxSt;
} else if(valTrxDt != null && valTrxDt instanceof String){
this.deviceInfo =((String) valTrxDt);
}
}

}

    /**
     * Leaves every reference field null and every number or flag at 0 or false, for a caller that
     * sets the fields itself before sending.
     */
    public bCardPurchaseRequest() {
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo. ksoap2 walks indexes
        // 0 to 17, so a field added without raising this count is never written.
        return 18;
    }

    @Override
    public Object getProperty(int i) {
        // The index order differs from the field declaration order. Primitives come back boxed, so
        // an amount of 250 is returned as Integer 250.
        switch (i) {
            case 0:
                return encryptedTrxData;
            case 1:
                return encryptedTrxDataInfo;
            case 2:
                return encryptedTrxDataAdd;
            case 3:
                return encryptedTrxDataAddInfo;
            case 4:
                return signature;
            case 5:
                return plainTrxData;
            case 6:
                return amount;
            case 7:
                return email;
            case 8:
                return merchantId;
            case 9:
                return mobileNr;
            case 10:
                return originalTranId;
            case 11:
                return originalTranType;
            case 12:
                return tranDescription;
            case 13:
                return transactionBasket;
            case 14:
                return userRef;
            case 15:
                return userSessionDetails;
            case 16:
                return vatIncluded;
            case 17:
                return deviceInfo;
            // Any index outside 0 to 17 gives null.
            default:
                return null;
        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Only type and name are set here. Other PropertyInfo settings stay as the caller passed
        // them, and an index outside 0 to 17 leaves info unchanged.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(16199);
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(16198);
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(16197);
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(16196);
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(16195);
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(16194);
                break;
            case 6:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = StringTable.decode(16193);
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(16192);
                break;
            case 8:
                // Long.class marks the value as a long, matching the boxed Long that getProperty
                // returns for index 8.
                info.type = Long.class;
                info.name = StringTable.decode(16191);
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(16190);
                break;
            case 10:
                info.type = Long.class;
                info.name = StringTable.decode(16189);
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(16188);
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(16187);
                break;
            case 13:
                // VECTOR_CLASS tells ksoap2 that this slot holds a list.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = StringTable.decode(16186);
                break;
            case 14:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(16185);
                break;
            case 15:
                // A class literal needs a type, so this names the userSessionDetails type and not
                // the field of the same name.
                info.type = userSessionDetails.class;
                info.name = StringTable.decode(16184);
                break;
            case 16:
                // Matches the boxed Boolean that getProperty returns for index 16.
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.decode(16183);
                break;
            case 17:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.decode(16182);
                break;
        }
    }
}
