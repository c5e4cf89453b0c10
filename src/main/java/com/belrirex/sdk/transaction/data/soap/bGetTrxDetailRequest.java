/*
 * Holds the three values of a transaction-detail request: a long transaction id, a type string and
 * a nested userSessionDetails. ksoap2 serializes these values through KvmSerializable. A caller
 * either fills the public fields after using the no-argument constructor or builds the object from
 * a received SoapObject, whose properties are looked up by names decoded from StringTable. On
 * output, getPropertyCount, getProperty and getPropertyInfo must agree on the same index order: 0
 * is tranId, 1 is tranType and 2 is userSessionDetails.
 */
package com.belrirex.sdk.transaction.data.soap;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bGetTrxDetailRequest implements KvmSerializable{
	
   public userSessionDetails userSessionDetails;
   public String tranType;
   public long tranId; 
   
   public bGetTrxDetailRequest(){
        
   }  
   
   /**
    * A null soapObject returns at once, leaving tranId 0 and both references null. A property that
    * is absent also leaves its field at the default.
    */
   public bGetTrxDetailRequest(SoapObject soapObject){
  
		if(soapObject == null) return;
		Object tempResulttranId;
		String booleanId;  
		if(soapObject.hasProperty(booleanId = StringTable.decode(26507))){  
			tempResulttranId = soapObject.getProperty(booleanId);
				// This is an exact class match, so a subclass of SoapPrimitive does not take this
				// branch.
				if (tempResulttranId != null && (tempResulttranId.getClass().equals(SoapPrimitive.class))){
					// The text is parsed with Long.parseLong. Non-numeric text throws
					// NumberFormatException out of the constructor.
					tranId = Long.parseLong(((SoapPrimitive)tempResulttranId).toString());	  
				} else if(tempResulttranId != null && tempResulttranId instanceof Number) {
					tranId = ((Number) tempResulttranId).longValue();
				} 
		}    
		Object tempResulttranType;
		// The type is taken as text from an exact SoapPrimitive or from a String; any other value,
		// or null, leaves tranType null.
		if(soapObject.hasProperty(booleanId = StringTable.decode(26508))){  
			tempResulttranType = soapObject.getProperty(booleanId);
			if (tempResulttranType != null && (tempResulttranType.getClass().equals(SoapPrimitive.class))){
				tranType = ((SoapPrimitive)tempResulttranType).toString();
			} else if(tempResulttranType != null && tempResulttranType instanceof String) {
				tranType = (String) tempResulttranType;
			} 
			}      
		SoapObject tempResultuserSessionDetails;
		// The property value is cast straight to SoapObject, so a value of any other type throws
		// ClassCastException here.
		if(soapObject.hasProperty(booleanId = StringTable.decode(26509))){  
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
     // The long is autoboxed to a Long, matching the Long.class type declared for index 0 in
     // getPropertyInfo.
     return tranId;
    case 1:
     return tranType;
   case 2:
     return userSessionDetails;
   }
   // Any index outside 0 to 2 yields null.
   return null;
}

@Override
public void getPropertyInfo(int arg0,  Hashtable arg1, PropertyInfo arg2) { 
		// Each case sets the type and element name that ksoap2 uses for the value getProperty
		// returns at the same index; an index outside 0 to 2 leaves arg2 unchanged.
		switch(arg0){    
		case 0:
			arg2.type = Long.class;
			arg2.name = StringTable.decode(26512); 
		 break;
		case 1: 
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(26511);   
		 break;   
		case 2:
			arg2.type = userSessionDetails.class;
			arg2.name = StringTable.decode(26510);  
			break;
		}
}  

}
