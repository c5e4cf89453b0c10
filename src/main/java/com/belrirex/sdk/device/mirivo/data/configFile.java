/*
 * Holds one config file record passed through ksoap2 KvmSerializable serialization. The SoapObject
 * constructor fills each field from a property looked up under a string-table key. It accepts
 * either a SoapPrimitive, parsed from its text, or a value that is already typed. getProperty and
 * getPropertyInfo expose the same eleven fields as indices 0 to 10, in the order they are
 * declared. setProperty ignores its input, so only the constructor or direct assignment can fill
 * an instance.
 */
package com.belrirex.sdk.device.mirivo.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

/** 
 * class for fields of a config file
 * 
 *
 */
public class configFile implements KvmSerializable
{
	/**
	 * Each ...Specified flag is an ordinary field with its own key and index; nothing here derives
	 * it from whether its partner value was present.
	 */
	public String   check;
	public String   created_date;
	public boolean  created_dateSpecified;
	public String   data;
	public boolean  enable;
	public boolean  enableSpecified;
	public long     id;
	public boolean  idSpecified;
	public String   type;
	public int      version;
	public boolean  versionSpecified;
	
	public configFile()
	{
		
	}
	
	/**
	 * A null input gives an object with all defaults: null strings, false and 0. Each field is
	 * read only when the SoapObject reports its key, and a missing or null value leaves that field
	 * at its default. The lookup keys here are different string-table entries from the names that
	 * getPropertyInfo reports.
	 */
	public configFile(SoapObject from)
	{	
		if(from == null)
			return;
		
		String fromKey;
		Object fromValue;

		fromKey = StringTable.get(68658);
		if(from.hasProperty(fromKey)) {
			fromValue = from.getProperty(fromKey);
			// SoapPrimitive is matched by exact class, so a subclass of it falls through to the String
			// branch and is ignored.
			if(fromValue != null && fromValue.getClass().equals(SoapPrimitive.class))
				check = ((SoapPrimitive)fromValue).toString();
			else if (fromValue != null && fromValue instanceof String)
				check = (String)fromValue;
		}
		
		fromKey = StringTable.get(68659);
		if(from.hasProperty(fromKey)) {
			fromValue = from.getProperty(fromKey);
			if(fromValue != null && fromValue.getClass().equals(SoapPrimitive.class))
				created_date = ((SoapPrimitive)fromValue).toString();
			else if (fromValue != null && fromValue instanceof String)
				created_date = (String)fromValue;
		}
		
		fromKey = StringTable.get(68660);
		if(from.hasProperty(fromKey)) {
			fromValue = from.getProperty(fromKey);
			if(fromValue != null && fromValue.getClass().equals(SoapPrimitive.class))
				created_dateSpecified = Boolean.parseBoolean(((SoapPrimitive)fromValue).toString());
			else if (fromValue != null && fromValue instanceof Boolean)
				created_dateSpecified = ((Boolean)fromValue).booleanValue();
		}
		
		fromKey = StringTable.get(68661);
		if(from.hasProperty(fromKey)) {
			fromValue = from.getProperty(fromKey);
			if(fromValue != null && fromValue.getClass().equals(SoapPrimitive.class))
				data = ((SoapPrimitive)fromValue).toString();
			else if (fromValue != null && fromValue instanceof String)
				data = (String)fromValue;
		}
		
		fromKey = StringTable.get(68662);
		if(from.hasProperty(fromKey)) {
			fromValue = from.getProperty(fromKey);
			if(fromValue != null && fromValue.getClass().equals(SoapPrimitive.class))
				enable = Boolean.parseBoolean(((SoapPrimitive)fromValue).toString());
			else if (fromValue != null && fromValue instanceof Boolean)
				enable = ((Boolean)fromValue).booleanValue();
		}
		
		fromKey = StringTable.get(68663);
		if(from.hasProperty(fromKey)) {
			fromValue = from.getProperty(fromKey);
			if(fromValue != null && fromValue.getClass().equals(SoapPrimitive.class))
				enableSpecified = Boolean.parseBoolean(((SoapPrimitive)fromValue).toString());
			else if (fromValue != null && fromValue instanceof Boolean)
				enableSpecified = ((Boolean)fromValue).booleanValue();
		}
		
		fromKey = StringTable.get(68664);
		if(from.hasProperty(fromKey)) {
			fromValue = from.getProperty(fromKey);
			// Text is parsed as a decimal long. Non-numeric text throws NumberFormatException out
			// of the constructor, leaving later fields unset.
			if(fromValue != null && fromValue.getClass().equals(SoapPrimitive.class))
				id = Long.parseLong(((SoapPrimitive)fromValue).toString());
			else if (fromValue != null && fromValue instanceof Number)
				id = ((Number)fromValue).longValue();
		}
		
		fromKey = StringTable.get(68665);
		if(from.hasProperty(fromKey)) {
			fromValue = from.getProperty(fromKey);
			if(fromValue != null && fromValue.getClass().equals(SoapPrimitive.class))
				idSpecified = Boolean.parseBoolean(((SoapPrimitive)fromValue).toString());
			else if (fromValue != null && fromValue instanceof Boolean)
				idSpecified = ((Boolean)fromValue).booleanValue();
		}
		
		fromKey = StringTable.get(68666);
		if(from.hasProperty(fromKey)) {
			fromValue = from.getProperty(fromKey);
			if(fromValue != null && fromValue.getClass().equals(SoapPrimitive.class))
				type = ((SoapPrimitive)fromValue).toString();
			else if (fromValue != null && fromValue instanceof String)
				type = (String)fromValue;
		}
		
		fromKey = StringTable.get(68667);
		if(from.hasProperty(fromKey)) {
			fromValue = from.getProperty(fromKey);
			if(fromValue != null && fromValue.getClass().equals(SoapPrimitive.class))
				version = Integer.parseInt(((SoapPrimitive)fromValue).toString(), 16);
			else if (fromValue != null && fromValue instanceof Number)
				version = (Integer)fromValue;
		}
		
		fromKey = StringTable.get(68668);
		if(from.hasProperty(fromKey)) {
			fromValue = from.getProperty(fromKey);
			if(fromValue != null && fromValue.getClass().equals(SoapPrimitive.class))
				versionSpecified = Boolean.parseBoolean(((SoapPrimitive)fromValue).toString());
			else if (fromValue != null && fromValue instanceof Boolean)
				versionSpecified = ((Boolean)fromValue).booleanValue();
		}
	}

