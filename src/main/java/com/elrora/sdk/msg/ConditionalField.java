package com.elrora.sdk.msg;

import com.elrora.sdk.msg.encap.AEncapsulation;
import com.elrora.sdk.msg.format.IFormatter;

import java.util.concurrent.ConcurrentHashMap;

import app.strings2.StringTable;

/** 
 * A field that includes a sub-message to parse based on the value
 * of the field.
 */
public class ConditionalField
implements IField
{
	public final String name; //name of this conditional field

	protected final IFormatter formatter;
	protected final AEncapsulation encapsulation; 

	protected final ConcurrentHashMap<String, Message> msg_lookup;
	protected final Message default_msg;

	public ConditionalField(String name, IFormatter fmt, AEncapsulation encap, ConcurrentHashMap<String, Message> msg_lookup, Message default_msg)
	{
		this.name 			= name;
		this.formatter 		= fmt;
		this.encapsulation 	= encap;
		this.msg_lookup 	= msg_lookup;
		this.default_msg 	= default_msg;
	}

	/**
	 * Pack this field.
	 */
	@Override
	public byte[] pack(FieldValues values)
	{
		String key = (String) values.get(name); // get the key in the values hashmap

		byte[] field;
		if (key == null)
		{
			// A missing key is still packed, using a fixed placeholder value.
			field = formatter.pack(StringTable.get(8620));
		}
		else
		{
			field = formatter.pack(key);
		}

		field = encapsulation.pack(field);

		/* Get the correct message template based on the key. */
		Message msg_temp = null;
		// A null key skips the lookup, so only default_msg can follow it.
		if (key != null)
		{
			msg_temp = msg_lookup.get(key);
		}
		if (msg_temp != null)
		{
			/* Add a sub-message based on the key. */
			byte[] tmp = msg_temp.pack(values);
			byte[] data = new byte[field.length+tmp.length];
			System.arraycopy(field, 0, data, 0, field.length);
			System.arraycopy(tmp, 0, data, field.length, tmp.length);
			return data;
		} 
		else if (this.default_msg != null)
		{
			byte[] tmp = this.default_msg.pack(values);
			byte[] data = new byte[field.length+tmp.length];
			System.arraycopy(field, 0, data, 0, field.length);
			System.arraycopy(tmp, 0, data, field.length, tmp.length);
			return data;
		}
		else
		{
			// there is no default_msg - always return field
			return field;
		}
	}

	/**
	 * Unpack this field.
	 * Will parse sub-message if necessary and place into field values.
	 */
	@Override
	public int unpack(byte[] data, int offset, int length, FieldValues values)
	{
		FieldData tmp = new FieldData();

		int eaten = encapsulation.unpack(data, offset, length, tmp);
		int total = eaten;
		if (eaten > 0)
		{	
			String key = formatter.unpack(data, tmp);

			if (key != null)
			{
				// From here a sub-message that parses to zero bytes makes the whole field return
				// 0, signalling failure.
				eaten = 0;

				values.put(name, key);

				Message msg_temp = msg_lookup.get(key);
				if (msg_temp != null)
				{
					/* Add a sub-message based on the key. */
					eaten = msg_temp.unpack(data, offset+total, length-total, values);
					if (eaten > 0)
					{
						total += eaten;
					}
					else
					{	
						total = 0;
					}
				}
				else if (this.default_msg != null)
				{
					/* Add a sub-message based on the key. */
					eaten = this.default_msg.unpack(data, offset+total, length-total, values);
					if (eaten > 0)
					{
						total += eaten;
					}
					else
					{
						total = 0;
					}
				}
			}
		}

		return total;
	}

	@Override
	public String describe(String prefix, FieldValues values)
	{
		String key = (String) values.get(this.name);

		if (key != null)
		{	
			String key_description = formatter.toString(key);

			/*
			 * Ensure that all key names are the same length.
			 */
			String key_name = this.name;
			// Names shorter than 12 characters are padded to 12 so descriptions align.
			if (this.name.length() < 12) 
			{
				for (int i=0; i<12-this.name.length(); i++)
					key_name += StringTable.get(8617);
			}

			String response = prefix+key_name+StringTable.get(8618)+key_description+StringTable.get(8619);

			/* Get describe from the correct message template based on the key. */
			Message msg_temp = null;
			msg_temp = msg_lookup.get(key);
			if (msg_temp != null)
			{
				response += msg_temp.toString(prefix, values);
			}
			else if (this.default_msg != null)
			{
				response += this.default_msg.toString(prefix, values);
			}
			return response;
		}

		return null;
	}

	@Override
	public String getName()
	{
		return name;
	}
}
