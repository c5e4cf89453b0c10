/*
 * Pairs a receipt request record with API credentials for a ksoap2 SOAP call. The constructor
 * builds each nested object from a child SoapObject found under a name supplied by StringTable.
 * The KvmSerializable methods expose request at index 0 and apiCredentials at index 1.
 */
package com.belrirex.sdk.receipts.data;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appRequestReceiptRequest implements KvmSerializable
{
    
    public bRequestReceiptRequest request;
    
    public apiCredentials apiCredentials;
    
    public appRequestReceiptRequest(SoapObject soap){
        
        if( soap == null ) return;
        if (soap.hasProperty(StringTable.get(56927))) {
            // The cast throws ClassCastException if the property holds anything but a SoapObject;
            // an absent property leaves the field null.
            SoapObject soapRecrodRecord = (SoapObject) soap.getProperty(StringTable.get(56927));
            request  = new bRequestReceiptRequest(soapRecrodRecord);
        }
        if (soap.hasProperty(StringTable.get(56928))) {
            SoapObject soapRecrodRecord = (SoapObject) soap.getProperty(StringTable.get(56928));
            apiCredentials  = new apiCredentials(soapRecrodRecord);
        }
    }
    
    public appRequestReceiptRequest(){
        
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

        // Any index other than 0 or 1, such as 2, returns null, which matches the count of 2
        // below.
        return null;
    }

@Override
    public int getPropertyCount() {
        
        return 2;
    }

@Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

        switch(index){
            case 0: info.type = bRequestReceiptRequest.class; info.name = StringTable.get(56930);  break;
            // apiCredentials.class is a class literal, so it names the type even though a field
            // shares the name.
            case 1: info.type = apiCredentials.class; info.name = StringTable.get(56929);  break;
            default: break;
        }
    }

@Override
    public void setProperty(int index, Object value) {

    }
}