	@Override
	public Object getProperty(int index) 
	{
		// Indices outside 0 to 10 return null. Primitive fields are boxed: booleans to the shared
		// Boolean constants, id to a Long and version to an Integer.
		Object ret = null;
		switch (index)
		{
		case 0: ret = check;            break;
		case 1: ret = created_date;     break;
		case 2: ret = created_dateSpecified? Boolean.TRUE : Boolean.FALSE;  break;
		case 3: ret = data;     		break;
		case 4: ret = enable? Boolean.TRUE : Boolean.FALSE;    	break;
		case 5: ret = enableSpecified? Boolean.TRUE : Boolean.FALSE;   	break;
		case 6: ret = id;   			break;
		case 7: ret = idSpecified? Boolean.TRUE : Boolean.FALSE;   	    break;
		case 8: ret = type;    	    	break;
		case 9: ret = version;    	    break;
		case 10: ret = versionSpecified? Boolean.TRUE : Boolean.FALSE;  break;
		}
		return ret;
	}

	/**
	 * Does nothing, so values passed here are dropped.
	 */
	public void setProperty(int arg0, Object arg1) 
	{
		
	}

	/**
	 * Fills info for index i with the type and name of the same field that getProperty returns for
	 * i. The hashtable argument is unused, and an index outside 0 to 10 leaves info as it was
	 * passed in.
	 */
	public void getPropertyInfo(int index, Hashtable ht, PropertyInfo info) 
	{
		switch (index)
		{
			case 0:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = StringTable.get(68679);
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = StringTable.get(68678);
				break;
			case 2:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = StringTable.get(68677);
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;  
				info.name = StringTable.get(68676);
				break;
			case 4:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = StringTable.get(68675);
				break;
			case 5:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = StringTable.get(68674);
				break;
			case 6:
				// The id slot is typed with Long.class directly, which matches the Long that
				// getProperty boxes for index 6.
				info.type = Long.class; 
				info.name = StringTable.get(68673);
				break;
			case 7:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = StringTable.get(68672);
				break;
			case 8:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = StringTable.get(68671);
				break;
			case 9:
				info.type = PropertyInfo.INTEGER_CLASS; 
				info.name = StringTable.get(68670);
				break;
			case 10:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = StringTable.get(68669);
				break;
		}

	}

	/**
	 * Must equal the number of indices handled by getProperty and getPropertyInfo, which run from
	 * 0 through 10.
	 */
	public int getPropertyCount() 
	{
		return 11;
	}
}
