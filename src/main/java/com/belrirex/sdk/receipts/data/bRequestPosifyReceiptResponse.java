/*
 * Holds eleven fields read out of a SoapObject reply: ten text fields and one nested userE record.
 * The constructor looks up each field by a StringTable name and copies it only when present, so
 * anything absent stays null. getProperty, getPropertyCount and getPropertyInfo expose the same
 * eleven fields at indexes 0 to 10. That index order differs from the order in which the
 * constructor reads, so the three methods must be kept aligned with one another rather than with
 * the constructor.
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
 * Implements KvmSerializable so that ksoap2 can read its fields by index when writing it into a
 * SOAP message.
 */
public class bRequestPosifyReceiptResponse implements KvmSerializable
{
    /**
     * customerReceiptBody
     */
    public String customerReceiptBody;
    /**
     * taxInvoiceCopy
     */
    public String taxInvoiceCopy;
    /**
     * merchantHeader
     */
    public String merchantHeader;
    /**
     * merchantLogo
     */
    public String merchantLogo;
    /**
     * merchantReceiptBody
     */
    public String merchantReceiptBody;
    /**
     * signature
     */
    public String signature;
    /**
     * type
     */
    public String type;
    /**
     * userDetails
     */
    public userE userDetails;
    /**
     * responseCode
     */
    public String responseCode;
    /**
     * responseDesc
     */
    public String responseDesc;
    /**
     * tillSlipReceiptBody
     */
    public String tillSlipReceiptBody;
    
