/*
 * Carries the reply to a signature request as two strings, a response code and a description,
 * which are read from a SoapObject or set by the caller. The constructor looks up each property by
 * a name from StringTable and accepts only an exact SoapPrimitive or a String, so anything else
 * leaves the field null. Index 0 is the code and index 1 the description, in both getProperty and
 * getPropertyInfo.
 */
package com.belrirex.sdk.transaction.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bSetTrxSignatureResponse implements KvmSerializable {
	   
	   
   public String responseDesc;
 
   public String responseCode;
 
   public bSetTrxSignatureResponse() {
	   
}
   
   public bSetTrxSignatureResponse(SoapObject soapObject) {
  
		// A null soapObject or a missing property leaves the matching field null.
		if(soapObject == null) return;
		Object tempResponseCode;
		String booleanId;  
		if(soapObject.hasProperty(booleanId = StringTable.decode(15875))){  
			tempResponseCode = soapObject.getProperty(booleanId);
			// This is an exact class check. A SoapPrimitive subclass skips this branch and, not being a
			// String, leaves the field null.
			if (tempResponseCode != null && (tempResponseCode.getClass().equals(SoapPrimitive.class))){
				responseCode = ((SoapPrimitive)tempResponseCode).toString();
			} else if(tempResponseCode != null && tempResponseCode instanceof String) {
				responseCode = (String) tempResponseCode;
			} 
			}      
		Object tempResponseDesc;
		if(soapObject.hasProperty(booleanId = StringTable.decode(15876))){  
			tempResponseDesc = soapObject.getProperty(booleanId);
			// The description uses the same exact-class check as the code above.
			if (tempResponseDesc != null && (tempResponseDesc.getClass().equals(SoapPrimitive.class))){
				responseDesc = ((SoapPrimitive)tempResponseDesc).toString();
			} else if(tempResponseDesc != null && tempResponseDesc instanceof String) {
				responseDesc = (String) tempResponseDesc;
			} 
			}      
}

@Override
 public void setProperty(int arg0,Object arg1){ 
}

@Override
public int getPropertyCount() {
 return 2;
}

@Override
public Object getProperty(int arg0) { 
   switch(arg0){
    case 0:
     return responseCode;
   case 1:
     return responseDesc;
   }
   // Indices other than 0 and 1 return null.
   return null;
}

@Override
public void getPropertyInfo(int arg0,  Hashtable arg1, PropertyInfo arg2) { 
		// Both entries are declared as strings; an index outside 0 and 1 leaves arg2 unchanged.
		switch(arg0){    
		case 0:
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(15878); 
		 break;
		case 1: 
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(15877);   
		 break;  
		}
}  

}
