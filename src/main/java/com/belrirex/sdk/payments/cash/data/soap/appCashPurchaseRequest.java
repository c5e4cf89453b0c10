/*
 * Holds the argument of the cash purchase call as a ksoap2 KvmSerializable with two slots: a
 * nested SoapObject and the API credentials. RecordCashPurchase registers this class under the
 * argument name and adds the caller's instance to the RPC. ksoap2 then walks it by offset through
 * getPropertyCount, getPropertyInfo and getProperty.
 */
package com.belrirex.sdk.payments.cash.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appCashPurchaseRequest implements KvmSerializable{

	public SoapObject request;
    public com.belrirex.sdk.auth.data.soap.apiCredentials apiCredentials;

	
	public appCashPurchaseRequest(){}
	
	/**
	 * A null object returns at once and leaves both fields null. Each property that is absent is
	 * skipped, so its field also stays null.
	 */
	public appCashPurchaseRequest(SoapObject obj){
	  if (obj == null)
	    return;
	  // optional 
	  if (obj.hasProperty(StringTable.get(77986)))
	  {
	    request = (SoapObject)obj.getProperty(StringTable.get(77986));
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(77987)))
	  {
	    apiCredentials = new com.belrirex.sdk.auth.data.soap.apiCredentials((SoapObject)obj.getProperty(StringTable.get(77987)));
	  }
	}
	
	/**
	 * Offsets 0 and 1 must line up with getPropertyInfo and with the count of 2. Any other offset
	 * gives null.
	 */
	public Object getProperty(int propertyOffset) {
		switch(propertyOffset){
		case 0:
	      return request != null ? request:null;
		case 1:
	      return apiCredentials != null ? apiCredentials:null;
		}
		return null;
	}

	public int getPropertyCount() {
		return 2;
	}



	/**
	 * Does nothing, so values arrive only through the SoapObject constructor or direct field
	 * writes.
	 */
	public void setProperty(int arg0, Object arg1) {
	}

	public void getPropertyInfo(int propertyOffset, Hashtable arg1, PropertyInfo properties) {
		switch(propertyOffset){
		case 0:
	      				properties.type = bCashPurchaseRequest.class;
	      				properties.name = StringTable.get(77989);
	      				break;
		case 1:
	      				properties.type = com.belrirex.sdk.auth.data.soap.apiCredentials.class;
	      				properties.name = StringTable.get(77988);
	      				break;
		}		
	}

}
