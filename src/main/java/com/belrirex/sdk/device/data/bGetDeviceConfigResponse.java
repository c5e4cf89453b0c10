/*
 * Holds the result of a device-configuration call: a vector of config files plus a response code
 * and description. The values are read from a SoapObject and exposed to ksoap2 as three indexed
 * properties, in the order files, code, description.
 */
package com.belrirex.sdk.device.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bGetDeviceConfigResponse
  implements KvmSerializable
{
  public VectorconfigFile files;
  public String responseCode;
  public String responseDesc;
  
  public bGetDeviceConfigResponse() {}
  
  public bGetDeviceConfigResponse(SoapObject record)
  {
    if (record == null) {
      return;
    }
    // Absent keys leave their fields null, so callers must check each field before use.
    String filesKey = StringTable.decode(6576);
    String responseCodeKey = StringTable.decode(6577);
    String responseDescKey = StringTable.decode(6578);
    // The whole record, not the value under the files key, is handed to VectorconfigFile. The
    // key's presence only decides whether the vector is built.
    if (record.hasProperty(filesKey)) {
      files = new VectorconfigFile(record);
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
   * Index 0 is the file vector, 1 the code and 2 the description. For example, getProperty(3)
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
      return files;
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
      info.name = StringTable.decode(6579);
      return;
    case 1: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = StringTable.decode(6580);
      return;
    case 0: 
      // Declared as VECTOR_CLASS so index 0 serializes as a list. Indexes 1 and 2 are strings, and
      // any other index leaves info unchanged.
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = StringTable.decode(6581);
    }
  }
  
  public void setProperty(int index, Object value) {}
}
