/*
 * Maps a purchase reply's ten properties onto typed public fields and reports them back by index.
 * The constructor looks each property up by a StringTable name, parses SoapPrimitive text into
 * int, boolean or long where the field needs it, passes strings through, and leaves a field at its
 * default when the property is absent, null or of another type. getPropertyCount, getProperty and
 * getPropertyInfo expose the same fields at positions 0 to 9, and all four must keep one field
 * order.
 */
package com.belrirex.sdk.payments.cnp.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import app.strings2.StringTable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Purchase response record with ten fields, read from a SoapObject by name and exposed by
 * position, 0 to 9. Its fields match the last ten of bSendPayCNPPurchaseResponse, in the same
 * order.
 */
public class bcnpPurchaseResponse implements KvmSerializable
{ 

      
      public int  amountApproved;

      
      /**
       * False both when the reply omits it and when it says false, so the value alone does not
       * show presence.
       */
      public boolean  amountApprovedSpecified;

      
      public String  authNr;

      
      public String  authResponseCode;

      
      public String  authResponseDesc;

      
      public String  tenderType;

      
      /**
       * Held as long, so ids past 2147483647 survive the string parse.
       */
      public long  tranId;

      
      public String  tranType;

      
      public String  responseCode;

      
      public String  responseDesc;

   
    /**
     * Leaves every field at its Java default, for callers that fill the public fields directly.
     */
    public bcnpPurchaseResponse() {}


    /**
     * Blocks run independently in field order; a malformed number throws NumberFormatException out
     * of the constructor, so the caller gets no record.
     */
    public bcnpPurchaseResponse (SoapObject soapRec)
    {
        // A null record gives the all-default object, the same as the no-arg constructor.
        if(soapRec == null) return;
        
        // Overwritten at the start of each block, so no value carries from one property to the
        // next.
        Object obj = null;
        
        
                  
           // hasProperty comes first, so an omitted property leaves amountApproved at 0 instead of
           // failing.
           if (soapRec.hasProperty(StringTable.get(4406)))
           {
               obj = soapRec.getProperty(StringTable.get(4406));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  // Integer.parseInt on the text: "980" gives 980, while "9.80" or an empty string
                  // throws.
                  this.amountApproved = Integer.parseInt(((SoapPrimitive) obj).toString());
               }
               else if (obj != null && obj instanceof java.lang.Number)
                  this.amountApproved = (Integer) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(4407)))
           {
               obj = soapRec.getProperty(StringTable.get(4407));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  // Boolean.parseBoolean is true only for "true" in any letter case, so "TRUE"
                  // sets true and "1" sets false without error.
                  this.amountApprovedSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
               }
               else if (obj != null && obj instanceof Boolean)
                  this.amountApprovedSpecified = (Boolean) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(4408)))
           {
               // Only an exact SoapPrimitive or a String is taken; any other value, such as a
               // nested SoapObject, is ignored.
               obj = soapRec.getProperty(StringTable.get(4408));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  // toString on a SoapPrimitive gives its text, stored with no trimming.
                  this.authNr = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.authNr = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(4409)))
           {
               obj = soapRec.getProperty(StringTable.get(4409));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.authResponseCode = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.authResponseCode = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(4410)))
           {
               obj = soapRec.getProperty(StringTable.get(4410));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.authResponseDesc = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.authResponseDesc = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(4411)))
           {
               obj = soapRec.getProperty(StringTable.get(4411));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.tenderType = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.tenderType = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(4412)))
           {
               obj = soapRec.getProperty(StringTable.get(4412));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  // Long.parseLong: "4000000000" gives 4000000000, a value Integer.parseInt would
                  // reject.
                  this.tranId = Long.parseLong(((SoapPrimitive) obj).toString());
               }
               else if (obj != null && obj instanceof java.lang.Number)
                  this.tranId = ((Integer) obj).intValue();
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(4413)))
           {
               obj = soapRec.getProperty(StringTable.get(4413));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.tranType = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.tranType = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(4414)))
           {
               obj = soapRec.getProperty(StringTable.get(4414));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.responseCode = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.responseCode = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(4415)))
           {
               obj = soapRec.getProperty(StringTable.get(4415));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.responseDesc = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.responseDesc = (String) obj;
            }
                      
           
            
    }
   
    
    /**
     * Must equal the cases in getProperty and getPropertyInfo, as callers walk indexes 0 to count
     * minus one.
     */
    @Override
    public int getPropertyCount()
    {
        return 10;
    }
   
    

   
    
    /**
     * amountApproved, amountApprovedSpecified and tranId come back autoboxed as Integer, Boolean
     * and Long; an index outside 0 to 9 returns null.
     */
    @Override
    public Object getProperty(int arg0)
    {
     switch(arg0)
     {
     
            case 0:
                return this.amountApproved;

            case 1:
                return this.amountApprovedSpecified;

            case 2:
                return this.authNr;

            case 3:
                return this.authResponseCode;

            case 4:
                return this.authResponseDesc;

            case 5:
                return this.tenderType;

            case 6:
                return this.tranId;

            case 7:
                return this.tranType;

            case 8:
                return this.responseCode;

            case 9:
                return this.responseDesc;

      } 
      return null;
    }

    /**
     * Index-based writes change nothing; fields are set only by the constructor or direct
     * assignment.
     */
    @Override
    public void setProperty(int index, Object arg1)
    {
    }

    
    /**
     * Sets only pi.type and pi.name; the Hashtable is not read and an out-of-range index leaves pi
     * as it was. Names come from entries counting down from 4425 at index 0 to 4416 at index 9, a
     * range apart from the 4406 to 4415 the constructor reads by.
     */
    @Override
    public void getPropertyInfo(int idx, Hashtable arg1, PropertyInfo pi)
    {
     switch(idx)
     {
     
            case 0:
                // INTEGER_CLASS matches the boxed Integer from getProperty(0).
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.name = StringTable.get(4425);
                break;

            case 1:
                // BOOLEAN_CLASS matches the boxed Boolean from getProperty(1).
                pi.type = PropertyInfo.BOOLEAN_CLASS;
                pi.name = StringTable.get(4424);
                break;

            case 2:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(4423);
                break;

            case 3:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(4422);
                break;

            case 4:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(4421);
                break;

            case 5:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(4420);
                break;

            case 6:
                // The Long class, matching the boxed Long that getProperty(6) returns.
                pi.type = Long.class;
                pi.name = StringTable.get(4419);
                break;

            case 7:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(4418);
                break;

            case 8:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(4417);
                break;

            case 9:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(4416);
                break;

      } 
    }
    
    
    
}
