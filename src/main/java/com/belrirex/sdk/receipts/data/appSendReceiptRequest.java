/*
 * Bundles a send-receipt request record with API credentials as a ksoap2 KvmSerializable. Parsing
 * runs once in the constructor, which builds each nested object from the child SoapObject under
 * its StringTable name. Afterwards the index methods expose request at 0 and apiCredentials at 1,
 * and each index must mean the same field in getProperty and getPropertyInfo.
 */
package com.belrirex.sdk.receipts.data;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appSendReceiptRequest implements KvmSerializable
{
    
    public bSendReceiptRequest request;
    
    public apiCredentials apiCredentials;
    
    /**
     * A null record or an absent property leaves the field null. A present request value that is
     * not a SoapObject throws ClassCastException.
     */
    public appSendReceiptRequest(SoapObject soap){
        
        if( soap == null ) return;
        if (soap.hasProperty(StringTable.get(2410))) {
            SoapObject soapRecrodRecord = (SoapObject) soap.getProperty(StringTable.get(2410));
            request  = new bSendReceiptRequest(soapRecrodRecord);
        }
        if (soap.hasProperty(StringTable.get(2411))) {
            SoapObject soapRecrodRecord = (SoapObject) soap.getProperty(StringTable.get(2411));
            // apiCredentials after new is the type name; the result is stored in the field of the
            // same name.
            apiCredentials  = new apiCredentials(soapRecrodRecord);
        }
    }
    
    public appSendReceiptRequest(){
        
    }
    
    
@Override
    public Object getProperty(int arg0) {
        switch(arg0){
            // request
            case 0: return request;
            // apiCredentials
            case 1: return apiCredentials;
            default: break;
        }

        // An out-of-range index returns null.
        return null;
    }

@Override
    public int getPropertyCount() {
        
        return 2;
    }

@Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

        switch(index){
            // The element names are looked up from table entries separate from those the
            // constructor reads.
            case 0: info.type = bSendReceiptRequest.class; info.name = StringTable.get(2413);  break;
            case 1: info.type = apiCredentials.class; info.name = StringTable.get(2412);  break;
            default: break;
        }
    }

@Override
    public void setProperty(int index, Object value) {

    }
}
