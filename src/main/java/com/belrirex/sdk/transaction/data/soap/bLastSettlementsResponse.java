/*
 * Holds the reply to a last-settlements request: a VectorsettlementE result plus a response code
 * and description as text. The SoapObject constructor reads each field from a property named by a
 * StringTable entry. getPropertyCount, getProperty and getPropertyInfo expose the fields at
 * indices 0 to 2 for ksoap2. Index 0 is declared as PropertyInfo.VECTOR_CLASS, so the result is
 * written as a list rather than as a single nested object.
 */
package com.belrirex.sdk.transaction.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bLastSettlementsResponse implements KvmSerializable {
	     
	     
       public String responseDesc;
     
       public String responseCode;
     
       public VectorsettlementE result; 
       
       public bLastSettlementsResponse() {
    	   
}
       
       public bLastSettlementsResponse(SoapObject soapObject) {
      
		// A null soapObject returns at once and leaves all three fields null.
		if(soapObject == null) return;
		SoapObject tempResultresult;
		String booleanId;  
		if(soapObject.hasProperty(booleanId = StringTable.decode(53430))){  
			// A null value passes the cast and reaches VectorsettlementE as null. A value that is
			// not a SoapObject throws ClassCastException.
			tempResultresult = (SoapObject)soapObject.getProperty(booleanId);
			result = new VectorsettlementE(tempResultresult);
		}      
		Object tempResponseCode;
		if(soapObject.hasProperty(booleanId = StringTable.decode(53431))){  
			tempResponseCode = soapObject.getProperty(booleanId);
			// This is an exact SoapPrimitive class match. Apart from that only a String is taken, and
			// anything else leaves the field null.
			if (tempResponseCode != null && (tempResponseCode.getClass().equals(SoapPrimitive.class))){
				responseCode = ((SoapPrimitive)tempResponseCode).toString();
			} else if(tempResponseCode != null && tempResponseCode instanceof String) {
				responseCode = (String) tempResponseCode;
			} 
			}      
		Object tempResponseDesc;
		if(soapObject.hasProperty(booleanId = StringTable.decode(53432))){  
			tempResponseDesc = soapObject.getProperty(booleanId);
			// The description follows the same rule as the code: an exact SoapPrimitive or a
			// String is taken, and anything else leaves the field null.
			if (tempResponseDesc != null && (tempResponseDesc.getClass().equals(SoapPrimitive.class))){
				responseDesc = ((SoapPrimitive)tempResponseDesc).toString();
			} else if(tempResponseDesc != null && tempResponseDesc instanceof String) {
				responseDesc = (String) tempResponseDesc;
			} 
			}      
}

/**
 * Returns null; setInnerText below ignores its argument.
 */
public String getInnerText() {
 return null;
}

public void setInnerText(String arg0) {
 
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
     // The result vector goes out as the VECTOR_CLASS property declared for index 0.
     return result;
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
		switch(arg0){    
		case 0:
			arg2.type = PropertyInfo.VECTOR_CLASS;
			arg2.name = StringTable.decode(53435); 
		 break;
		case 1: 
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(53434);   
		 break;  
		case 2:
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(53433);   
		 break;   
		}
}  

}
