/*
 * Holds one settlement entry: two doubles, an int amount, a date kept as text, and two boolean
 * flags paired with the amount and the date. The SoapObject constructor reads each of the six
 * fields from a property named by a StringTable entry, parsing SoapPrimitive text with the
 * matching parse method, and leaves missing fields at their defaults. getProperty and
 * getPropertyInfo expose the fields at indices 0 to 5 in declaration order, boxing the primitives
 * for ksoap2.
 */
package com.belrirex.sdk.transaction.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class settlementE implements KvmSerializable {
	   
       public double advancepaymentamount;
     
       public int amount;
     
       public boolean amountSpecified;
     
       public String date;
     
       public boolean dateSpecified;
     
       public double percentage; 

       public settlementE() {
    	   
	}
        
        public settlementE(SoapObject soapObject) {
		// A null soapObject leaves the numbers at 0, the flags false and date null.
		if(soapObject == null) return;
		Object tempResultadvancepaymentamount;
		String booleanId;  
		if(soapObject.hasProperty(booleanId = StringTable.decode(66762))){  
			tempResultadvancepaymentamount = soapObject.getProperty(booleanId);
				// SoapPrimitive text goes through Double.parseDouble, so "12.5" becomes 12.5;
				// non-numeric text throws NumberFormatException out of the constructor.
				if (tempResultadvancepaymentamount != null && (tempResultadvancepaymentamount.getClass().equals(SoapPrimitive.class))){
					advancepaymentamount = Double.parseDouble(((SoapPrimitive)tempResultadvancepaymentamount).toString());	  
				} else if(tempResultadvancepaymentamount != null && tempResultadvancepaymentamount instanceof Number) {
					advancepaymentamount = (Double) tempResultadvancepaymentamount;
				} 
		}    
		Object tempResultamount;
		if(soapObject.hasProperty(booleanId = StringTable.decode(66763))){  
			tempResultamount = soapObject.getProperty(booleanId);
				// Integer.parseInt accepts whole numbers only: "150" gives 150, while "150.0" or a
				// value beyond the int range throws NumberFormatException.
				if (tempResultamount != null && (tempResultamount.getClass().equals(SoapPrimitive.class))){
					amount = Integer.parseInt(((SoapPrimitive)tempResultamount).toString());	  
				} else if(tempResultamount != null && tempResultamount instanceof Number) {
					amount = (int)((Integer) tempResultamount);
				} 
		}       
		Object tempResultamountSpecified;
		if(soapObject.hasProperty(booleanId = StringTable.decode(66764))){  
			tempResultamountSpecified = soapObject.getProperty(booleanId);
			// Boolean.parseBoolean gives true only for "true" in any letter case; any other text,
			// such as "1" or "yes", yields false.
			if (tempResultamountSpecified != null && (tempResultamountSpecified.getClass().equals(SoapPrimitive.class))){
				amountSpecified = Boolean.parseBoolean(((SoapPrimitive)tempResultamountSpecified).toString());
			} else if(tempResultamountSpecified != null && tempResultamountSpecified instanceof Boolean) {
				amountSpecified = (Boolean) tempResultamountSpecified;
			} 
			}      
		Object tempResultdate;
		if(soapObject.hasProperty(booleanId = StringTable.decode(66765))){  
			tempResultdate = soapObject.getProperty(booleanId);
			// The date is stored as the raw text received, with no parsing, so its format is
			// whatever the service sends.
			if (tempResultdate != null && (tempResultdate.getClass().equals(SoapPrimitive.class))){
				date = ((SoapPrimitive)tempResultdate).toString();
			} else if(tempResultdate != null && tempResultdate instanceof String) {
				date = (String) tempResultdate;
			} 
			}      
		Object tempResultdateSpecified;
		if(soapObject.hasProperty(booleanId = StringTable.decode(66766))){  
			tempResultdateSpecified = soapObject.getProperty(booleanId);
			// Parsed the same way as amountSpecified: only "true", ignoring case, sets the flag.
			if (tempResultdateSpecified != null && (tempResultdateSpecified.getClass().equals(SoapPrimitive.class))){
				dateSpecified = Boolean.parseBoolean(((SoapPrimitive)tempResultdateSpecified).toString());
			} else if(tempResultdateSpecified != null && tempResultdateSpecified instanceof Boolean) {
				dateSpecified = (Boolean) tempResultdateSpecified;
			} 
			}       
		Object tempResultpercentage;
		if(soapObject.hasProperty(booleanId = StringTable.decode(66767))){  
			tempResultpercentage = soapObject.getProperty(booleanId);
				// Parsed like advancepaymentamount; a missing property leaves percentage at 0.0.
				if (tempResultpercentage != null && (tempResultpercentage.getClass().equals(SoapPrimitive.class))){
					percentage = Double.parseDouble(((SoapPrimitive)tempResultpercentage).toString());	  
				} else if(tempResultpercentage != null && tempResultpercentage instanceof Number) {
					percentage = (Double) tempResultpercentage;
				} 
		}        
}

/**
 * Returns null; setInnerText ignores its argument.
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
	 return 6;
	}

	@Override
	public Object getProperty(int arg0) { 
	   switch(arg0){
	    case 0:
	     // Primitives are boxed on return, so index 0 yields a Double, index 1 an Integer, and
	     // indices 2 and 4 a Boolean.
	     return advancepaymentamount;
	    case 1:
	     return amount;
	   case 2:
	     return amountSpecified;
	   case 3:
	     return date;
	   case 4:
	     return dateSpecified;
	   case 5:
	     return percentage;
	   }
	   // Indices outside 0 to 5 return null.
	   return null;
	}

	@Override
	public void getPropertyInfo(int arg0,  Hashtable arg1, PropertyInfo arg2) { 
			// The declared types line up with the boxed values getProperty returns at each index;
			// other indices leave arg2 unchanged.
			switch(arg0){    
			case 0:
				arg2.type = Double.class;
				arg2.name = StringTable.decode(66773); 
			 break;
			case 1: 
				arg2.type = PropertyInfo.INTEGER_CLASS;
				arg2.name = StringTable.decode(66772);   
			 break;  
			case 2:
				arg2.type = PropertyInfo.BOOLEAN_CLASS;
				arg2.name = StringTable.decode(66771);  
				break;
			case 3:
				arg2.type = PropertyInfo.STRING_CLASS;
				arg2.name = StringTable.decode(66770);   
			 break;  
			case 4:
				arg2.type = PropertyInfo.BOOLEAN_CLASS;
				arg2.name = StringTable.decode(66769);  
				break;
			case 5:
				arg2.type = Double.class;
				arg2.name = StringTable.decode(66768); 
			 break;
			}
	}  

}
