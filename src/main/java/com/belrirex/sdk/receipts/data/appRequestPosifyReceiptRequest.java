/*
 * Wraps a receipt request record and the API credentials for one ksoap2 SOAP call. The constructor
 * reads both child records from a SoapObject, each under a name looked up in StringTable. The
 * KvmSerializable methods then expose the same two fields at index 0 and 1, and getPropertyInfo
 * gives each index its type and element name.
 */
package com.belrirex.sdk.receipts.data;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appRequestPosifyReceiptRequest implements KvmSerializable
{
    
    public bRequestPosifyReceiptRequest request;
    
    public apiCredentials apiCredentials;
    
    public appRequestPosifyReceiptRequest(SoapObject soap){
        
        // A null record returns at once and leaves both fields null, the same state the
        // no-argument constructor gives.
        if( soap == null ) return;
        if (soap.hasProperty(StringTable.get(57595))) {
            SoapObject soapRecrodRecord = (SoapObject) soap.getProperty(StringTable.get(57595));
            request  = new bRequestPosifyReceiptRequest(soapRecrodRecord);
        }
        if (soap.hasProperty(StringTable.get(57596))) {
            SoapObject soapRecrodRecord = (SoapObject) soap.getProperty(StringTable.get(57596));
            // Here apiCredentials names the type, not the field, because a new expression takes a
            // type name; the result is stored in the field of the same name.
            apiCredentials  = new apiCredentials(soapRecrodRecord);
        }
    }
    
    public appRequestPosifyReceiptRequest(){
        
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

        return null;
    }

@Override
    public int getPropertyCount() {
        
        return 2;
    }

@Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

        switch(index){
            case 0: info.type = bRequestPosifyReceiptRequest.class; info.name = StringTable.get(57598);  break;
            case 1: info.type = apiCredentials.class; info.name = StringTable.get(57597);  break;
            default: break;
        }
    }

@Override
    public void setProperty(int index, Object value) {

    }
}
