/*
 * Frames a field of up to max_length bytes ended by a delimiter. pack checks the size and appends
 * the delimiter. unpack scans for the delimiter and reports the field without it, returning the
 * count consumed with it. With no delimiter the whole remainder is one field.
 */
package com.elrora.sdk.msg.encap;

import com.elrora.sdk.msg.FieldData;
import com.elrora.sdk.msg.XFormatFailure;

import java.util.Arrays;

import app.strings2.StringTable;

public class VariableLengthDelimited extends AEncapsulation
{
	public VariableLengthDelimited(int max_length, byte[] delimiter)
	{
		this.max_length = max_length;
		this.delimiter = delimiter;
	}

	@Override
	public byte[] pack(byte[] data)
	{
		if(data.length > max_length)
			throw new XFormatFailure(StringTable.get(62071));
		if(delimiter == null)
			return data;
		byte[] dest = Arrays.copyOf(data, data.length + delimiter.length);
		System.arraycopy(delimiter, 0, dest, data.length, delimiter.length);
		return dest;
	}

	@Override
	public int unpack(byte[] buffer, int offset, int remainder, FieldData fd)
	{
		if(delimiter == null)
		{
			fd.length = remainder;
			// The max_length check still applies when the whole remainder is taken.
			if(fd.length > max_length)
				throw new XFormatFailure(StringTable.get(62072));
			fd.offset = offset;
			return remainder;
		}
		if(delimiter.length == 1)
		{
			for(int i = offset ; i < offset + remainder ; i++)
			{
				if(buffer[i] == delimiter[0])
				{
					fd.length = i - offset;
					if(fd.length > max_length)
						throw new XFormatFailure(StringTable.get(62072));
					fd.offset = offset;
					return fd.length + 1;
				}
			}
		}
		else
		{
			// Example: delimiter CR LF and bytes 'ab' CR LF gives fd.length 2 and returns 4.
			for(int i = offset ; i < offset + remainder ; i++)
			{
				int j;
				for(j = 0 ; j < delimiter.length && i + j < offset + remainder && buffer[i + j] == delimiter[j] ; j++)
					;
				if(j == delimiter.length)
				{
					fd.length = i - offset;
					if(fd.length > max_length)
						throw new XFormatFailure(StringTable.get(62072));
					fd.offset = offset;
					return fd.length + delimiter.length;
				}
			}
		}
		// Zero means the delimiter has not arrived within remainder bytes.
		return 0;
	}

	private final int max_length;
	private final byte[] delimiter;
}
