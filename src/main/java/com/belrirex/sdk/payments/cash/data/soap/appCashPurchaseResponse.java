/*
 * Holds the reply of the cash purchase call: a nested purchase result plus a top-level code and
 * description. RecordCashPurchase builds it from the first property of the reply body. Its failure
 * callback also creates an empty one and puts the exception text in responseDesc before rejecting
 * the promise. Values are read only in the SoapObject constructor, since setProperty ignores its
 * input.
 */
package com.belrirex.sdk.payments.cash.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appCashPurchaseResponse implements KvmSerializable{

	public bCashPurchaseResponse response;
	public String responseCode;
	public String responseDesc;

	
	public appCashPurchaseResponse(){}
	
	public appCashPurchaseResponse(SoapObject obj){
	  if (obj == null)
	    return;
	  // optional 
	  if (obj.hasProperty(StringTable.get(23582)))
	  {
	    // The nested record is parsed by bCashPurchaseResponse. Any exception it throws, such as a
	    // number that fails to parse, leaves this constructor and lands in the catch of
	    // recordCashPurchase, which reports it through eventHandler.
	    response = new bCashPurchaseResponse((SoapObject)obj.getProperty(StringTable.get(23582)));
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(23583)))
	  {
	    Object raw = obj.getProperty(StringTable.get(23583));
	    // Accepts SoapPrimitive or String. Any other value type is ignored and leaves the field null.
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      responseCode = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      responseCode = (String)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(23584)))
	  {
	    Object raw = obj.getProperty(StringTable.get(23584));
	    // SoapPrimitive is matched by exact class, not instanceof, so a subclass of it falls to
	    // the String check instead.
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      responseDesc = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      responseDesc = (String)raw;
	    }
	  }
	}
	
	/**
	 * Offsets 0 to 2 follow the order used in getPropertyInfo. An unknown offset gives null.
	 */
	public Object getProperty(int propertyOffset) {
		switch(propertyOffset){
		case 0:
	      return response != null ? response:null;
		case 1:
	      return responseCode != null ? responseCode:null;
		case 2:
	      return responseDesc != null ? responseDesc:null;
		}
		return null;
	}

	public int getPropertyCount() {
		return 3;
	}



	public void setProperty(int arg0, Object arg1) {
	}

	public void getPropertyInfo(int propertyOffset, Hashtable arg1, PropertyInfo properties) {
		switch(propertyOffset){
		case 0:
	      				properties.type = bCashPurchaseResponse.class;
	      				properties.name = StringTable.get(23587);
	      				break;
		case 1:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(23586);
	      				break;
		case 2:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(23585);
	      				break;
		}		
	}

}
