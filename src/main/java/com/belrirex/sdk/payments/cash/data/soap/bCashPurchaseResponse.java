/*
 * Holds the result of a cash purchase in ten ksoap2 slots. These are the approved amount and its
 * specified flag, the authorisation number, code and description, the tender type, the transaction
 * id and type, and a response code and description. appCashPurchaseResponse builds it from a
 * nested SoapObject of the reply. Each field is read only when its property is present, so absent
 * ones keep 0, false or null. getPropertyCount, getPropertyInfo and getProperty share offsets 0 to
 * 9 in the same order.
 */
package com.belrirex.sdk.payments.cash.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bCashPurchaseResponse implements KvmSerializable{

	public int amountApproved;
	public boolean amountApprovedSpecified;
	public String authNr;
	public String authResponseCode;
	public String authResponseDesc;
	public String tenderType;
	public long tranId;
	public String tranType;
	public String responseCode;
	public String responseDesc;

	
	public bCashPurchaseResponse(){}
	
	/**
	 * A null object returns at once, leaving every field at its default.
	 */
	public bCashPurchaseResponse(SoapObject obj){
	  if (obj == null)
	    return;
	  // optional 
	  if (obj.hasProperty(StringTable.get(7212)))
	  {
	    Object raw = obj.getProperty(StringTable.get(7212));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      // "250" gives 250. Text with a decimal point or spaces, such as "2.50", throws
	      // NumberFormatException.
	      amountApproved = Integer.parseInt(((SoapPrimitive) raw).toString());
	    }else if (raw != null && raw instanceof Number){
	      amountApproved = (int)(Integer)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(7213)))
	  {
	    Object raw = obj.getProperty(StringTable.get(7213));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      // Only "true" in any letter case gives true. A missing property leaves false, the same
	      // as an explicit "false", so false alone does not tell the two cases apart.
	      amountApprovedSpecified = Boolean.parseBoolean(((SoapPrimitive) raw).toString());
	    }else if (raw != null && raw instanceof Boolean){
	      amountApprovedSpecified = (Boolean)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(7214)))
	  {
	    Object raw = obj.getProperty(StringTable.get(7214));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      authNr = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      authNr = (String)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(7215)))
	  {
	    Object raw = obj.getProperty(StringTable.get(7215));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      authResponseCode = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      authResponseCode = (String)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(7216)))
	  {
	    Object raw = obj.getProperty(StringTable.get(7216));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      authResponseDesc = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      authResponseDesc = (String)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(7217)))
	  {
	    Object raw = obj.getProperty(StringTable.get(7217));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      tenderType = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      tenderType = (String)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(7218)))
	  {
	    Object raw = obj.getProperty(StringTable.get(7218));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      // Text is parsed as a long, so non-numeric text or a value beyond the long range
	      // throws NumberFormatException.
	      tranId = Long.parseLong(((SoapPrimitive) raw).toString());
	    }else if (raw != null && raw instanceof Number){
	      // A Number of any boxed type goes through longValue. For example, an Integer 42 gives
	      // 42L and a Double 42.9 gives 42.
	      tranId = ((Number)raw).longValue();
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(7219)))
	  {
	    Object raw = obj.getProperty(StringTable.get(7219));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      tranType = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      tranType = (String)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(7220)))
	  {
	    Object raw = obj.getProperty(StringTable.get(7220));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      // This responseCode and the responseDesc below belong to the nested result. They are
	      // separate from the same-named fields on appCashPurchaseResponse, which are read from
	      // the outer reply.
	      responseCode = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      responseCode = (String)raw;
	    }
	  }
	  // optional 
	  if (obj.hasProperty(StringTable.get(7221)))
	  {
	    Object raw = obj.getProperty(StringTable.get(7221));
	    if(raw != null && raw.getClass().equals(SoapPrimitive.class)){
	      responseDesc = ((SoapPrimitive) raw).toString();
	    }else if (raw != null && raw instanceof String){
	      responseDesc = (String)raw;
	    }
	  }
	}
	
	/**
	 * Primitive fields come back boxed and are never null: amountApproved as an Integer,
	 * amountApprovedSpecified as a Boolean and tranId as a Long. An offset outside 0 to 9 gives
	 * null.
	 */
	public Object getProperty(int propertyOffset) {
		switch(propertyOffset){
		case 0:
	      return amountApproved;
		case 1:
	      return amountApprovedSpecified;
		case 2:
	      return authNr != null ? authNr:null;
		case 3:
	      return authResponseCode != null ? authResponseCode:null;
		case 4:
	      return authResponseDesc != null ? authResponseDesc:null;
		case 5:
	      return tenderType != null ? tenderType:null;
		case 6:
	      return tranId;
		case 7:
	      return tranType != null ? tranType:null;
		case 8:
	      return responseCode != null ? responseCode:null;
		case 9:
	      return responseDesc != null ? responseDesc:null;
		}
		return null;
	}

	/**
	 * Must match the ten offsets handled in getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 10;
	}



	/**
	 * Empty, so ksoap2 cannot fill the fields through it. Values come only from the SoapObject
	 * constructor or from direct field writes.
	 */
	public void setProperty(int arg0, Object arg1) {
	}

	/**
	 * Gives ksoap2 the element name and type for each offset, with names taken from the string
	 * table. tranId is declared as Long.class, the boxed type getProperty returns at offset 6. An
	 * offset outside 0 to 9 leaves properties unchanged.
	 */
	public void getPropertyInfo(int propertyOffset, Hashtable arg1, PropertyInfo properties) {
		switch(propertyOffset){
		case 0:
	      				properties.type = PropertyInfo.INTEGER_CLASS;
	      				properties.name = StringTable.get(7231);
	      				break;
		case 1:
	      				properties.type = PropertyInfo.BOOLEAN_CLASS;
	      				properties.name = StringTable.get(7230);
	      				break;
		case 2:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(7229);
	      				break;
		case 3:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(7228);
	      				break;
		case 4:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(7227);
	      				break;
		case 5:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(7226);
	      				break;
		case 6:
	      				properties.type = Long.class;
	      				properties.name = StringTable.get(7225);
	      				break;
		case 7:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(7224);
	      				break;
		case 8:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(7223);
	      				break;
		case 9:
	      				properties.type = PropertyInfo.STRING_CLASS;
	      				properties.name = StringTable.get(7222);
	      				break;
		}		
	}

}
