/*
 * Carries an audio configuration result: a nested audioConfigE plus a response code and
 * description, read from a SoapObject and exposed to ksoap2 as three indexed properties. The
 * constructor turns the nested record into an audioConfigE and copies the two strings into fields.
 * The index methods report these values back in order 0 to 2, with index 0 typed as audioConfigE
 * rather than as a string.
 */
package com.belrirex.sdk.device.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bAudioConfigDataResponse
  implements KvmSerializable
{
  public audioConfigE audioConfigData;
  public String responseCode;
  public String responseDesc;
  
  public bAudioConfigDataResponse() {}
  
  public bAudioConfigDataResponse(SoapObject record)
  {
    if (record == null) {
      return;
    }
    String audioConfigDataKey = StringTable.decode(4400);
    String responseCodeKey = StringTable.decode(4401);
    String responseDescKey = StringTable.decode(4402);
    if (record.hasProperty(audioConfigDataKey))
    {
      // The value must be a SoapObject or null. Any other type throws ClassCastException.
      SoapObject child = (SoapObject)record.getProperty(audioConfigDataKey);
      // The nested object is built whenever the key exists, and it is passed whatever child was
      // found, even null.
      audioConfigData = new audioConfigE(child);
    }
    if (record.hasProperty(responseCodeKey))
    {
      Object value = record.getProperty(responseCodeKey);
      // Same rule as in the request: only an exact SoapPrimitive or a String sets the field.
      if ((value != null) && (value.getClass().equals(SoapPrimitive.class))) {
        responseCode = ((SoapPrimitive)value).toString();
      } else if ((value != null) && ((value instanceof String))) {
        responseCode = ((String)value);
      }
    }
    if (record.hasProperty(responseDescKey))
    {
      Object value = record.getProperty(responseDescKey);
      if ((value != null) && (value.getClass().equals(SoapPrimitive.class))) {
        responseDesc = ((SoapPrimitive)value).toString();
      } else if ((value != null) && ((value instanceof String))) {
        responseDesc = ((String)value);
      }
    }
  }
  
  public String getInnerText()
  {
    return null;
  }
  
  /**
   * Index 0 returns the nested audioConfigE, 1 the code and 2 the description. Any other index
   * returns null.
   */
  public Object getProperty(int index)
  {
    switch (index)
    {
    default: 
      return null;
    case 2: 
      return responseDesc;
    case 1: 
      return responseCode;
    case 0: 
      return audioConfigData;
    }
  }
  
  public int getPropertyCount()
  {
    return 3;
  }
  
  /**
   * Index 0 declares audioConfigE.class as its type, so the serializer treats it as a complex
   * object. Indexes 1 and 2 are strings, and any other index leaves info unchanged.
   */
  public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
  {
    switch (index)
    {
    default: 
      return;
    case 2: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = StringTable.decode(4403);
      return;
    case 1: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = StringTable.decode(4404);
      return;
    case 0: 
      info.type = audioConfigE.class;
      info.name = StringTable.decode(4405);
    }
  }
  
  public void setInnerText(String text) {}
  
  public void setProperty(int index, Object value) {}
}
