/*
 * Frames a field as exactly length bytes. pack pads the data or checks its size. unpack claims
 * length bytes from the buffer and, when stripping, narrows the reported field so it skips padding
 * on the aligned side.
 */
package com.elrora.sdk.msg.encap;

import com.elrora.sdk.data.Buffer;
import com.elrora.sdk.msg.FieldData;
import com.elrora.sdk.msg.XFormatFailure;

import java.io.UnsupportedEncodingException;

import app.strings2.StringTable;

public class FixedLength extends AEncapsulation
{
	public FixedLength(int l, boolean a, Character pad, boolean strip, String encoding) throws UnsupportedEncodingException
	{
		length = l;
		this.left_align = a;
		this.strip = strip;

		this.encoding = encoding;
		if(pad != null)
		{
			// The pad character is converted with the field's encoding, so it may span several
			// bytes, and the strip loops compare whole pad sequences.
			pad_bytes = pad.toString().getBytes(encoding);
		}
		else
		{
			pad_bytes = null;
		}
	}

	public FixedLength(int l) throws UnsupportedEncodingException
	{
		this(l, true, null, false, null);
	}

	@Override
	public byte[] pack(byte[] data)
	{
		// With no pad, the data is returned unchanged, and only when its size already equals
		// length.
		if(pad_bytes == null)
		{
			if(data.length != length)
				throw new XFormatFailure(StringTable.get(62367) + data.length + StringTable.get(62368) + length);
			return data;
		}
		return Buffer.resize(data, length, pad_bytes, this.left_align, true);
	}

	@Override
	public int unpack(byte[] buffer, int offset, int remainder, FieldData fd)
	{
		if(remainder < length)
		{
			// Zero means not enough bytes remain yet, and fd is left untouched.
			return 0;
		}
		if(!strip)
		{
			fd.offset = offset;
			fd.length = length;
			return length;
		}
		int start = 0;
		int end = length;
		if(!left_align)
		{
			// right-aligned: skip leading padding
			for(start = 0 ; start < length ; )
			{
				int s_x = 0;
				for(s_x = 0 ; s_x < pad_bytes.length && buffer[offset + start + s_x] == pad_bytes[s_x] ; s_x++)
					;
				if(s_x != pad_bytes.length)
					break;
				start += pad_bytes.length;
			}
		}
		else
		{
			// left-aligned: drop trailing padding
			for(end = length ; end > 0 ; )
			{
				int e_x = 0;
				for(e_x = 0 ; e_x < pad_bytes.length && buffer[(offset + end - pad_bytes.length) + e_x] == pad_bytes[e_x] ; e_x++)
					;
				if(e_x != pad_bytes.length)
					break;
				end -= pad_bytes.length;
			}
		}

		// Example: length 5, pad ' ', left-aligned, bytes 'ab   ' stops at end 2, so fd covers
		// 'ab' while all 5 bytes are still reported as consumed.
		fd.offset = offset + start;
		fd.length = end - start;
		return length;
	}

	private final int length;
	private final byte[] pad_bytes;
	private final boolean left_align;
	private final boolean strip;
	private final String encoding;
}
