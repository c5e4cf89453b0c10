/*
 * Nested result record from the Masterpass URL service, holding five text values: a password, a
 * URL, a username, a response code and a description. Only the SoapObject constructor fills it,
 * reading each text element by name. The KvmSerializable methods expose the fields to ksoap2 by
 * index. Each field is parsed on its own, so a missing element leaves only that field null.
 */
package com.belrirex.sdk.masterpass.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bGetMasterpassUrlResponse implements KvmSerializable {
	
	   
		public String password;
	   
		public String responseCode;
	   
		public String responseDesc;
	   
		public String url;
	   
		public String username;
	    
	    public bGetMasterpassUrlResponse(){
	        
	    }
	        
	    @Override
	    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
	        // Every index from 0 to 4 is described as a string; any other index leaves info
	        // unchanged.
	        switch(propertyIndex){
	            case 0:
	                info.type = PropertyInfo.STRING_CLASS;
	                info.name = StringTable.get(47196);
	                break;
	            case 1:
	            	info.type = PropertyInfo.STRING_CLASS;
	                info.name = StringTable.get(47195);
	                break;
	            case 2:
	                info.type = PropertyInfo.STRING_CLASS;
	                info.name = StringTable.get(47194);
	                break;
	            case 3:
	                info.type = PropertyInfo.STRING_CLASS;
	                info.name = StringTable.get(47193);
	                break;
	            case 4:
	                info.type = PropertyInfo.STRING_CLASS;
	                info.name = StringTable.get(47192);
	                break;
	        }
	    }
	    
	    @Override
	    public Object getProperty(int propertyIndex) {
	        // Any index outside 0 to 4 returns null.
	        switch(propertyIndex){
	            case 0:
	                return password;
	            case 1:
	                return url;
	            case 2:
	            	return username;
	            case 3:
	            	return responseCode;
	            case 4:
	            	return responseDesc;
	        }
	        return null;
	    }
	    
	    @Override
	    public int getPropertyCount() {
	        // Five properties, indices 0 to 4, matching the switches above.
	        return 5;
	    }
	    
		/**
		 * Does nothing. The generic setter cannot fill any field, and parsing goes through the
		 * SoapObject constructor.
		 */
		@Override
		public void setProperty(int arg0, Object arg1) {

	    }
	    
	    public String getInnerText() {
	        return null;
	    }
	    
	    public void setInnerText(String s) {}
	    
	    /**
	     * A null input returns with every field null.
	     */
	    public bGetMasterpassUrlResponse(SoapObject soapObject) {
	        if (soapObject == null)
	            return;
	        if (soapObject.hasProperty(StringTable.get(47187))) {
	            Object obj = soapObject.getProperty(StringTable.get(47187));
	            // The exact-class check accepts SoapPrimitive but not its subclasses. The next branch
	            // also accepts a plain String, so both parsed forms of a text element work.
	            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
	                password = ((SoapPrimitive) obj).toString();
	            } else if (obj != null && obj instanceof String) {
	                password = (String) obj;
	            }
	        }
	        // Same rule as for password: an exact SoapPrimitive is converted with toString, a
	        // String is used as is, and any other value, including null, leaves url null.
	        if (soapObject.hasProperty(StringTable.get(47188))) {
	            Object obj = soapObject.getProperty(StringTable.get(47188));
	            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
	                url = ((SoapPrimitive) obj).toString();
	            } else if (obj != null && obj instanceof String) {
	                url = (String) obj;
	            }
	        }
	        // For example, an element parsed as a SoapPrimitive with text abc sets username to
	        // abc.
	        if (soapObject.hasProperty(StringTable.get(47189))) {
	            Object obj = soapObject.getProperty(StringTable.get(47189));
	            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
	                username = ((SoapPrimitive) obj).toString();
	            } else if (obj != null && obj instanceof String) {
	                username = (String) obj;
	            }
	        }
	        // The response code is read on the same terms as the fields above it.
	        if (soapObject.hasProperty(StringTable.get(47190))) {
	            Object obj = soapObject.getProperty(StringTable.get(47190));
	            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
	                responseCode = ((SoapPrimitive) obj).toString();
	            } else if (obj != null && obj instanceof String) {
	                responseCode = (String) obj;
	            }
	        }
	        // The description is the last field; once this step ends, any element that was missing
	        // or had another type leaves its field null.
	        if (soapObject.hasProperty(StringTable.get(47191))) {
	            Object obj = soapObject.getProperty(StringTable.get(47191));
	            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
	                responseDesc = ((SoapPrimitive) obj).toString();
	            } else if (obj != null && obj instanceof String) {
	                responseDesc = (String) obj;
	            }
	        }
	    }
	}
