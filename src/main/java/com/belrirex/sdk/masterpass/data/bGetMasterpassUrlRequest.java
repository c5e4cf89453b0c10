/*
 * Inner request record that carries only the user session details. ksoap2 serializes it through
 * its single indexed property, and the second constructor rebuilds it from a SoapObject.
 */
package com.belrirex.sdk.masterpass.data;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class bGetMasterpassUrlRequest implements KvmSerializable {
	
	
    public userSessionDetails userSessionDetails;
  
   
    public bGetMasterpassUrlRequest(){
        
    }
    
    
    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        // Only index 0 exists; any other index leaves info unchanged.
        switch(propertyIndex){
            case 0:
                info.type = userSessionDetails .class;
                info.name = StringTable.get(11554);
            break;
        }
    }
    
    @Override
    public Object getProperty(int propertyIndex) {
        switch(propertyIndex){
            case 0:
                return userSessionDetails ;
        }
        return null;
    }
    
    @Override
    public int getPropertyCount() {
        // One property, at index 0.
        return 1;
    }
    
	/**
	 * Does nothing, so ksoap2 cannot fill this record through the generic setter.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {}
    
    public String getInnerText() {
        return null;
    }
    
    public void setInnerText(String s) {}
    
    /**
     * A null input or a missing session element leaves userSessionDetails null. A present element
     * must be a SoapObject, or the cast throws.
     */
    public bGetMasterpassUrlRequest(SoapObject soapObject) {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty(StringTable.get(11553))) {
            SoapObject child = (SoapObject) soapObject.getProperty(StringTable.get(11553));
            userSessionDetails  = new userSessionDetails (child);
        }
    }
}
