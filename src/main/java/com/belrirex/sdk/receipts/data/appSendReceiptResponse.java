/*
 * Holds the reply to a send-receipt call: a nested bSendReceiptResponse and a text response code
 * and description. The constructor reads each part from the SoapObject only if its named property
 * exists. The KvmSerializable methods list the three fields at indexes 0 to 2, with their types
 * and element names.
 */
package com.belrirex.sdk.receipts.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appSendReceiptResponse implements KvmSerializable
{
    /**
     * bSendReceiptResponse
     */
    public bSendReceiptResponse response;
    
    /**
     * responseCode
     */
    public String responseCode;
    
    /**
     * responseDesc
     */
    public String  responseDesc;
    
    public appSendReceiptResponse(SoapObject soap){
            
        if( soap == null ) return;
                if (soap.hasProperty(StringTable.get(5421))) {
            SoapObject soapRecrodRecord = (SoapObject) soap.getProperty(StringTable.get(5421));
            // The cast throws ClassCastException if the property holds anything other than a
            // SoapObject.
            response  = new bSendReceiptResponse(soapRecrodRecord);
        }
                if (soap.hasProperty(StringTable.get(5422))) {
            Object data = soap.getProperty(StringTable.get(5422)); 
            // Exact class match: a SoapPrimitive subclass skips this branch, fails the String check
            // too, and leaves the field null.
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                // SoapPrimitive text is taken through toString; a plain String is used directly,
                // and any other type leaves responseCode null.
                responseCode = soapTextResult.toString();
                
            } else if (data instanceof String) {
                responseCode = (String) data;
            } 
        }
                if (soap.hasProperty(StringTable.get(5423))) {
            // The same rules apply as for responseCode.
            Object data = soap.getProperty(StringTable.get(5423)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                responseDesc = soapTextResult.toString();
                
            } else if (data instanceof String) {
                responseDesc = (String) data;
            } 
        }
        }
    
    public appSendReceiptResponse(){
            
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

        // Indexes outside 0 to 2 return null.
        return null;
    }

    @Override
    public int getPropertyCount() {
            
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

        switch(index){
            // Case 0 is typed as the nested class, and cases 1 and 2 as ksoap2's string type; the
            // order must match getProperty.
            case 0: info.type = bSendReceiptResponse.class; info.name = StringTable.get(5426);  break;
            case 1: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(5425);  break;
            case 2: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(5424);  break;
            default: break;
        }
    }

    @Override
    public void setProperty(int index, Object arg1) {

    }
}
