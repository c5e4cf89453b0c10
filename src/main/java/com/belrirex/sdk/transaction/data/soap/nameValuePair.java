/*
 * Holds one name string and one value string that ksoap2 can read from or write to a SOAP element.
 * The SoapObject constructor reads both from properties named by StringTable entries. getProperty
 * and getPropertyInfo expose name at index 0 and value at index 1.
 */
package com.belrirex.sdk.transaction.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class nameValuePair implements KvmSerializable {
	   
	   
public String name; 

public String value; 

public nameValuePair() {

}

public nameValuePair(SoapObject soapObject) {

		// A null soapObject or a missing property leaves the matching field null.
		if(soapObject == null) return;
		Object temp;
		String booleanId;  
		if(soapObject.hasProperty(booleanId = StringTable.decode(5692))){  
			temp = soapObject.getProperty(booleanId);
			// Only an exact SoapPrimitive or a String is taken; any other value, such as a nested
			// SoapObject, leaves name null.
			if (temp != null && (temp.getClass().equals(SoapPrimitive.class))){
				name = ((SoapPrimitive)temp).toString();
			} else if(temp != null && temp instanceof String) {
				name = (String) temp;
			} 
			}      
		Object tempValue;
		if(soapObject.hasProperty(booleanId = StringTable.decode(5693))){  
			tempValue = soapObject.getProperty(booleanId);
			if (tempValue != null && (tempValue.getClass().equals(SoapPrimitive.class))){
				value = ((SoapPrimitive)tempValue).toString();
			} else if(tempValue != null && tempValue instanceof String) {
				value = (String) tempValue;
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
     return name;
   case 1:
     return value;
   }
   // Indices other than 0 and 1 return null.
   return null;
}

@Override
public void getPropertyInfo(int arg0,  Hashtable arg1, PropertyInfo arg2) { 
		switch(arg0){    
		case 0:
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(5695); 
		 break;
		case 1: 
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(5694);   
		 break;  
		}
}  

}
