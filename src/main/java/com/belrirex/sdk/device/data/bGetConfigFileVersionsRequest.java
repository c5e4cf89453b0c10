/*
 * Wraps a single userSessionDetails object as the only ksoap2 property of a config-file-versions
 * request. The object is built either empty or from a SoapObject whose session child is converted
 * into userSessionDetails.
 */
package com.belrirex.sdk.device.data;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class bGetConfigFileVersionsRequest
  implements KvmSerializable
{
  public userSessionDetails userSessionDetails;
  
  public bGetConfigFileVersionsRequest() {}
  
  public bGetConfigFileVersionsRequest(SoapObject record)
  {
    if (record == null) {
      return;
    }
    String sessionKey = StringTable.decode(8196);
    if (record.hasProperty(sessionKey))
    {
      // A value that is not a SoapObject throws ClassCastException here.
      SoapObject child = (SoapObject)record.getProperty(sessionKey);
      userSessionDetails = new userSessionDetails(child);
    }
  }
  
  /**
   * Only index 0 is defined, and it returns the session details. Every other index returns null,
   * which matches the count of one.
   */
  public Object getProperty(int index)
  {
    switch (index)
    {
    default: 
      return null;
    case 0: 
      return userSessionDetails;
    }
  }
  
  public int getPropertyCount()
  {
    return 1;
  }
  
  public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
  {
    switch (index)
    {
    default: 
      return;
    case 0: 
      // Typed by class so the serializer handles the session details as a nested complex object
      // rather than as a string.
      info.type = userSessionDetails.class;
      info.name = StringTable.decode(8197);
    }
  }
  
  public void setProperty(int index, Object value) {}
}
