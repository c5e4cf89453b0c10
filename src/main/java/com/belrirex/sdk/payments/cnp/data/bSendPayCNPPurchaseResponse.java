/*
 * Converts a SOAP reply into thirteen typed public fields and reports them back to the serializer
 * one index at a time. The SoapObject constructor looks each property up by a StringTable name,
 * turns SoapPrimitive text into int, boolean or long where the field needs it, and leaves the
 * field at its default when the property is absent, null or of another type. getPropertyCount,
 * getProperty and getPropertyInfo then describe the same fields as value, type and name per index.
 * The constructor's blocks and the three index methods are kept in step only by their order, so a
 * field added or moved must change in all four places.
 */
package com.belrirex.sdk.payments.cnp.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import app.strings2.StringTable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Response record whose fields are filled from a SoapObject by name and exposed again by position,
 * 0 to 12, for serialization. A property absent from the record leaves its field at the Java
 * default: null, 0 or false.
 */
public class bSendPayCNPPurchaseResponse implements KvmSerializable
{ 

         public String  cppref;

      
      public String  description;

      
      public String  smsText;

      
      public int  amountApproved;

      
      /**
       * Stays false both when the reply omits it and when it carries false, so false alone does
       * not show the property was present.
       */
      public boolean  amountApprovedSpecified;

      
      public String  authNr;

      
      public String  authResponseCode;

      
      public String  authResponseDesc;

      
      public String  tenderType;

      
      /**
       * Held as long, so transaction ids past int range, such as 3000000000, are kept whole.
       */
      public long  tranId;

      
      public String  tranType;

      
      public String  responseCode;

      
      public String  responseDesc;

   
    /**
     * Leaves every field at its Java default; the public fields can then be assigned directly
     * before serializing.
     */
    public bSendPayCNPPurchaseResponse() {}


