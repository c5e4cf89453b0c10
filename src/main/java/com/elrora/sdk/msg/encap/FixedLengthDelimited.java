/*
 * Frames a fixed-length field followed by a delimiter. pack pads short data and appends the
 * delimiter. unpack uses getFieldBounds to find the delimiter and check the field size, then
 * optionally strips padding the same way as the undelimited fixed-length form. An empty field is
 * allowed both ways: pack emits only the delimiter, and getFieldBounds accepts a zero-length
 * field.
 */
package com.elrora.sdk.msg.encap;

import com.elrora.sdk.data.Buffer;
import com.elrora.sdk.msg.FieldData;
import com.elrora.sdk.msg.XFormatFailure;

import java.util.Arrays;

import app.strings2.StringTable;

public class FixedLengthDelimited extends AEncapsulation
{
	public FixedLengthDelimited(int length, byte[] delimiter)
	{
		this(length, true, null, false, delimiter);
	}

	public FixedLengthDelimited(int length, boolean left, byte[] pad, boolean strip, byte[] delimiter)
	{
		this.length = length;
		this.delimiter = delimiter;
		left_align = left;
		this.strip = strip;
		pad_bytes = pad;
	}

	@Override
	public byte[] pack(byte[] data)
	{
		// Only non-empty data is size-checked or padded, so an empty array passes through and
		// becomes just the delimiter.
		if(pad_bytes == null && data.length > 0 && data.length != length)
			throw new XFormatFailure(StringTable.get(52354) + length + StringTable.get(52355) + data.length + StringTable.get(52356));
		if(data.length > 0 && data.length < length)
			data = Buffer.resize(data, length, pad_bytes, left_align, true);
		if(delimiter == null)
			return data;
		byte[] dest = Arrays.copyOf(data, data.length + delimiter.length);
		System.arraycopy(delimiter, 0, dest, data.length, delimiter.length);
		return dest;
	}

	@Override
	public int unpack(byte[] buffer, int offset, int remainder, FieldData fd)
	{
		FieldData bounds = new FieldData();
		// size counts the field plus its delimiter, so it is what the caller advances by, while
		// bounds holds the field alone.
		int size = getFieldBounds(buffer, offset, remainder, bounds);
		if(size <= 0)
			return 0;
		int start = 0;
		int end = bounds.length;
		if(remainder < length)
		{
			return 0;
		}
		if(!strip)
		{
			fd.offset = bounds.offset;
			fd.length = bounds.length;
			return size;
		}
		if(!left_align)
		{
			for(start = 0 ; start < bounds.length ; )
			{
				int s_x;
				for(s_x = 0 ; s_x < pad_bytes.length && buffer[bounds.offset + start + s_x] == pad_bytes[s_x] ; s_x++)
					;
				if(s_x != pad_bytes.length)
					break;
				start += pad_bytes.length;
			}
		}
		else
		{
			for(end = bounds.length ; end > 0 ; )
			{
				int e_x;
				for(e_x = 0 ; e_x < pad_bytes.length && buffer[(bounds.offset + end - pad_bytes.length) + e_x] == pad_bytes[e_x] ; e_x++)
					;
				if(e_x != pad_bytes.length)
					break;
				end -= pad_bytes.length;
			}
		}
		fd.offset = bounds.offset + start;
		fd.length = end - start;
		return size;
	}

	private int getFieldBounds(byte[] buffer, int offset, int remainder, FieldData fd)
	{
		// Without a delimiter the whole remainder is the field and must be exactly length bytes.
		if(delimiter == null)
		{
			fd.length = remainder;
			if(fd.length != length)
				throw new XFormatFailure(StringTable.get(52353));
			fd.offset = offset;
			return remainder;
		}
		if(delimiter.length == 1)
		{
			// Example: length 3, delimiter '|', bytes 'abc|' finds the delimiter at index 3, so
			// fd.length is 3 and 4 is returned.
			for(int i = offset ; i < offset + remainder ; i++)
			{
				if(buffer[i] == delimiter[0])
				{
					fd.length = i - offset;
					// A field of zero bytes before the delimiter is accepted; any other size must
					// equal length.
					if(fd.length > 0 && fd.length != length)
						throw new XFormatFailure(StringTable.get(52353));
					fd.offset = offset;
					return fd.length + 1;
				}
			}
		}
		else
		{
			for(int i = offset ; i < offset + remainder ; i++)
			{
				int j;
				// The inner compare stops at offset + remainder when a match starts near the
				// end.
				for(j = 0 ; j < delimiter.length && i + j < offset + remainder && buffer[i + j] == delimiter[j] ; j++)
					;
				// Only a full delimiter match ends the field; a partial match cut off by the end
				// of the data falls through.
				if(j == delimiter.length)
				{
					fd.length = i - offset;
					if(fd.length > 0 && fd.length != length)
						throw new XFormatFailure(StringTable.get(52353));
					fd.offset = offset;
					return fd.length + delimiter.length;
				}
			}
		}
		// Zero means no delimiter was found in the remaining bytes.
		return 0;
	}

	private final int length;
	private final byte[] delimiter;
	private final boolean left_align;
	private final boolean strip;
	private final byte[] pad_bytes;
}
