/*
 * Wraps only a userSessionDetails for the last-settlements request, so ksoap2 sends it as a single
 * property at index 0. The SoapObject constructor fills that field from the property named by a
 * StringTable entry. After the no-argument constructor, the caller sets the field.
 */
package com.belrirex.sdk.transaction.data.soap;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class bLastSettlementsRequest implements KvmSerializable {
	   
	   
public userSessionDetails userSessionDetails;  

public bLastSettlementsRequest(){

}  

public bLastSettlementsRequest(SoapObject soapObject){
 
		if(soapObject == null) return;
		SoapObject tempResultuserSessionDetails;
		String booleanId;  
		// A missing property or a null soapObject leaves userSessionDetails null, and getProperty
		// then returns null for index 0.
		if(soapObject.hasProperty(booleanId = StringTable.decode(36477))){  
			tempResultuserSessionDetails = (SoapObject)soapObject.getProperty(booleanId);
			userSessionDetails = new userSessionDetails(tempResultuserSessionDetails);
		}               
}

/**
 * Returns null, and setInnerText ignores its argument, so the object carries no inner text.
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
 return 1;
}

@Override
public Object getProperty(int arg0) { 
   switch(arg0){
    case 0:
     return userSessionDetails;
   }
   // Any index other than 0 returns null.
   return null;
}

@Override
public void getPropertyInfo(int arg0,  Hashtable arg1, PropertyInfo arg2) { 
		switch(arg0){    
		case 0:
			arg2.type = userSessionDetails.class;
			arg2.name = StringTable.decode(36478);  
			break;
		}
}  

}
