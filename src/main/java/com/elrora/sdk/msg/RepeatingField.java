package com.elrora.sdk.msg;

import com.elrora.sdk.msg.format.IFormatter;

import java.util.ArrayList;

import app.strings2.StringTable;

/**
 * A list of sub-messages of one class, optionally preceded by a count field.
 */
public class RepeatingField
implements IField
{
	/** The name of this field. */
	protected final String name; //name of this repeating field 

	private Class<? extends Message> field_template = null;

	private int count_length;
	private IFormatter count_formatter; 
	private final int max_count;
	private final int max_length;

	public RepeatingField(String name, int count_length, IFormatter count_formatter, int max_count, Class<? extends Message> field_template, int max_length)
	{
		this.name 				= name;
		this.count_length		= count_length; // for unpacking a message
		this.count_formatter 	= count_formatter;
		this.field_template 	= field_template;
		this.max_length 		= max_length;
		this.max_count = max_count;
	}

	@Override
	public byte[] pack(FieldValues field_values)
	{
		// get the fields values from the array list and put them in an array list of Message
		@SuppressWarnings("unchecked")
		ArrayList<Message> field_list = null;
		try
		{
			field_list = (ArrayList<Message>) field_values.get(name);
			if (field_list == null)
			{
				field_list = new ArrayList<Message> ();
			}
		}
		catch(ClassCastException e)
		{
			throw new XFormatFailure(StringTable.get(20601), e);
		}

		if (field_list.size() > this.max_count)
		{
			throw new XFormatFailure(StringTable.get(20600));
		}

		byte[] data = new byte[this.max_length];

		// construct rest of the message
		int length = 0;
		byte[] tmp = null;

		// Without a count formatter no count is written, so the reader must use count_length 0 and
		// take entries until the data runs out.
		if(this.count_formatter != null) {
			tmp = count_formatter.pack(Integer.toString(field_list.size()));
			System.arraycopy(tmp, 0, data, 0, tmp.length);
			length += tmp.length;
		}

		for (Message msg : field_list)
		{
			// pack the fields from each entry
			tmp = msg.pack();

			// add the data to the total data field during each iteration
			System.arraycopy(tmp, 0, data, length, tmp.length);
			length += tmp.length;
		}

		tmp = new byte[length];
		System.arraycopy(data, 0, tmp, 0, length);

		return tmp;
	}

	@Override
	@SuppressWarnings("unchecked")
	public int unpack(byte[] data, int offset, int length, FieldValues field_values)
	{
		// determine how many records to iterate
		int field_count = max_count;
		if( this.count_length > 0 )
		{
			FieldData tmp = new FieldData();
			tmp.offset = offset;
			tmp.length = count_length;
	
			String count_source_data_string = count_formatter.unpack(data, tmp);
			if( count_source_data_string == null )
			{
				return 0;
			}

			// A count that isn't a number throws NumberFormatException; an out-of-range count
			// returns 0.
			field_count = Integer.parseInt(count_source_data_string);
			if (field_count < 0 || field_count > max_count)
			{
				return 0;
			}
		}

		// Count bytes are taken as exactly count_length, whatever the formatter consumed.
		int data_eaten = count_length;

		// An empty list stores nothing in field_values, so the field reads as unset.
		if (field_count == 0)
		{
			return data_eaten;
		}

		ArrayList <Message> return_list = new ArrayList<Message>();

		int counter = 0;
		while( counter < field_count)
		{
			try
			{
				// The template class needs an accessible no-argument constructor, or unpacking
				// returns 0.
				Message message_instance = field_template.newInstance();
				int eaten = message_instance.unpack(data, offset+data_eaten, length-data_eaten);
				if (eaten == 0)
				{
					return 0;
				}

				data_eaten += eaten;

				// add the message to the list
				return_list.add(message_instance);

				// without a count, stop once all of the given data has been consumed
				if (count_length == 0)
				{
					// Stops early only when the data is used up exactly; an entry that overruns it
					// is not caught here.
					if (length == data_eaten)
					{
						break;
					}
				}
			}
			catch (InstantiationException e1)
			{
				e1.printStackTrace();
				return 0;
			}
			catch (IllegalAccessException e1) 
			{
				e1.printStackTrace();
				return 0;
			}

			counter++;
		}
		
		// place the objects in the FieldValues
		field_values.put(name, return_list);

		return data_eaten;
	}

	@SuppressWarnings("unchecked")
	@Override
	public String describe(String prefix, FieldValues field_values)
	{
		ArrayList<Message> field_list = null;
		try
		{
			field_list = (ArrayList<Message>) field_values.get(name);
			if(field_list == null) 
			{
				field_list = new ArrayList<Message>();
			}
		}
		catch(ClassCastException e)
		{
			throw new XFormatFailure(StringTable.get(20599), e);
		}

		StringBuffer buf = new StringBuffer();
		buf.append(prefix+name+StringTable.get(20592)+field_list.size()+StringTable.get(20593));
		int i=0;
		for (Message tmp : field_list)
		{
			buf.append(prefix+StringTable.get(20594)+i+StringTable.get(20595));
			if (i < 10) buf.append(StringTable.get(20596));
			buf.append(tmp.toString(prefix+StringTable.get(20597)).trim());
			buf.append(prefix+StringTable.get(20598));
			i++;
		}
		return buf.toString(); 
	}

	@Override
	public String getName()
	{
		return(name);
	}
}
