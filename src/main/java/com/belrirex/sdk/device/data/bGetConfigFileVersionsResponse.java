/*
 * Holds the result of a config-file-versions call: a vector of version entries plus a response
 * code and description, filled from a SoapObject and exposed to ksoap2 as three indexed
 * properties. The constructor parses the vector and the two strings. The index methods report them
 * back in order 0 to 2.
 */
package com.belrirex.sdk.device.data;

import com.belrirex.sdk.auth.data.soap.VectorconfigFileVersionE;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bGetConfigFileVersionsResponse
  implements KvmSerializable
{
  public VectorconfigFileVersionE configVersions;
  public String responseCode;
  public String responseDesc;
  
  public bGetConfigFileVersionsResponse() {}
  
  public bGetConfigFileVersionsResponse(SoapObject record)
  {
    if (record == null) {
      return;
    }
    String configVersionsKey = StringTable.decode(10480);
    String responseCodeKey = StringTable.decode(10481);
    String responseDescKey = StringTable.decode(10482);
    // The key only decides whether the vector is built. VectorconfigFileVersionE receives the
    // whole record, not the value stored under the key.
    if (record.hasProperty(configVersionsKey)) {
      configVersions = new VectorconfigFileVersionE(record);
    }
    if (record.hasProperty(responseCodeKey))
    {
      Object value = record.getProperty(responseCodeKey);
      // Only an exact SoapPrimitive or a String is taken. Other values leave the field null.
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
  
  /**
   * Index 0 is the version vector, 1 the code and 2 the description. Other indexes return null.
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
      return configVersions;
    }
  }
  
  public int getPropertyCount()
  {
    return 3;
  }
  
  public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
  {
    switch (index)
    {
    default: 
      return;
    case 2: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = StringTable.decode(10483);
      return;
    case 1: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = StringTable.decode(10484);
      return;
    case 0: 
      // Declared as VECTOR_CLASS so the serializer writes index 0 as a list rather than a single
      // value. Indexes outside 0..2 leave info unchanged.
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = StringTable.decode(10485);
    }
  }
  
  /**
   * Writes through this interface are dropped, so fields change only through the constructor or by
   * direct assignment.
   */
  public void setProperty(int index, Object value) {}
}
