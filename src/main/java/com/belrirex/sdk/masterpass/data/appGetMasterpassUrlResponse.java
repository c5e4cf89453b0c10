/*
 * Response wrapper returned by the Masterpass URL service, holding a nested response record plus a
 * top-level response code and description. GetMasterpassUrl builds it from the first child of the
 * SOAP body through the SoapObject constructor. The KvmSerializable methods expose the fields to
 * ksoap2 by index: 0 is the nested record, 1 is the code and 2 is the description.
 */
package com.belrirex.sdk.masterpass.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appGetMasterpassUrlResponse implements KvmSerializable {
		   
	    public String responseCode;
	   
	    public String responseDesc;
	   
	    public bGetMasterpassUrlResponse response;
	    
	    public appGetMasterpassUrlResponse(){
	        
	    }
	        
	    @Override
	    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
	        // Indices past 2 leave info untouched.
	        switch(propertyIndex){
	            case 0:
	                info.type = bGetMasterpassUrlResponse.class;
	                info.name = StringTable.get(68061);
	                break;
	            case 1:
	                info.type = PropertyInfo.STRING_CLASS;
	                info.name = StringTable.get(68060);
	                break;
	            case 2:
	                info.type = PropertyInfo.STRING_CLASS;
	                info.name = StringTable.get(68059);
	            break;
	        }
	    }
	    
	    @Override
	    public Object getProperty(int propertyIndex) {
	        switch(propertyIndex){
	            case 0:
	                return response;
	            case 1:
	                return responseCode;
	            case 2:
	                return responseDesc;
	        }
	        return null;
	    }
	    
	    @Override
	    public int getPropertyCount() {
	        // Three properties, matching indices 0 to 2 in the switches above.
	        return 3;
	    }
	    
		/**
		 * Does nothing. Fields are filled only by the SoapObject constructor.
		 */
		@Override
		public void setProperty(int arg0, Object arg1) {}
	    
	    public String getInnerText() {
	        return null;
	    }
	    
	    public void setInnerText(String s) {}
	    
	    /**
	     * A null object leaves all three fields null, and each missing property leaves only its
	     * own field null.
	     */
	    public appGetMasterpassUrlResponse(SoapObject soapObject) {
	        if (soapObject == null)
	            return;
	        if (soapObject.hasProperty(StringTable.get(68056))) {
	            // The nested value must be a SoapObject, or the cast throws ClassCastException;
	            // GetMasterpassUrl catches that and reports it as a failure.
	            SoapObject child = (SoapObject) soapObject.getProperty(StringTable.get(68056));
	            response = new bGetMasterpassUrlResponse(child);
	        }
	        if (soapObject.hasProperty(StringTable.get(68057))) {
	            Object obj = soapObject.getProperty(StringTable.get(68057));
	            // The value must be exactly SoapPrimitive, because subclasses fail getClass().equals,
	            // or a String. Any other type, such as a nested record, leaves the field null.
	            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
	                responseCode = ((SoapPrimitive) obj).toString();
	            } else if (obj != null && obj instanceof String) {
	                responseCode = (String) obj;
	            }
	        }
	        // Same rule as for the code: an exact SoapPrimitive or a String is kept, and anything
	        // else leaves the field null.
	        if (soapObject.hasProperty(StringTable.get(68058))) {
	            Object obj = soapObject.getProperty(StringTable.get(68058));
	            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
	                responseDesc = ((SoapPrimitive) obj).toString();
	            } else if (obj != null && obj instanceof String) {
	                responseDesc = (String) obj;
	            }
	        }
	    }
	}
