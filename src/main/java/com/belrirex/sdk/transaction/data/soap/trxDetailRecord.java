/*
 * Maps one transaction detail record between a ksoap2 SoapObject and typed public fields. The
 * SoapObject constructor reads each field by a property name fetched from StringTable. It accepts
 * either a SoapPrimitive, whose text is converted, or an already typed String or Number; missing
 * or differently typed values leave the field at its Java default. For writing, getProperty,
 * getPropertyCount and getPropertyInfo expose the same fourteen fields by index 0 to 13, and these
 * three must stay in step, so that index i names the same field in each.
 */
package com.belrirex.sdk.transaction.data.soap;

import com.belrirex.sdk.payments.data.VectortransactionBasketE;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class trxDetailRecord implements KvmSerializable {
  
  /**
   * The order of these fields matches the indices 0 to 13 used by getProperty and getPropertyInfo,
   * which ksoap2 walks by index when it writes the record.
   */
  public long tranId;
  public String tranType;
  public String tranDesc;
  public String tranDate;
  /**
   * Amounts are whole ints read with Integer.parseInt, so text such as "250" gives 250, while
   * "2.50" or a value above 2147483647 throws NumberFormatException out of the constructor.
   */
  public int tranAmount;
  public String tranAmountText;
  public int vatAmount;
  public String vatAmountText;
  public String userRef;
  public String uniqueTranRef;
  public String rspCode;
  public String rspDesc;
  public VectortransactionBasketE basketItem;
  public VectornameValuePair detailNameValue;

  /**
   * Each block below checks hasProperty first, so a missing element leaves its field untouched,
   * then branches on the runtime type of the value; a null value, or one that is neither
   * SoapPrimitive nor the expected plain type, is skipped without error.
   */
  public trxDetailRecord(SoapObject in) {
    // A null record yields an object with every field at its default: 0 for the numbers, null for
    // the strings and vectors.
    if (in == null) {
      return;
    }
    // The property names read here come from StringTable indices 67 to 80, one per field in
    // declaration order.
    if (in.hasProperty(StringTable.get(67))) {
      Object obj = in.getProperty(StringTable.get(67));
      // getClass().equals matches SoapPrimitive exactly, not a subclass; its text is then parsed,
      // so "1045" gives 1045, while non-numeric text throws NumberFormatException with no catch
      // here.
      if (null != obj && obj.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive j = (SoapPrimitive) obj;
        // The text is parsed as a long, matching the field.
        tranId = Long.parseLong(j.toString());
      } else if (null != obj && obj instanceof Number) {
        tranId = ((Integer) obj).intValue();
      }
    }
    if (in.hasProperty(StringTable.get(68))) {
      Object obj = in.getProperty(StringTable.get(68));
      if (null != obj && obj.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive j = (SoapPrimitive) obj;
        tranType = j.toString();
      } else if (null != obj && obj instanceof String) {
        tranType = (String) obj;
      }   
    }
    if (in.hasProperty(StringTable.get(69))) {
      Object obj = in.getProperty(StringTable.get(69));
      if (null != obj && obj.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive j = (SoapPrimitive) obj;
        tranDesc = j.toString();
      } else if (null != obj && obj instanceof String) {
        tranDesc = (String) obj;
      }   
    }
    if (in.hasProperty(StringTable.get(70))) {
      Object obj = in.getProperty(StringTable.get(70));
      if (null != obj && obj.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive j = (SoapPrimitive) obj;
        tranDate = j.toString();
      } else if (null != obj && obj instanceof String) {
        tranDate = (String) obj;
      }   
    }
    if (in.hasProperty(StringTable.get(71))) {
      Object obj = in.getProperty(StringTable.get(71));
      if (null != obj && obj.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive j = (SoapPrimitive) obj;
        tranAmount = Integer.parseInt(j.toString());
      } else if (null != obj && obj instanceof Number) {
        tranAmount = (int) obj;
      }   
    }
    if (in.hasProperty(StringTable.get(72))) {
      Object obj = in.getProperty(StringTable.get(72));
      if (null != obj && obj.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive j = (SoapPrimitive) obj;
        tranAmountText = j.toString();
      } else if (null != obj && obj instanceof String) {
        tranAmountText = (String) obj;
      }   
    }
    if (in.hasProperty(StringTable.get(73))) {
      Object obj = in.getProperty(StringTable.get(73));
      if (null != obj && obj.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive j = (SoapPrimitive) obj;
        vatAmount = Integer.parseInt(j.toString());
      } else if (null != obj && obj instanceof Number) {
        vatAmount = (int) obj;
      }   
    }
    if (in.hasProperty(StringTable.get(74))) {
      Object obj = in.getProperty(StringTable.get(74));
      if (null != obj && obj.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive j = (SoapPrimitive) obj;
        vatAmountText = j.toString();
      } else if (null != obj && obj instanceof String) {
        vatAmountText = (String) obj;
      }   
    }
    if (in.hasProperty(StringTable.get(75))) {
      Object obj = in.getProperty(StringTable.get(75));
      if (null != obj && obj.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive j = (SoapPrimitive) obj;
        userRef = j.toString();
      } else if (null != obj && obj instanceof String) {
        userRef = (String) obj;
      }   
    }
    if (in.hasProperty(StringTable.get(76))) {
      Object obj = in.getProperty(StringTable.get(76));
      if (null != obj && obj.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive j = (SoapPrimitive) obj;
        uniqueTranRef = j.toString();
      } else if (null != obj && obj instanceof String) {
        uniqueTranRef = (String) obj;
      }   
    }
    if (in.hasProperty(StringTable.get(77))) {
      Object obj = in.getProperty(StringTable.get(77));
      if (null != obj && obj.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive j = (SoapPrimitive) obj;
        rspCode = j.toString();
      } else if (null != obj && obj instanceof String) {
        rspCode = (String) obj;
      }   
    }
    if (in.hasProperty(StringTable.get(78))) {
      Object obj = in.getProperty(StringTable.get(78));
      if (null != obj && obj.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive j = (SoapPrimitive) obj;
        rspDesc = j.toString();
      } else if (null != obj && obj instanceof String) {
        rspDesc = (String) obj;
      }   
    }
    // Unlike the scalar fields, the basket vector is built from the whole record object in, not
    // from the property's value; hasProperty only decides whether it is built, else it stays null.
    if (in.hasProperty(StringTable.get(79))) {
      basketItem  = new VectortransactionBasketE(in); 
  
    }
    // Built the same way as the basket: from in itself when the property exists, otherwise left
    // null.
    if (in.hasProperty(StringTable.get(80))) {
      detailNameValue  = new VectornameValuePair(in); 
    }
  }    

  /**
   * Leaves every field at its default, for callers that assign the public fields directly before
   * the record is serialized.
   */
  public trxDetailRecord() {
  }

  /**
   * Returns the field at the given index, boxing the long and int values; an index outside 0 to 13
   * returns null.
   */
  @Override
  public Object getProperty(int i) {
    switch (i) {
      case 0: {
        return tranId;
      }
      case 1: {
        return tranType;
      }
      case 2: {
        return tranDesc;
      }
      case 3: {
        return tranDate;
      }
      case 4: {
        return tranAmount;
      }
      case 5: {
        return tranAmountText;
      }
      case 6: {
        return vatAmount;
      }
      case 7: {
        return vatAmountText;
      }
      case 8: {
        return userRef;
      }
      case 9: {
        return uniqueTranRef;
      }
      case 10: {
        return rspCode;
      }
      case 11: {
        return rspDesc;
      }
      case 12: {
        return basketItem;
      }
      case 13: {
        return detailNameValue;
      }
    }
    return null;
  }

  /**
   * Must equal the number of cases in getProperty and getPropertyInfo; a larger count without
   * matching cases would give null values and unfilled property info.
   */
  @Override
  public int getPropertyCount() {
    return 14;
  }
 

  /**
   * Describes field i for serialization by setting its type and element name. Names come from
   * StringTable indices 94 down to 81 as i goes from 0 to 13, a different range from the 67 to 80
   * the constructor reads with. An index out of range leaves info unchanged, and the hashtable
   * argument is not used.
   */
  @Override
  public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {
    switch (i) {
      case 0: {
        // tranId is declared as Long to match its long field, while the two amount fields use
        // INTEGER_CLASS.
        info.type = Long.class;
        info.name = StringTable.get(94);
        break;
      }
      case 1: {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = StringTable.get(93);
        break;
      }
      case 2: {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = StringTable.get(92);
        break;
      }
      case 3: {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = StringTable.get(91);
        break;
      }
      case 4: {
        info.type = PropertyInfo.INTEGER_CLASS;
        info.name = StringTable.get(90);
        break;
      }
      case 5: {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = StringTable.get(89);
        break;
      }
      case 6: {
        info.type = PropertyInfo.INTEGER_CLASS;
        info.name = StringTable.get(88);
        break;
      }
      case 7: {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = StringTable.get(87);
        break;
      }
      case 8: {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = StringTable.get(86);
        break;
      }
      case 9: {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = StringTable.get(85);
        break;
      }
      case 10: {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = StringTable.get(84);
        break;
      }
      case 11: {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = StringTable.get(83);
        break;
      }
      case 12: {
        info.type = PropertyInfo.VECTOR_CLASS;
        info.name = StringTable.get(82);
        break;
      }
      case 13: {
        info.type = PropertyInfo.VECTOR_CLASS;
        info.name = StringTable.get(81);
        break;
      }
    }
  }

  /**
   * Ignores every index and value, so the fields are filled only by the SoapObject constructor or
   * by direct assignment.
   */
  @Override
  public void setProperty(int i, Object value) {
  }
}
