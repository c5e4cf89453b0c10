/*
 * Holds a message defined by an ordered list of field definitions plus a map of field values keyed
 * by name. pack concatenates each definition's packed bytes in list order. unpack has each
 * definition consume bytes from where the previous one stopped, with 0 signalling failure.
 * Conditional fields call the FieldValues overloads on sub-messages, so sub-message values land in
 * the outer map.
 */
package com.elrora.sdk.msg;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.strings2.StringTable;

/**
 * Provides a skeleton message framework.
 */
public class Message
{
	protected FieldValues field_values;
	/**
	 * Kept in the order added, which is the order fields appear in the packed bytes.
	 */
	protected CopyOnWriteArrayList<IField> field_definitions;
	protected final int max_length;

	public Message(int max_length) 
	{	
		field_values = new FieldValues();
		this.max_length = max_length; 
		field_definitions = new CopyOnWriteArrayList<IField>();
	}
	
	/**
	 * The definitions list is shared by reference, so addField on either message changes both;
	 * values start empty.
	 */
	public Message(Message the_original)
	{
		field_values 		= new FieldValues();
		max_length 			= the_original.max_length;
		field_definitions 	= the_original.field_definitions;
	}

	public void setField(String field_name, String field_value)
	{
		if(field_value == null)
		{
			field_values.remove(field_name);
		}
		else
		{
			field_values.put(field_name,field_value);
		}
	}
	
	// stores a list of sub-messages as a repeating field
	public void setRepeatField(String field_name, ArrayList<? extends Message> field_value)
	{
		// Null removes the entry; otherwise the list is stored under the name and read back by
		// getRepeatField or a repeating field's pack.
		if(field_value == null)
		{
			field_values.remove(field_name);
		}
		else
		{
			field_values.put(field_name,field_value);
		}
	}

	/**
	 * Bytes become a String via the character set named by one string-table entry, while
	 * getRawField converts back with another entry, so a byte-exact round trip depends on the two
	 * naming matching character sets.
	 */
	public void setRawField(String field_name, byte[] field_value)
	{
		if(field_value == null)
		{
			field_values.remove(field_name);
		}
		else
		{
			try {
				String as_string = new String(field_value, StringTable.get(4489));
				field_values.put(field_name, as_string);
			}
			catch (UnsupportedEncodingException e)
			{
				throw new XFormatFailure(StringTable.get(4490), e);
			}
		}
	}

	// returns string value of a given field 
	public String getField(String field_name) 
	{
		return (String)field_values.get(field_name);
	}

	public byte[] getRawField(String field_name)
	{
		String field_value = (String)field_values.get(field_name);
		if(field_value == null)
		{
			return null;
		}
		else
		{
			try
			{
				return field_value.getBytes(StringTable.get(4485));
			}
			catch(UnsupportedEncodingException e)
			{
				throw new XFormatFailure(StringTable.get(4486), e);
			}
		}
	}

	/**
	 * Only the stored value's list type is checked; a non-list value throws XFormatFailure.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Message> ArrayList<T> getRepeatField(String field_name, Class<T> field_template)
	{
		Object tmp_list = field_values.get(field_name);

		if(tmp_list == null) 
		{
			return null;
		}
		
		if(tmp_list instanceof ArrayList)
		{
			return (ArrayList<T>)tmp_list;
		}
		else 
		{
			throw new XFormatFailure(StringTable.get(4487)+field_name+StringTable.get(4488));
		}
	}

	public Set<Map.Entry<String,Object>> getFields()
	{
		return field_values.entrySet();
	}

	public void copyField(String field_name, Message src)
	{
		setField(field_name, src.getField(field_name));
	}

	public void clearField(String field_name)
	{
		field_values.remove(field_name);
	}

	public void clearAllFields()
	{
		field_values.clear();
	}

	public boolean isFieldSet(String field_name) 
	{
		return field_values.containsKey(field_name);
	}
	
	public void addField(IField field_definition)
	{
		field_definitions.add(field_definition);
	}

	/**
	 * Pack the fields listed in 'field_values' into a byte[] according to the
	 * message definition
	 */
	public byte[] pack(FieldValues field_values)
	{
		// Every definition is packed whether or not its value is set, unlike the bitmap message,
		// and the sum must fit max_length or arraycopy throws. The parameter shadows the field, so
		// pack() and callers passing another map share this path.
		byte[] tmp_data = new byte[this.max_length];
		int data_length = 0;
		for (IField message_field : field_definitions)
		{
			byte[] packed_field = message_field.pack(field_values);
			System.arraycopy(packed_field, 0, tmp_data, data_length, packed_field.length);
			data_length += packed_field.length;
		}
		byte[] data = new byte[data_length];
		System.arraycopy(tmp_data, 0, data, 0, data_length);
		return data;
	}

	/**
	 * Pack this message's fields into a byte[] according to the
	 * included message definition.
	 */
	public byte[] pack()
	{
		return this.pack(field_values);
	}


	public int unpack(byte[] data, int offset, int length)
	{
		return this.unpack(data, offset, length, field_values);
	}

	/**
	 * Initialize this message using the provided data array.
	 * Data is unpacked directly into this message's field definition.
	 * 
	 *
	 * @param data Array containing message data (in its packed format).
	 * @param offset Offset into 'data' at which to begin unpacking.
	 * @param length Length of 'data'.
	 *  
	 * @return Number of bytes consumed.
	 */
	public int unpack(byte[] data, int offset, int length, FieldValues field_values)
	{
		// Each definition starts where the previous one ended. With fields eating 2, 5 and 4
		// bytes, they read at offset, offset+2 and offset+7, and the call returns 11.
		int data_eaten = 0;

		for (IField field_definition : field_definitions)
		{
			int eaten = field_definition.unpack(data, offset+data_eaten, length-data_eaten, field_values);
			// A 0 from any field aborts with 0; values stored by earlier fields stay in the map.
			if (eaten == 0)
			{
				return 0;
			}
			data_eaten += eaten;
		}
		
		return data_eaten;
	}

	@Override
	public String toString()
	{
		return toString(StringTable.get(4491), field_values);
	}

	public String toString(String prefix)
	{
		return toString(prefix, field_values);
	}

	public String toString(FieldValues values)
	{
		return toString(StringTable.get(4492), values);
	}

	public String toString(String prefix, FieldValues values)
	{
		StringBuffer buf = new StringBuffer();
		// The prefix is handed unchanged to each field's describe, and fields that describe as
		// null are skipped.
		for (IField field_definition : field_definitions)
		{
			String tmp = field_definition.describe(prefix, values);
			if (tmp != null)
			{	
				buf.append(tmp);	
			}
		}

		return buf.toString();
	}
}
