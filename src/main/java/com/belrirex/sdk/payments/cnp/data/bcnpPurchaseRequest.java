/*
 * Carries the inputs of a purchase call between a SOAP record and the serializer's index view. The
 * SoapObject constructor reads nine scalar properties by StringTable name, parsing int and long
 * values from primitive text, and builds the two nested records by handing their child SoapObjects
 * to the VectortransactionBasketE and userSessionDetails constructors. getProperty and
 * getPropertyInfo then report all eleven fields at positions 0 to 10, returning the nested records
 * as whole objects. The constructor, getPropertyCount and both switches must keep one field order,
 * since nothing else links a name to its index.
 */
package com.belrirex.sdk.payments.cnp.data;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;
import com.belrirex.sdk.payments.data.VectortransactionBasketE;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import app.strings2.StringTable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Purchase request record, read from a SoapObject by name and written back by position, 0 to 10.
 * Besides plain values it holds two nested records, transactionBasket and userSessionDetails,
 * built from child SoapObjects.
 */
public class bcnpPurchaseRequest implements KvmSerializable
{ 

         public String  claimKey;

      
      /**
       * Parsed with Integer.parseInt, so the wire text must be a whole number in int range.
       */
      public int  amount;

      
      public String  code;

      
      public String  email;

      
      /**
       * Held as long, so ids beyond 2147483647 are kept whole.
       */
      public long  merchantId;

      
      public String  mobileNr;

      
      public String  tranDescription;

      
      /**
       * Stays null when the record lacks the property; getProperty(7) then returns null.
       */
      public VectortransactionBasketE  transactionBasket;

      
      public String  trx_ref;

      
      public String  userRef;

      
      /**
       * Shares its name with its type: in the new expression and the class literal below, Java
       * reads the name as the type, while this.userSessionDetails is the field.
       */
      public userSessionDetails  userSessionDetails;

   
    /**
     * Leaves every field at its default, with both nested records null, for callers that assign
     * the public fields directly.
     */
    public bcnpPurchaseRequest() {}