    /**
     * Each property block stands alone: it checks presence, reads into the shared obj and
     * converts, so one absent property does not stop the rest. A malformed number throws out of
     * the constructor, and the caller gets no record at all.
     */
    public bSendPayCNPPurchaseResponse (SoapObject soapRec)
    {
        // A null record gives the same all-default object as the no-arg constructor.
        if(soapRec == null) return;
        
        // Every block overwrites obj before testing it, so no value carries over from one property
        // to the next.
        Object obj = null;
        
        
                  
           // Checking hasProperty first means a property the reply omits leaves cppref null
           // instead of failing the lookup.
           if (soapRec.hasProperty(StringTable.get(15780)))
           {
               obj = soapRec.getProperty(StringTable.get(15780));
               
               // The class test is an exact match, so a subclass of SoapPrimitive does not take this
               // branch.
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  // toString on a SoapPrimitive returns its text value, which is stored as is,
                  // with no trimming.
                  this.cppref = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.cppref = (String) obj;
            }
                      
           
           
                  
           // Same pattern as cppref: only an exact SoapPrimitive or a String is taken, and any
           // other value is ignored.
           if (soapRec.hasProperty(StringTable.get(15781)))
           {
               obj = soapRec.getProperty(StringTable.get(15781));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.description = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.description = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(15782)))
           {
               obj = soapRec.getProperty(StringTable.get(15782));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.smsText = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.smsText = (String) obj;
            }
                      
           
           
                  
           // Numeric and boolean blocks differ from the string ones only in parsing the
           // primitive's text.
           if (soapRec.hasProperty(StringTable.get(15783)))
           {
               obj = soapRec.getProperty(StringTable.get(15783));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  // Integer.parseInt takes the whole text: "250" gives 250, while "250.00", "" or
                  // a value above 2147483647 throws NumberFormatException.
                  this.amountApproved = Integer.parseInt(((SoapPrimitive) obj).toString());
               }
               else if (obj != null && obj instanceof java.lang.Number)
                  this.amountApproved = (Integer) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(15784)))
           {
               obj = soapRec.getProperty(StringTable.get(15784));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  // Boolean.parseBoolean gives true for "true" in any letter case and false for
                  // all else, so "1" or "yes" set false without error.
                  this.amountApprovedSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
               }
               else if (obj != null && obj instanceof Boolean)
                  this.amountApprovedSpecified = (Boolean) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(15785)))
           {
               obj = soapRec.getProperty(StringTable.get(15785));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.authNr = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.authNr = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(15786)))
           {
               obj = soapRec.getProperty(StringTable.get(15786));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.authResponseCode = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.authResponseCode = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(15787)))
           {
               obj = soapRec.getProperty(StringTable.get(15787));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.authResponseDesc = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.authResponseDesc = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(15788)))
           {
               obj = soapRec.getProperty(StringTable.get(15788));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.tenderType = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.tenderType = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(15789)))
           {
               obj = soapRec.getProperty(StringTable.get(15789));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  // Long.parseLong on the text: "3000000000" gives 3000000000, which parseInt
                  // would reject; non-digit text still throws.
                  this.tranId = Long.parseLong(((SoapPrimitive) obj).toString());
               }
               else if (obj != null && obj instanceof java.lang.Number)
                  this.tranId = ((java.lang.Number) obj).longValue();
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(15790)))
           {
               obj = soapRec.getProperty(StringTable.get(15790));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.tranType = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.tranType = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(15791)))
           {
               obj = soapRec.getProperty(StringTable.get(15791));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.responseCode = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.responseCode = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(15792)))
           {
               obj = soapRec.getProperty(StringTable.get(15792));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.responseDesc = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.responseDesc = (String) obj;
            }
                      
           
            
    }
   
    
    /**
     * Must equal the cases in getProperty and getPropertyInfo, since callers walk indexes 0 to
     * count minus one; a larger count would yield null values and unnamed properties.
     */
    @Override
    public int getPropertyCount()
    {
        return 13;
    }
   
    
    /**
     * No element text is kept beside the properties, so this always reports none.
     */
    public String getInnerText()
    {
          return null;
    }

    /**
     * Discards the given text; getInnerText never returns it.
     */
    public void setInnerText(String s)
    {
    }
   
    
    /**
     * Primitive fields come back autoboxed: index 3 as Integer, 4 as Boolean and 9 as Long. An
     * index outside 0 to 12 falls through the switch and returns null.
     */
    @Override
    public Object getProperty(int arg0)
    {
     switch(arg0)
     {
     
            case 0:
                return this.cppref;

            case 1:
                return this.description;

            case 2:
                return this.smsText;

            case 3:
                return this.amountApproved;

            case 4:
                return this.amountApprovedSpecified;

            case 5:
                return this.authNr;

            case 6:
                return this.authResponseCode;

            case 7:
                return this.authResponseDesc;

            case 8:
                return this.tenderType;

            case 9:
                return this.tranId;

            case 10:
                return this.tranType;

            case 11:
                return this.responseCode;

            case 12:
                return this.responseDesc;

      } 
      return null;
    }

    /**
     * Index-based writes change nothing; fields are set only by the SoapObject constructor or by
     * direct assignment.
     */
    @Override
    public void setProperty(int index, Object arg1)
    {
    }

    
    /**
     * Sets only pi.type and pi.name; the Hashtable is not read, and an index outside 0 to 12
     * leaves pi as it was. Names come from table entries counting down from 15805 at index 0 to
     * 15793 at index 12, a separate range from the 15780 to 15792 the constructor reads by.
     */
    @Override
    public void getPropertyInfo(int idx, Hashtable arg1, PropertyInfo pi)
    {
     switch(idx)
     {
     
            case 0:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(15805);
                break;

            case 1:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(15804);
                break;

            case 2:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(15803);
                break;

            case 3:
                // INTEGER_CLASS matches the boxed Integer that getProperty(3) returns for the int
                // field.
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.name = StringTable.get(15802);
                break;

            case 4:
                // BOOLEAN_CLASS matches the boxed Boolean from getProperty(4).
                pi.type = PropertyInfo.BOOLEAN_CLASS;
                pi.name = StringTable.get(15801);
                break;

            case 5:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(15800);
                break;

            case 6:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(15799);
                break;

            case 7:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(15798);
                break;

            case 8:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(15797);
                break;

            case 9:
                // The Long class, not a PropertyInfo constant, so the type matches the boxed Long
                // from getProperty(9).
                pi.type = Long.class;
                pi.name = StringTable.get(15796);
                break;

            case 10:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(15795);
                break;

            case 11:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(15794);
                break;

            case 12:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(15793);
                break;

      } 
    }
    
    
    
}
