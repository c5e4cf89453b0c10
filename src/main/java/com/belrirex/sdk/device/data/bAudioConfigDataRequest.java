/*
 * Holds five string settings for an audio configuration request (phone model, receive and transmit
 * buffer and rate) and exposes them to ksoap2 through the KvmSerializable index protocol. The
 * SoapObject constructor fills the fields from a parsed record. getPropertyCount, getProperty and
 * getPropertyInfo let the serializer walk indexes 0 to 4 and read each value with its name and
 * string type. All three index methods must keep the same index order so each value is paired with
 * the right name.
 */
package com.belrirex.sdk.device.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bAudioConfigDataRequest
  implements KvmSerializable
{
  public String phoneModel;
  public String rxBuffer;
  public String rxRate;
  public String txBuffer;
  public String txRate;
  
  /**
   * Leaves all five fields null so a caller can assign them directly before the object is
   * serialized.
   */
  public bAudioConfigDataRequest() {}
  
  public bAudioConfigDataRequest(SoapObject record)
  {
    // A null record gives an object with every field null, the same as the no-argument
    // constructor.
    if (record == null) {
      return;
    }
    // Each key is decoded once from the string table. A key missing from the record leaves its
    // field null instead of failing.
    String phoneModelKey = StringTable.decode(10205);
    String rxBufferKey = StringTable.decode(10206);
    String rxRateKey = StringTable.decode(10207);
    String txBufferKey = StringTable.decode(10208);
    String txRateKey = StringTable.decode(10209);
    if (record.hasProperty(phoneModelKey))
    {
      Object value = record.getProperty(phoneModelKey);
      // The class test is exact, so only a SoapPrimitive itself or a String is taken. Any other value,
      // including a SoapPrimitive subclass, leaves the field null.
      if ((value != null) && (value.getClass().equals(SoapPrimitive.class))) {
        phoneModel = ((SoapPrimitive)value).toString();
      } else if ((value != null) && ((value instanceof String))) {
        phoneModel = ((String)value);
      }
    }
    if (record.hasProperty(rxBufferKey))
    {
      Object value = record.getProperty(rxBufferKey);
      if ((value != null) && (value.getClass().equals(SoapPrimitive.class))) {
        rxBuffer = ((SoapPrimitive)value).toString();
      } else if ((value != null) && ((value instanceof String))) {
        rxBuffer = ((String)value);
      }
    }
    if (record.hasProperty(rxRateKey))
    {
      Object value = record.getProperty(rxRateKey);
      if ((value != null) && (value.getClass().equals(SoapPrimitive.class))) {
        rxRate = ((SoapPrimitive)value).toString();
      } else if ((value != null) && ((value instanceof String))) {
        rxRate = ((String)value);
      }
    }
    if (record.hasProperty(txBufferKey))
    {
      Object value = record.getProperty(txBufferKey);
      if ((value != null) && (value.getClass().equals(SoapPrimitive.class))) {
        txBuffer = ((SoapPrimitive)value).toString();
      } else if ((value != null) && ((value instanceof String))) {
        txBuffer = ((String)value);
      }
    }
    if (record.hasProperty(txRateKey))
    {
      Object value = record.getProperty(txRateKey);
      if ((value != null) && (value.getClass().equals(SoapPrimitive.class))) {
        txRate = ((SoapPrimitive)value).toString();
      } else if ((value != null) && ((value instanceof String))) {
        txRate = ((String)value);
      }
    }
  }
  
  public String getInnerText()
  {
    return null;
  }
  
  /**
   * Index 0 is phoneModel through index 4 txRate, so getProperty(2) returns rxRate. Any index
   * outside 0..4, such as 5 or -1, returns null.
   */
  public Object getProperty(int index)
  {
    switch (index)
    {
    default: 
      return null;
    case 4: 
      return txRate;
    case 3: 
      return txBuffer;
    case 2: 
      return rxRate;
    case 1: 
      return rxBuffer;
    case 0: 
      return phoneModel;
    }
  }
  
  public int getPropertyCount()
  {
    // Fixed at five, so the serializer only asks for indexes 0 to 4.
    return 5;
  }
  
  /**
   * Fills the supplied info in place with a string type and a table-decoded name for each index,
   * in the same order as getProperty. An index outside 0..4 leaves info as it was.
   */
  public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
  {
    switch (index)
    {
    default: 
      return;
    case 4: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = StringTable.decode(10210);
      return;
    case 3: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = StringTable.decode(10211);
      return;
    case 2: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = StringTable.decode(10212);
      return;
    case 1: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = StringTable.decode(10213);
      return;
    case 0: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = StringTable.decode(10214);
    }
  }
  
  public void setInnerText(String text) {}
  
  /**
   * Ignores its arguments, so values reach the fields only through the SoapObject constructor or
   * by direct assignment.
   */
  public void setProperty(int index, Object value) {}
}
