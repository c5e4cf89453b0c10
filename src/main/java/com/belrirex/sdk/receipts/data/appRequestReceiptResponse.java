/*
 * Carries the reply to a receipt request: a nested bRequestReceiptResponse plus a response code
 * and description. The constructor copies each part out of the SoapObject when its named property
 * exists and leaves absent ones null. The KvmSerializable methods then present the fields at
 * indexes 0, 1 and 2, with matching types and with names from StringTable.
 */
package com.belrirex.sdk.receipts.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appRequestReceiptResponse implements KvmSerializable
{
    /**
     * bRequestReceiptResponse
     */
    public bRequestReceiptResponse response;
    
    /**
     * responseCode
     */
    public String responseCode;
    
    /**
     * responseDesc
     */
    public String  responseDesc;
    
    public appRequestReceiptResponse(SoapObject soap){
            
        // A null SoapObject leaves all three fields null, the same state the no-argument
        // constructor gives.
        if( soap == null ) return;
                if (soap.hasProperty(StringTable.get(28669))) {
            SoapObject soapRecrodRecord = (SoapObject) soap.getProperty(StringTable.get(28669));
            // A present value that is not a SoapObject throws ClassCastException.
            response  = new bRequestReceiptResponse(soapRecrodRecord);
        }
                if (soap.hasProperty(StringTable.get(28670))) {
            Object data = soap.getProperty(StringTable.get(28670)); 
            // Only the exact SoapPrimitive class matches here; a subclass also fails the String check
            // and leaves responseCode null.
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                // For a SoapPrimitive the stored code is its toString text; a plain String is
                // stored as it is.
                responseCode = soapTextResult.toString();
                
            } else if (data instanceof String) {
                responseCode = (String) data;
            } 
        }
                if (soap.hasProperty(StringTable.get(28671))) {
            // The description follows the same rules as the code above.
            Object data = soap.getProperty(StringTable.get(28671)); 
            if (data != null && data.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapTextResult = (SoapPrimitive)data;
                responseDesc = soapTextResult.toString();
                
            } else if (data instanceof String) {
                responseDesc = (String) data;
            } 
        }
        }
    
    public appRequestReceiptResponse(){
            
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

        return null;
    }

    @Override
    public int getPropertyCount() {
            
        // This count must equal the number of cases in getProperty and getPropertyInfo. A larger
        // count would make index 3 return null, with no type or name set for it.
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

        switch(index){
            case 0: info.type = bRequestReceiptResponse.class; info.name = StringTable.get(28674);  break;
            case 1: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(28673);  break;
            case 2: info.type = PropertyInfo.STRING_CLASS; info.name = StringTable.get(28672);  break;
            default: break;
        }
    }

    @Override
    public void setProperty(int index, Object arg1) {

    }
}