    public bRequestPosifyReceiptResponse(SoapObject soap){
            
        // A null SoapObject returns at once and leaves all eleven fields null, the same state the
        // no-argument constructor gives.
        if( soap == null ) return;
                // A missing property skips its block entirely, so the field keeps null rather than
                // being cleared; only a present property is fetched and tested.
                if (soap.hasProperty(StringTable.get(7047))) {
            Object data = soap.getProperty(StringTable.get(7047)); 
            // Exact class test: only SoapPrimitive itself takes this branch. A subclass also fails the
            // String check and leaves the field null; this rule applies to every text field below.
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                // For a SoapPrimitive the field receives its toString text; a plain String value
                // is stored unchanged.
                customerReceiptBody = soapTextResult.toString();
                
            } else if (data instanceof String) {
                customerReceiptBody = (String) data;
            } 
        }
                // taxInvoiceCopy is read second here but is served at index 10 by getProperty and
                // getPropertyInfo. Each block touches only its own field, so reordering the blocks
                // changes no result.
                if (soap.hasProperty(StringTable.get(7048))) {
            Object data = soap.getProperty(StringTable.get(7048)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                taxInvoiceCopy = soapTextResult.toString();
                
            } else if (data instanceof String) {
                taxInvoiceCopy = (String) data;
            } 
        }
                if (soap.hasProperty(StringTable.get(7049))) {
            Object data = soap.getProperty(StringTable.get(7049)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                merchantHeader = soapTextResult.toString();
                
            } else if (data instanceof String) {
                merchantHeader = (String) data;
            } 
        }
                if (soap.hasProperty(StringTable.get(7050))) {
            Object data = soap.getProperty(StringTable.get(7050)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                // merchantLogo is stored as whatever text the property carries; no decoding
                // happens here.
                merchantLogo = soapTextResult.toString();
                
            } else if (data instanceof String) {
                merchantLogo = (String) data;
            } 
        }
                if (soap.hasProperty(StringTable.get(7051))) {
            Object data = soap.getProperty(StringTable.get(7051)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                merchantReceiptBody = soapTextResult.toString();
                
            } else if (data instanceof String) {
                merchantReceiptBody = (String) data;
            } 
        }
                if (soap.hasProperty(StringTable.get(7052))) {
            Object data = soap.getProperty(StringTable.get(7052)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                // signature is kept as text too; nothing here checks or transforms it.
                signature = soapTextResult.toString();
                
            } else if (data instanceof String) {
                signature = (String) data;
            } 
        }
                if (soap.hasProperty(StringTable.get(7053))) {
            Object data = soap.getProperty(StringTable.get(7053)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                // type receives text like the other string fields and plays no part in how the
                // rest of the record is parsed.
                type = soapTextResult.toString();
                
            } else if (data instanceof String) {
                type = (String) data;
            } 
        }
                if (soap.hasProperty(StringTable.get(7054))) {
            // A value that is not a SoapObject throws ClassCastException; a null value is still
            // handed to the userE constructor.
            SoapObject soapRecrodRecord = (SoapObject) soap.getProperty(StringTable.get(7054));
            userDetails  = new userE(soapRecrodRecord);
        }
                if (soap.hasProperty(StringTable.get(7055))) {
            Object data = soap.getProperty(StringTable.get(7055)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                // This responseCode sits inside the nested record and is separate from the
                // responseCode field of the appRequestPosifyReceiptResponse wrapper.
                responseCode = soapTextResult.toString();
                
            } else if (data instanceof String) {
                responseCode = (String) data;
            } 
        }
                if (soap.hasProperty(StringTable.get(7056))) {
            Object data = soap.getProperty(StringTable.get(7056)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                responseDesc = soapTextResult.toString();
                
            } else if (data instanceof String) {
                responseDesc = (String) data;
            } 
        }
                if (soap.hasProperty(StringTable.get(7057))) {
            Object data = soap.getProperty(StringTable.get(7057)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                // tillSlipReceiptBody is the last property read; getProperty serves it at index 9.
                tillSlipReceiptBody = soapTextResult.toString();
                
            } else if (data instanceof String) {
                tillSlipReceiptBody = (String) data;
            } 
        }
        }
    
    /**
     * Leaves every field null; callers can assign the public fields directly before serializing.
     */
    public bRequestPosifyReceiptResponse(){
            
        }
    
        
    @Override
    public Object getProperty(int arg0) {
        // Index 0 is customerReceiptBody. Indexes 1 to 9 follow the constructor order from
        // merchantHeader to tillSlipReceiptBody, and taxInvoiceCopy sits last at 10. For example,
        // index 1 returns merchantHeader, not taxInvoiceCopy.
        switch(arg0){
            // customerReceiptBody
            case 0: return customerReceiptBody;
            // merchantHeader
            case 1: return merchantHeader;
            // merchantLogo
            case 2: return merchantLogo;
            // merchantReceiptBody
            case 3: return merchantReceiptBody;
            // signature
            case 4: return signature;
            // type
            case 5: return type;
            // userDetails
            case 6: return userDetails;
            // responseCode
            case 7: return responseCode;
            // responseDesc
            case 8: return responseDesc;
            // tillSlipReceiptBody
            case 9: return tillSlipReceiptBody;
            // taxInvoiceCopy
            case 10: return taxInvoiceCopy;
            default: break;
        }

        // Indexes outside 0 to 10 return null.
        return null;
    }

    @Override
    public int getPropertyCount() {
            
        // The count must stay at 11, the number of cases handled in getProperty and
        // getPropertyInfo; adding a field means extending all three together.
        return 11;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

        switch(index){
            // Each case must describe the field that getProperty returns at the same index. Only
            // index 6 is typed userE.class, every other index uses ksoap2's string type, and index
            // 10 describes taxInvoiceCopy.
            case 0: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(7068);  break;
            case 1: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(7067);  break;
            case 2: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(7066);  break;
            case 3: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(7065);  break;
            case 4: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(7064);  break;
            case 5: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(7063);  break;
            case 6: info.type = userE.class; info.name = StringTable.get(7062);  break;
            case 7: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(7061);  break;
            case 8: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(7060);  break;
            case 9: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(7059);  break;
            case 10: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(7058);  break;
            default: break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {

    }
}