    /**
     * A null record returns at once with every field at its default. A malformed number, or a
     * child property that is not a SoapObject, throws out of the constructor.
     */
    public bcnpPurchaseRequest (SoapObject soapRec)
    {
        if(soapRec == null) return;
        
        // Shared by every block and overwritten before each test, so no value carries from one
        // property to the next.
        Object obj = null;
        
        
                  
           // A scalar block is skipped when the property is absent, and a value that is neither an
           // exact SoapPrimitive nor the field's Java type is ignored, leaving the default.
           if (soapRec.hasProperty(StringTable.get(24123)))
           {
               obj = soapRec.getProperty(StringTable.get(24123));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  // toString on a SoapPrimitive gives its text, stored with no trimming.
                  this.claimKey = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.claimKey = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(24124)))
           {
               obj = soapRec.getProperty(StringTable.get(24124));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  // Integer.parseInt on the text: "1500" gives 1500, while "15.00" or "3000000000"
                  // throws NumberFormatException out of the constructor.
                  this.amount = Integer.parseInt(((SoapPrimitive) obj).toString());
               }
               else if (obj != null && obj instanceof java.lang.Number)
                  this.amount = (Integer) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(24125)))
           {
               obj = soapRec.getProperty(StringTable.get(24125));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.code = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.code = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(24126)))
           {
               obj = soapRec.getProperty(StringTable.get(24126));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.email = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.email = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(24127)))
           {
               obj = soapRec.getProperty(StringTable.get(24127));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  // Long.parseLong accepts up to 9223372036854775807, so "5000000000" gives
                  // 5000000000 where parseInt would throw.
                  this.merchantId = Long.parseLong(((SoapPrimitive) obj).toString());
               }
               else if (obj != null && obj instanceof java.lang.Number)
                  this.merchantId = ((Integer) obj).intValue();
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(24128)))
           {
               obj = soapRec.getProperty(StringTable.get(24128));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.mobileNr = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.mobileNr = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(24129)))
           {
               obj = soapRec.getProperty(StringTable.get(24129));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.tranDescription = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.tranDescription = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(24130)))
           {
                   // Unlike the scalar fields, there is no type test here. A non-null value that
                   // is not a SoapObject throws ClassCastException, and a null value is passed to
                   // the nested constructor as it is.
                   obj = (SoapObject) soapRec.getProperty(StringTable.get(24130));
                   // The child record goes whole to VectortransactionBasketE, whose constructor
                   // builds the basket from it.
                   this.transactionBasket =  new  VectortransactionBasketE((SoapObject) obj);
          }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(24131)))
           {
               obj = soapRec.getProperty(StringTable.get(24131));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.trx_ref = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.trx_ref = (String) obj;
            }
                      
           
           
                  
           if (soapRec.hasProperty(StringTable.get(24132)))
           {
               obj = soapRec.getProperty(StringTable.get(24132));
               
               if (obj != null && obj.getClass().equals(SoapPrimitive.class))
               {
                  this.userRef = ((SoapPrimitive) obj).toString();
               }
               else if (obj != null && obj instanceof String)
                  this.userRef = (String) obj;
            }
                      
           
           
                  
           // Same handling as transactionBasket: a cast with no type test, then the child record
           // is passed to the userSessionDetails constructor.
           if (soapRec.hasProperty(StringTable.get(24133)))
           {
                   obj = (SoapObject) soapRec.getProperty(StringTable.get(24133));
                   this.userSessionDetails =  new  userSessionDetails((SoapObject) obj);
          }
                      
           
            
    }
   
    
    /**
     * Must match the eleven cases in getProperty and getPropertyInfo, as callers walk indexes 0 to
     * count minus one.
     */
    @Override
    public int getPropertyCount()
    {
        return 11;
    }
   
    
    /**
     * No element text is kept, so this always reports none.
     */
    public String getInnerText()
    {
          return null;
    }

    /**
     * Discards the given text.
     */
    public void setInnerText(String s)
    {
    }
   
    
    /**
     * amount comes back as a boxed Integer and merchantId as a boxed Long; indexes 7 and 10 return
     * the nested objects themselves. Any other index returns null.
     */
    @Override
    public Object getProperty(int arg0)
    {
     switch(arg0)
     {
     
            case 0:
                return this.claimKey;

            case 1:
                return this.amount;

            case 2:
                return this.code;

            case 3:
                return this.email;

            case 4:
                return this.merchantId;

            case 5:
                return this.mobileNr;

            case 6:
                return this.tranDescription;

            case 7:
                return this.transactionBasket;

            case 8:
                return this.trx_ref;

            case 9:
                return this.userRef;

            case 10:
                return this.userSessionDetails;

      } 
      return null;
    }

    /**
     * Index-based writes change nothing; fields are set only by the constructor or by direct
     * assignment.
     */
    @Override
    public void setProperty(int index, Object arg1)
    {
    }

    
    /**
     * Sets only pi.type and pi.name; the Hashtable is not read and an index outside 0 to 10 leaves
     * pi untouched. Names come from entries counting down from 24144 at index 0 to 24134 at index
     * 10, apart from the 24123 to 24133 the constructor reads by.
     */
    @Override
    public void getPropertyInfo(int idx, Hashtable arg1, PropertyInfo pi)
    {
     switch(idx)
     {
     
            case 0:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(24144);
                break;

            case 1:
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.name = StringTable.get(24143);
                break;

            case 2:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(24142);
                break;

            case 3:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(24141);
                break;

            case 4:
                // The Long class matches the boxed Long getProperty(4) returns.
                pi.type = Long.class;
                pi.name = StringTable.get(24140);
                break;

            case 5:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(24139);
                break;

            case 6:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(24138);
                break;

            case 7:
                // Typed as VECTOR_CLASS rather than the basket's own class, unlike index 10, which
                // names its record class directly.
                pi.type = PropertyInfo.VECTOR_CLASS;
                pi.name = StringTable.get(24137);
                break;

            case 8:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(24136);
                break;

            case 9:
                pi.type = PropertyInfo.STRING_CLASS;
                pi.name = StringTable.get(24135);
                break;

            case 10:
                // The nested record's own class, matching the object getProperty(10) returns.
                pi.type = userSessionDetails.class;
                pi.name = StringTable.get(24134);
                break;

      } 
    }
    
    
    
}
