/*
 * Carries a request that attaches a signature string to a transaction identified by a long id,
 * together with the caller's userSessionDetails. The object is filled either by the caller after
 * the no-argument constructor or from a received SoapObject, whose properties are found by names
 * decoded from StringTable. For ksoap2 output the indices run 0 tranId, 1 signature, 2
 * userSessionDetails, and getProperty and getPropertyInfo must keep that order in step.
 */
package com.belrirex.sdk.transaction.data.soap;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bSetTrxSignatureRequest implements KvmSerializable {
	   
public userSessionDetails userSessionDetails;
public String signature;
public long tranId; 
 
public bSetTrxSignatureRequest(){
 
}  

public bSetTrxSignatureRequest(SoapObject soapObject){
  
		// A null soapObject returns at once, leaving tranId 0 and both signature and
		// userSessionDetails null.
		if(soapObject == null) return;
		Object tempResulttranId;
		String booleanId;  
		if(soapObject.hasProperty(booleanId = StringTable.decode(17358))){  
			tempResulttranId = soapObject.getProperty(booleanId);
				if (tempResulttranId != null && (tempResulttranId.getClass().equals(SoapPrimitive.class))){
					// Long.parseLong turns text such as "42" into 42. Non-numeric text throws
					// NumberFormatException.
					tranId = Long.parseLong(((SoapPrimitive)tempResulttranId).toString());	  
				} else if(tempResulttranId != null && tempResulttranId instanceof Number) {
					tranId = ((Number) tempResulttranId).longValue();
				} 
		}   
		Object tempResultsignature;
		if(soapObject.hasProperty(booleanId = StringTable.decode(17359))){  
			tempResultsignature = soapObject.getProperty(booleanId);
			// The signature is read as text from an exact SoapPrimitive or from a String; any
			// other value leaves it null.
			if (tempResultsignature != null && (tempResultsignature.getClass().equals(SoapPrimitive.class))){
				signature = ((SoapPrimitive)tempResultsignature).toString();
			} else if(tempResultsignature != null && tempResultsignature instanceof String) {
				signature = (String) tempResultsignature;
			} 
			}      
		SoapObject tempResultuserSessionDetails;
		if(soapObject.hasProperty(booleanId = StringTable.decode(17360))){  
			// A null value is passed on to userSessionDetails as null. A value that is not a
			// SoapObject throws ClassCastException.
			tempResultuserSessionDetails = (SoapObject)soapObject.getProperty(booleanId);
			userSessionDetails = new userSessionDetails(tempResultuserSessionDetails);
		}               
}

@Override
 public void setProperty(int arg0,Object arg1){ 
}

@Override
public int getPropertyCount() {
 return 3;
}

@Override
public Object getProperty(int arg0) { 
   switch(arg0){
    case 0:
     // The long is boxed to a Long, matching the Long.class declared for index 0 in
     // getPropertyInfo.
     return tranId;
    case 1:
     return signature;
   case 2:
     return userSessionDetails;
   }
   // Indices outside 0 to 2 return null.
   return null;
}

@Override
public void getPropertyInfo(int arg0,  Hashtable arg1, PropertyInfo arg2) { 
		// Each case names and types the value getProperty returns at the same index; other indices
		// leave arg2 untouched.
		switch(arg0){    
		case 0:
			arg2.type = Long.class;
			arg2.name = StringTable.decode(17363); 
		 break;
		case 1: 
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(17362);   
		 break;   
		case 2:
			arg2.type = userSessionDetails.class;
			arg2.name = StringTable.decode(17361);  
			break;
		}
}  

}
