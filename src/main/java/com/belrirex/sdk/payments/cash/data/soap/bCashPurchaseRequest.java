/*
 * Holds the purchase input in eleven ksoap2 slots: an amount, contact text, merchant and original
 * transaction references, a basket, session details and a VAT flag. The SoapObject constructor
 * reads each field only when its property is present. For output, ksoap2 asks getPropertyCount,
 * then getPropertyInfo and getProperty for each offset from 0 to 10. All three must list the
 * fields in the same order. A field never set keeps its Java default of 0, false or null.
 */
package com.belrirex.sdk.payments.cash.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bCashPurchaseRequest implements KvmSerializable{

	public int amount;
	public String email;
	public long merchantId;
	public String mobileNr;
	public long originalTranId;
	public String originalTranType;
	public String tranDescription;
	public com.belrirex.sdk.payments.data.VectortransactionBasketE transactionBasket;
	public String userRef;
    public com.belrirex.sdk.auth.data.soap.userSessionDetails userSessionDetails;
    public boolean vatIncluded;

	
	public bCashPurchaseRequest(){}
	
	/**
	 * A null object returns at once and leaves every field at its default.
	 */
	public bCashPurchaseRequest(SoapObject obj){
	  if (obj == null)
	    return;
	  // optional 
	  if (obj.hasProperty(StringTable.get(76973)))
	  {
	    Object raw = obj.getProperty(StringTable.get(76973));
	    // A SoapPrimitive carries the wire text, so numbers and booleans are parsed from its
	    // toString. A value that already has the Java type is cast instead.
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      // Text such as "1500" parses to 1500. A decimal like "15.00" or empty text throws
	      // NumberFormatException, which is not caught here and ends construction.
	      amount = Integer.parseInt(((SoapPrimitive) raw).toString());
	    }else if (raw != null && raw instanceof Number){
	      amount = (int)(Integer)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(76974)))
	  {
	    Object raw = obj.getProperty(StringTable.get(76974));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      email = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      email = (String)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(76975)))
	  {
	    Object raw = obj.getProperty(StringTable.get(76975));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      merchantId = Integer.parseInt(((SoapPrimitive) raw).toString());
	    }else if (raw != null && raw instanceof Number){
	      merchantId = (long)(Integer)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(76976)))
	  {
	    Object raw = obj.getProperty(StringTable.get(76976));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      mobileNr = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      mobileNr = (String)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(76977)))
	  {
	    Object raw = obj.getProperty(StringTable.get(76977));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      // Long.parseLong accepts the full long range, so "9000000000" gives 9000000000.
	      originalTranId = Long.parseLong(((SoapPrimitive) raw).toString());
	    }else if (raw != null && raw instanceof Number){
	      originalTranId = (int)(Integer)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(76978)))
	  {
	    Object raw = obj.getProperty(StringTable.get(76978));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      originalTranType = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      originalTranType = (String)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(76979)))
	  {
	    Object raw = obj.getProperty(StringTable.get(76979));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      tranDescription = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      tranDescription = (String)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(76980)))
	  {
	    // The basket is built by VectortransactionBasketE from the nested SoapObject. A present
	    // property that is not a SoapObject makes the cast throw ClassCastException.
	    transactionBasket = new com.belrirex.sdk.payments.data.VectortransactionBasketE((SoapObject)obj.getProperty(StringTable.get(76980)));
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(76981)))
	  {
	    Object raw = obj.getProperty(StringTable.get(76981));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      userRef = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      userRef = (String)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(76982)))
	  {
	    // Built the same way as the basket, from a nested SoapObject handed to its own
	    // constructor.
	    userSessionDetails = new com.belrirex.sdk.auth.data.soap.userSessionDetails((SoapObject)obj.getProperty(StringTable.get(76982)));
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(76983)))
	  {
	    Object raw = obj.getProperty(StringTable.get(76983));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      // Boolean.parseBoolean gives true only for "true" in any letter case, so "1" or "yes"
	      // leaves vatIncluded false.
	      vatIncluded = Boolean.parseBoolean(((SoapPrimitive) raw).toString());
	    }else if (raw != null && raw instanceof Boolean){
	      vatIncluded = (Boolean)raw;
	    }
	  }
	}
	
	/**
	 * Primitive fields come back boxed and are never null: amount as an Integer, merchantId and
	 * originalTranId as a Long, and vatIncluded as a Boolean. An offset outside 0 to 10 gives
	 * null.
	 */
	public Object getProperty(int propertyOffset) {
		switch(propertyOffset){
		case 0:
	      return amount;
		case 1:
	      return email != null ? email:null;
		case 2:
	      return merchantId;
		case 3:
	      return mobileNr != null ? mobileNr:null;
		case 4:
	      return originalTranId;
		case 5:
	      return originalTranType != null ? originalTranType:null;
		case 6:
	      return tranDescription != null ? tranDescription:null;
		case 7:
	      return transactionBasket != null ? transactionBasket:null;
		case 8:
	      return userRef != null ? userRef:null;
		case 9:
	      return userSessionDetails != null ? userSessionDetails:null;
		case 10:
	      return vatIncluded;
		}
		return null;
	}

	/**
	 * Must match the eleven offsets handled in getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 11;
	}



	/**
	 * Ignores its input, so ksoap2 cannot fill this object through it. The SoapObject constructor
	 * and direct field writes are the only ways values arrive.
	 */
	public void setProperty(int arg0, Object arg1) {
	}

	/**
	 * Supplies the element name and type that ksoap2 uses to write each offset, with names taken
	 * from the string table. Offset 7 is declared with the vector type, and offsets 2 and 4 with
	 * Long.class to match the boxed values from getProperty. An offset outside 0 to 10 leaves
	 * properties unchanged.
	 */
	public void getPropertyInfo(int propertyOffset, Hashtable arg1, PropertyInfo properties) {
		switch(propertyOffset){
		case 0:
	      				properties.type = PropertyInfo.INTEGER_CLASS;
	      				properties.name = StringTable.get(76994);
	      				break;
		case 1:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(76993);
	      				break;
		case 2:
	      				properties.type = Long.class;
	      				properties.name = StringTable.get(76992);
	      				break;
		case 3:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(76991);
	      				break;
		case 4:
	      				properties.type = Long.class;
	      				properties.name = StringTable.get(76990);
	      				break;
		case 5:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(76989);
	      				break;
		case 6:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(76988);
	      				break;
		case 7:
	      				properties.type = PropertyInfo.VECTOR_CLASS;
	      				properties.name = StringTable.get(76987);
	      				break;
		case 8:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(76986);
	      				break;
		case 9:
	      				properties.type = com.belrirex.sdk.auth.data.soap.userSessionDetails.class;
	      				properties.name = StringTable.get(76985);
	      				break;
		case 10:
	      				properties.type = PropertyInfo.BOOLEAN_CLASS;
	      				properties.name = StringTable.get(76984);
	      				break;
		}		
	}

}
