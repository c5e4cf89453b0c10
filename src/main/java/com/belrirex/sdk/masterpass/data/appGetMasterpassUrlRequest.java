/*
 * Request wrapper sent to the Masterpass URL service, holding an inner request record and the API
 * credentials, which ksoap2 serializes through KvmSerializable. Index 0 is the inner request and
 * index 1 is the credentials, and getPropertyInfo, getProperty and getPropertyCount must stay
 * aligned on that order.
 */
package com.belrirex.sdk.masterpass.data;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appGetMasterpassUrlRequest implements KvmSerializable {
	
		   
	    public bGetMasterpassUrlRequest request;
	   
	   
	    public apiCredentials apiCredentials;
	    
	    
	    public appGetMasterpassUrlRequest(){
	        
	    }
	        
	    @Override
	    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
	        // Indices other than 0 and 1 leave info unchanged.
	        switch(propertyIndex){
	            case 0:
	                info.type = bGetMasterpassUrlRequest.class;
	                info.name = StringTable.get(9195);
	                break;
	            case 1:
	                info.type = apiCredentials .class;
	                info.name = StringTable.get(9194);
	                break;
	        default:break;
	        }
	    }
	    
	    @Override
	    public Object getProperty(int propertyIndex) {
	        switch(propertyIndex){
	            case 0:
	                return request;
	            case 1:
	                return apiCredentials ;
	        }
	        // Any index outside 0 and 1 yields null.
	        return null;
	    }
	    
	    @Override
	    public int getPropertyCount() {
	        // Must equal the number of indices handled above, or ksoap2 would ask for indices that
	        // only return null.
	        return 2;
	    }
	    
		/**
		 * Does nothing. Incoming data is read only through the SoapObject constructor.
		 */
		@Override
		public void setProperty(int arg0, Object arg1) {}
	    
	    public String getInnerText() {
	        return null;
	    }
	    
	    public void setInnerText(String s) {}
	    
	    /**
	     * Rebuilds the wrapper from a parsed SoapObject. A null input or a missing child leaves
	     * the matching field null, and each child is cast to SoapObject, so a non-object value
	     * throws ClassCastException.
	     */
	    public appGetMasterpassUrlRequest(SoapObject soapObject) {
	        if (soapObject == null)
	            return;
	        if (soapObject.hasProperty(StringTable.get(9192))) {
	            SoapObject child = (SoapObject) soapObject.getProperty(StringTable.get(9192));
	            request = new bGetMasterpassUrlRequest(child);
	        }
	        if (soapObject.hasProperty(StringTable.get(9193))) {
	            SoapObject child = (SoapObject) soapObject.getProperty(StringTable.get(9193));
	            apiCredentials  = new apiCredentials (child);
	        }
	    }
	}
