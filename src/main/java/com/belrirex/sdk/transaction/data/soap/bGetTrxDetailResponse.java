/*
 * Carries the reply to a transaction-detail request: a nested trxDetailRecord plus a response code
 * and a description as text. The SoapObject constructor reads each of the three from a property
 * named by a StringTable entry and leaves missing ones null. The KvmSerializable methods expose
 * the fields at fixed indices 0 to 2 so ksoap2 can write the object back out, and getProperty and
 * getPropertyInfo must list them in the same order.
 */
package com.belrirex.sdk.transaction.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bGetTrxDetailResponse implements KvmSerializable {
	   
         
	   public String responseDesc; 
       public String responseCode; 
       public trxDetailRecord trxDetail;   
       
       public bGetTrxDetailResponse() {
    	   
}
       
       public bGetTrxDetailResponse(SoapObject soapObject) {
      
		// A null soapObject leaves trxDetail, responseCode and responseDesc all null.
		if(soapObject == null) return;
		SoapObject tempResulttrxDetail;
		String booleanId;  
		// The nested record is cast to SoapObject and handed to trxDetailRecord; a value that is
		// not a SoapObject throws ClassCastException.
		if(soapObject.hasProperty(booleanId = StringTable.decode(50020))){  
			tempResulttrxDetail = (SoapObject)soapObject.getProperty(booleanId);
			trxDetail = new trxDetailRecord(tempResulttrxDetail);
		}    
		Object tempResponseCode;
		if(soapObject.hasProperty(booleanId = StringTable.decode(50021))){  
			tempResponseCode = soapObject.getProperty(booleanId);
			// Only an exact SoapPrimitive or a String sets the code; another type, or null, leaves
			// responseCode null.
			if (tempResponseCode != null && (tempResponseCode.getClass().equals(SoapPrimitive.class))){
				responseCode = ((SoapPrimitive)tempResponseCode).toString();
			} else if(tempResponseCode != null && tempResponseCode instanceof String) {
				responseCode = (String) tempResponseCode;
			} 
			}      
		Object tempResponseDesc;
		if(soapObject.hasProperty(booleanId = StringTable.decode(50022))){  
			tempResponseDesc = soapObject.getProperty(booleanId);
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
 return 3;
}

@Override
public Object getProperty(int arg0) { 
   switch(arg0){
    case 0:
     return trxDetail;
    case 1:
     return responseCode;
   case 2:
     return responseDesc;
   }
   // Indices outside 0 to 2 return null.
   return null;
}

@Override
public void getPropertyInfo(int arg0,  Hashtable arg1, PropertyInfo arg2) { 
		// Index 0 is typed as trxDetailRecord so that ksoap2 serializes it as a nested object
		// rather than as text.
		switch(arg0){    
		case 0:
			arg2.type = trxDetailRecord.class;
			arg2.name = StringTable.decode(50025); 
		 break;
		case 1: 
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(50024);   
		 break;  
		case 2:
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(50023);   
		 break;   
		}
}  

}
