/*
 * Holds the reply to a receipt request: a nested response record plus a response code and
 * description as text. The SoapObject constructor fills each field only when its named property is
 * present, so absent ones stay null. getProperty, getPropertyCount and getPropertyInfo then
 * present the three fields at indexes 0 to 2, and that order must stay the same across all three
 * methods.
 */
package com.belrirex.sdk.receipts.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appRequestPosifyReceiptResponse implements KvmSerializable
{
    /**
     * bRequestPosifyReceiptResponse
     */
    public bRequestPosifyReceiptResponse response;
    
    /**
     * responseCode
     */
    public String responseCode;
    
    /**
     * responseDesc
     */
    public String  responseDesc;
    
    public appRequestPosifyReceiptResponse(SoapObject soap){
            
        if( soap == null ) return;
                if (soap.hasProperty(StringTable.get(68871))) {
            // A present value that is not a SoapObject throws ClassCastException. A null value is
            // still handed to the bRequestPosifyReceiptResponse constructor, which then returns
            // with all its fields unset.
            SoapObject soapRecrodRecord = (SoapObject) soap.getProperty(StringTable.get(68871));
            response  = new bRequestPosifyReceiptResponse(soapRecrodRecord);
        }
                if (soap.hasProperty(StringTable.get(68872))) {
            Object data = soap.getProperty(StringTable.get(68872)); 
            // Exact class test: only SoapPrimitive itself takes this branch. A subclass is not a String
            // either, so it leaves the field null. Plain String values are taken as they are.
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                responseCode = soapTextResult.toString();
                
            } else if (data instanceof String) {
                responseCode = (String) data;
            } 
        }
                if (soap.hasProperty(StringTable.get(68873))) {
            // The description follows the same rules as the code above: SoapPrimitive text or a
            // plain String is stored, and any other value leaves responseDesc null.
            Object data = soap.getProperty(StringTable.get(68873)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                responseDesc = soapTextResult.toString();
                
            } else if (data instanceof String) {
                responseDesc = (String) data;
            } 
        }
        }
    
    public appRequestPosifyReceiptResponse(){
            
        }
    
        
    @Override
    public Object getProperty(int arg0) {
        switch(arg0){
            // response
            case 0: return response;
            // responseCode
            case 1: return responseCode;
            // responseDesc
            case 2: return responseDesc;
            default: break;
        }

        // An index outside 0 to 2 yields null.
        return null;
    }

    @Override
    public int getPropertyCount() {
            
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

        switch(index){
            // The element names come from table entries other than the ones the constructor reads.
            // Each index must describe the field that getProperty returns for it.
            case 0: info.type = bRequestPosifyReceiptResponse.class; info.name = StringTable.get(68876);  break;
            case 1: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(68875);  break;
            case 2: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(68874);  break;
            default: break;
        }
    }

    @Override
    public void setProperty(int index, Object arg1) {

    }
}
