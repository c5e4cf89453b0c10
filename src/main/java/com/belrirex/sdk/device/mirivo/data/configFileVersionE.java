/*
 * Carries a config file's type and version through ksoap2 KvmSerializable serialization. The
 * constructor reads both values from a SoapObject, and getProperty and getPropertyInfo expose them
 * as indices 0 and 1. setProperty ignores its input.
 */
package com.belrirex.sdk.device.mirivo.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class configFileVersionE implements KvmSerializable
{
	public String type;
	public int    version;
	public boolean versionSpecified;
	
	public configFileVersionE()
	{
		
	}
	
	/**
	 * A null input leaves type null and version 0. Each value is read only if the SoapObject has
	 * its key, and a null value is skipped.
	 */
	public configFileVersionE(SoapObject from)
	{
		if(from == null)
			return;
		
		String fromKey;
		Object fromValue;

		fromKey = StringTable.get(54461);
		if(from.hasProperty(fromKey))
		{
			fromValue = from.getProperty(fromKey);
			
			if(fromValue != null && fromValue.getClass().equals(SoapPrimitive.class))
				type = ((SoapPrimitive)fromValue).toString();
			else if (fromValue != null && fromValue instanceof String)
				type = (String)fromValue;
		}

		fromKey = StringTable.get(54462);
		if(from.hasProperty(fromKey)) {
			fromValue = from.getProperty(fromKey);
			// The text is parsed as base 16, so "20" yields 32; text that is not hexadecimal
			// throws NumberFormatException.
			if(fromValue != null && fromValue.getClass().equals(SoapPrimitive.class))
				version = Integer.parseInt(((SoapPrimitive)fromValue).toString(), 16);
			else if (fromValue != null && fromValue instanceof Number)
				version = (Integer)fromValue;
		}
	}

	
	
	/**
	 * Indices other than 0 and 1 return null, and version is boxed to an Integer.
	 */
	public Object getProperty(int PropertyIndex) 
	{
		Object ret = null;
		switch (PropertyIndex)
		{
			case 0: ret = type;    	    	break;
			case 1: ret = version;    	    break;
		}
		return ret;
	}
	
	public void getPropertyInfo(int propertyIndex, Hashtable arg1,PropertyInfo info) 
	{
		switch (propertyIndex)
		{
			case 0:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = StringTable.get(54464);
				break;
			case 1:
				info.type = PropertyInfo.INTEGER_CLASS; 
				info.name = StringTable.get(54463);
				break;

		}

	}

	
	/**
	 * Covers only type and version, so versionSpecified has no index and is not serialized.
	 */
	public int getPropertyCount() 
	{
		return 2;
	}

	
	public void setProperty(int arg0, Object arg1) 
	{
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		// Joins two string-table labels with type and version; a null type appears as the text
		// null.
		sb.append(StringTable.get(54465)).append(type).append(StringTable.get(54466)).append(version);
		return sb.toString();
	}
	
}
