/*
 * Models the body of a receipt request: a transaction id with a flag saying whether it is set, a
 * transaction type, nested user session details and a reprint flag. The constructor converts each
 * named property of a SoapObject into the field's Java type, parsing SoapPrimitive text with
 * Long.parseLong or Boolean.parseBoolean. Properties that are absent leave tranId at 0, the flags
 * false and the object fields null. The KvmSerializable methods then list the five fields at
 * indexes 0 to 4.
 */
package com.belrirex.sdk.receipts.data;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bRequestPosifyReceiptRequest implements KvmSerializable
{

    public long tranId;
    
    /**
     * Stored and serialized on its own; nothing in this class ties this flag to the value of
     * tranId.
     */
    public boolean tranIdSpecified;
    /**
     * tranType
     */
    public String tranType;

    public userSessionDetails userSessionDetails;
    /**
     * reprintReceipt
     */
    
    public boolean reprintReceipt;
    
    public bRequestPosifyReceiptRequest(SoapObject soap){
            
        if( soap == null ) return;
                if (soap.hasProperty(StringTable.get(48323))) {
            Object data = soap.getProperty(StringTable.get(48323)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                // Text that is not a valid long, such as "12a", throws NumberFormatException; "42"
                // sets tranId to 42.
                tranId = Long.parseLong(soapTextResult.toString());
                
            } else if (data instanceof Number) {
                tranId = ((Integer) data).intValue();
            } 
        }
                if (soap.hasProperty(StringTable.get(48324))) {
            Object data = soap.getProperty(StringTable.get(48324)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                // parseBoolean gives true only for "true" in any letter case, so "1" or "yes" sets
                // the flag to false.
                tranIdSpecified = Boolean.parseBoolean(soapTextResult.toString());
                
            } else if (data instanceof Boolean) {
                tranIdSpecified = (Boolean) data;
            } 
        }

                if (soap.hasProperty(StringTable.get(48325))) {
            Object data = soap.getProperty(StringTable.get(48325)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                // SoapPrimitive text or a plain String is stored; any other value leaves tranType
                // null.
                tranType = soapTextResult.toString();
                
            } else if (data instanceof String) {
                tranType = (String) data;
            } 
        }
                if (soap.hasProperty(StringTable.get(48326))) {
            // A value that is not a SoapObject throws ClassCastException; a null value is passed
            // on to the userSessionDetails constructor.
            SoapObject soapRecrodRecord = (SoapObject) soap.getProperty(StringTable.get(48326));
            userSessionDetails  = new userSessionDetails(soapRecrodRecord);
        }
                if (soap.hasProperty(StringTable.get(48327))) {
            Object data = soap.getProperty(StringTable.get(48327)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                // Parsing matches tranIdSpecified: "TRUE" gives true, and anything else gives
                // false.
                reprintReceipt = Boolean.parseBoolean(soapTextResult.toString());
                
            } else if (data instanceof Boolean) {
                reprintReceipt = (Boolean) data;
            } 
        }
        }
    
    public bRequestPosifyReceiptRequest(){
            
        }
    
    @Override
    public Object getProperty(int arg0) {
        switch(arg0){
            // tranId
            case 0: return tranId;
            // tranIdSpecified
            case 1: return tranIdSpecified;
            // tranType
            case 2: return tranType;
            // userSessionDetails
            case 3: return userSessionDetails;
            // reprintReceipt
            case 4: return reprintReceipt;
            default: break;
        }

        // Indexes outside 0 to 4 return null.
        return null;
    }

    @Override
    public int getPropertyCount() {
            
        return 5;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

        switch(index){
            // Index 0 is typed Long.class to match the boxed value getProperty returns; the flags
            // use ksoap2's boolean type.
            case 0: info.type = Long.class; info.name = StringTable.get(48332);  break;
            case 1: info.type = PropertyInfo.BOOLEAN_CLASS; info.name = StringTable.get(48331);  break;
            case 2: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(48330);  break;
            case 3: info.type = userSessionDetails.class; info.name = StringTable.get(48329);  break;
            case 4: info.type = PropertyInfo.BOOLEAN_CLASS; info.name = StringTable.get(48328);  break;
            default: break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {

    }
}
