/*
 * Describes a device-configuration request: the list of config file names wanted plus the user
 * session, exposed to ksoap2 as two indexed properties. The SoapObject constructor converts each
 * nested child into its wrapper type. getProperty and getPropertyInfo report the file list at
 * index 0 and the session at index 1.
 */
package com.belrirex.sdk.device.data;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class bGetDeviceConfigRequest
  implements KvmSerializable
{
  public VectorString requestedConfigFiles;
  public userSessionDetails userSessionDetails;
  
  public bGetDeviceConfigRequest() {}
  
  public bGetDeviceConfigRequest(SoapObject record)
  {
    if (record == null) {
      return;
    }
    String requestedFilesKey = StringTable.decode(63431);
    String sessionKey = StringTable.decode(63432);
    // Both children are cast to SoapObject, so a value of another type throws ClassCastException.
    // An absent key leaves its field null.
    if (record.hasProperty(requestedFilesKey))
    {
      SoapObject filesRecord = (SoapObject)record.getProperty(requestedFilesKey);
      requestedConfigFiles = new VectorString(filesRecord);
    }
    if (record.hasProperty(sessionKey))
    {
      SoapObject sessionRecord = (SoapObject)record.getProperty(sessionKey);
      userSessionDetails = new userSessionDetails(sessionRecord);
    }
  }
  
  /**
   * Index 0 is the file list and 1 the session. Index 2 or any other index returns null, in line
   * with a count of two.
   */
  public Object getProperty(int index)
  {
    switch (index)
    {
    default: 
      return null;
    case 1: 
      return userSessionDetails;
    case 0: 
      return requestedConfigFiles;
    }
  }
  
  public int getPropertyCount()
  {
    return 2;
  }
  
  public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
  {
    switch (index)
    {
    default: 
      return;
    case 1: 
      info.type = userSessionDetails.class;
      info.name = StringTable.decode(63433);
      return;
    case 0: 
      // The file list is declared as a vector so it serializes as repeated entries. Index 1 is
      // typed as the session class.
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = StringTable.decode(63434);
    }
  }
  
  public void setProperty(int index, Object value) {}
}
