/*
 * Holds one basket line of a transaction: an int amount and an int item amount, each with a text
 * form, plus an item description, an item count and an SKU. The SoapObject constructor reads all
 * seven from properties named by StringTable entries, parsing the int fields from SoapPrimitive
 * text, and leaves missing properties at 0 or null. getProperty and getPropertyInfo expose the
 * fields at indices 0 to 6 in declaration order so that ksoap2 can serialize the line.
 */
package com.belrirex.sdk.transaction.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class transactionBasketE implements KvmSerializable {
	   
	   
public int amount;

public String amountText;
 
public int itemAmount;
 
public String itemAmountText;
 
public String itemDescription;
 
public int nrItems;
 
public String sku;
 
public transactionBasketE(){
  
}  

public transactionBasketE(SoapObject soapObject){
 
		// A null soapObject leaves the three ints at 0 and the four strings null.
		if(soapObject == null) return;
		Object tempResultamount;
		String booleanId;  
		if(soapObject.hasProperty(booleanId = StringTable.decode(71093))){  
			tempResultamount = soapObject.getProperty(booleanId);
				// Integer.parseInt turns "250" into 250; text with a decimal point, or a value
				// beyond the int range, throws NumberFormatException out of the constructor.
				if (tempResultamount != null && (tempResultamount.getClass().equals(SoapPrimitive.class))){
					amount = Integer.parseInt(((SoapPrimitive)tempResultamount).toString());	  
				} else if(tempResultamount != null && tempResultamount instanceof Number) {
					amount = (int)((Integer) tempResultamount);
				} 
		}         
		Object tempResultamountText;
		if(soapObject.hasProperty(booleanId = StringTable.decode(71094))){  
			tempResultamountText = soapObject.getProperty(booleanId);
			// The text form is kept as received, separately from the parsed amount; only an exact
			// SoapPrimitive or a String sets it.
			if (tempResultamountText != null && (tempResultamountText.getClass().equals(SoapPrimitive.class))){
				amountText = ((SoapPrimitive)tempResultamountText).toString();
			} else if(tempResultamountText != null && tempResultamountText instanceof String) {
				amountText = (String) tempResultamountText;
			} 
			}      
		Object tempResultitemAmount;
		if(soapObject.hasProperty(booleanId = StringTable.decode(71095))){  
			tempResultitemAmount = soapObject.getProperty(booleanId);
				// Parsed the same way as amount; a missing property leaves itemAmount at 0.
				if (tempResultitemAmount != null && (tempResultitemAmount.getClass().equals(SoapPrimitive.class))){
					itemAmount = Integer.parseInt(((SoapPrimitive)tempResultitemAmount).toString());	  
				} else if(tempResultitemAmount != null && tempResultitemAmount instanceof Number) {
					itemAmount = (int)((Integer) tempResultitemAmount);
				} 
		}        
		Object tempResultitemAmountText;
		if(soapObject.hasProperty(booleanId = StringTable.decode(71096))){  
			tempResultitemAmountText = soapObject.getProperty(booleanId);
			if (tempResultitemAmountText != null && (tempResultitemAmountText.getClass().equals(SoapPrimitive.class))){
				itemAmountText = ((SoapPrimitive)tempResultitemAmountText).toString();
			} else if(tempResultitemAmountText != null && tempResultitemAmountText instanceof String) {
				itemAmountText = (String) tempResultitemAmountText;
			} 
			}      
		Object tempResultitemDescription;
		if(soapObject.hasProperty(booleanId = StringTable.decode(71097))){  
			tempResultitemDescription = soapObject.getProperty(booleanId);
			// Only an exact SoapPrimitive or a String sets the description; any other value leaves
			// it null.
			if (tempResultitemDescription != null && (tempResultitemDescription.getClass().equals(SoapPrimitive.class))){
				itemDescription = ((SoapPrimitive)tempResultitemDescription).toString();
			} else if(tempResultitemDescription != null && tempResultitemDescription instanceof String) {
				itemDescription = (String) tempResultitemDescription;
			} 
			}     
		Object tempResultnrItems;
		if(soapObject.hasProperty(booleanId = StringTable.decode(71098))){  
			tempResultnrItems = soapObject.getProperty(booleanId);
				// nrItems follows the same parse rule, so "3" gives 3 and "three" throws
				// NumberFormatException.
				if (tempResultnrItems != null && (tempResultnrItems.getClass().equals(SoapPrimitive.class))){
					nrItems = Integer.parseInt(((SoapPrimitive)tempResultnrItems).toString());	  
				} else if(tempResultnrItems != null && tempResultnrItems instanceof Number) {
					nrItems = (int)((Integer) tempResultnrItems);
				} 
		}               
		Object tempResultsku;
		if(soapObject.hasProperty(booleanId = StringTable.decode(71099))){  
			tempResultsku = soapObject.getProperty(booleanId);
			// The SKU is stored as text even when it is all digits, so leading zeros are kept.
			if (tempResultsku != null && (tempResultsku.getClass().equals(SoapPrimitive.class))){
				sku = ((SoapPrimitive)tempResultsku).toString();
			} else if(tempResultsku != null && tempResultsku instanceof String) {
				sku = (String) tempResultsku;
			} 
			}      
}

@Override
 public void setProperty(int arg0,Object arg1){ 
}

@Override
public int getPropertyCount() {
 return 7;
}
 
@Override
public Object getProperty(int arg0) { 
   switch(arg0){
    case 0:
     // The int fields at indices 0, 2 and 5 are boxed to Integer, matching INTEGER_CLASS in
     // getPropertyInfo.
     return amount;
    case 1:
     return amountText;
   case 2:
     return itemAmount;
   case 3:
     return itemAmountText;
   case 4:
     return itemDescription;
   case 5:
     return nrItems;
   case 6:
     return sku;
   }
   // Indices outside 0 to 6 return null.
   return null;
}

@Override
public void getPropertyInfo(int arg0,  Hashtable arg1, PropertyInfo arg2) { 
		// Each case names and types the value getProperty returns at the same index; other indices
		// leave arg2 unchanged.
		switch(arg0){    
		case 0:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = StringTable.decode(71106); 
		 break;
		case 1: 
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(71105);   
		 break;   
		case 2:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = StringTable.decode(71104);  
			break; 
		case 3:
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(71103);  
			break;  
		case 4:
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(71102);   
		 break;  
		case 5:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = StringTable.decode(71101); 
		 break;
		case 6:
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = StringTable.decode(71100);  
			break;
		}
}  

}
