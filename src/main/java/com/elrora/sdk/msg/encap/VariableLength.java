/*
 * Frames a field with a length prefix ahead of its bytes. The prefix is fixed-width big-endian
 * binary or decimal text in the given encoding, or, when length_length is BER, either one
 * short-form byte or a count byte followed by big-endian length bytes. pack builds the prefix, and
 * unpack reads it, checks it against max_length and reports where the data lies.
 */
package com.elrora.sdk.msg.encap;

import com.elrora.sdk.data.Buffer;
import com.elrora.sdk.msg.FieldData;
import com.elrora.sdk.msg.XFormatFailure;

import java.io.UnsupportedEncodingException;

import app.strings2.StringTable;

public class VariableLength extends AEncapsulation
{
	static
	{
		StringTable.register(VariableLength.class, 2689);
	}

	public VariableLength(int max_length, int length_length, boolean binary, String encoding)
	{
		this.max_length = max_length;
		this.length_length = length_length;
		this.binary = binary;
		this.encoding = encoding;
	}

	@Override
	public byte[] pack(byte[] data)
	{
		if(data.length > max_length)
			throw new XFormatFailure(StringTable.get(51130));
		// a length_length of -1 selects BER length encoding
		if(length_length == -1)
		{
			return packBer(data);
		}
		byte[] message = new byte[length_length + data.length];
		if(this.binary)
		{
			int len = data.length;
			// Bytes are written from the end of the prefix backwards, so the prefix is big-endian,
			// and unused leading bytes stay zero from the new array. Example: 300 in a 2-byte
			// prefix gives 0x01 0x2C.
			for(int i = 0 ; i < length_length ; i++)
				if(len > 0)
				{
					message[length_length - i - 1] = (byte) (len & 0xff);
					len >>= 8;
				}
				else
					break;
		}
		else
		{
			String len_s = Integer.toString(data.length);
			try
			{
				byte[] len_b = len_s.getBytes(encoding);
				// left_align is false, so the decimal text is right-aligned behind pad bytes from
				// the string table, as in the fixed-length classes.
				len_b = Buffer.resize(len_b, length_length, StringTable.get(51128).getBytes(encoding), false, false);
				System.arraycopy(len_b, 0, message, 0, length_length);
			}
			catch(UnsupportedEncodingException e)
			{
				throw new XFormatFailure(StringTable.get(51129), e);
			}
		}
		System.arraycopy(data, 0, message, length_length, data.length);
		return message;
	}

	private byte[] packBer(byte[] data)
	{
		int lenLen = data.length;
		// Example: 200 data bytes exceed 0x7f, so the prefix is 2 bytes, 0x81 then 0xC8.
		int l = calculateLengthLength(lenLen);
		byte[] message = new byte[l + data.length];
		packLength(message, 0, l, lenLen);
		System.arraycopy(data, 0, message, l, data.length);
		return message;
	}

	private static void packLength(byte[] message, int start, int l, int len)
	{
		if(len > 0x7f)
		{
			// long form: first byte holds the count of big-endian length bytes
			l--;
			message[start] = (byte) (l + 0x80);
			for(int i = 0 ; i < l ; i++)
			{
				message[start + (l - i)] = (byte) (len & 0xff);
				len >>= 8;
			}
		}
		else
			message[start] = (byte) len;
	}

	@Override
	public int unpack(byte[] buffer, int offset, int remainder, FieldData fd)
	{
		if(length_length == -1)
		{
			return unpackBer(buffer, offset, remainder, fd);
		}
		if(remainder < length_length)
		{
			return 0;
		}
		int len = 0;
		if(binary)
		{
			for(int i = offset ; i < offset + length_length ; i++)
			{
				// The binary prefix is read big-endian, the inverse of pack.
				len = (len << 8) + (buffer[i] & 0xFF);
			}
		}
		else
		{
			try
			{
				String len_s = new String(buffer, offset, length_length, encoding);
				len = Integer.parseInt(len_s);
			}
			catch(UnsupportedEncodingException e)
			{
				throw new XFormatFailure(StringTable.get(51131), e);
			}
		}
		if(len < 0 || len > max_length)
			throw new XFormatFailure(StringTable.get(51130));
		// A complete prefix whose declared data is not all present yet returns zero rather than
		// failing.
		if(remainder - length_length < len)
		{
			return 0;
		}
		fd.offset = offset + length_length;
		fd.length = len;
		return length_length + len;
	}

	private int unpackBer(byte[] buffer, int offset, int remainder, FieldData fd)
	{
		if(remainder < 1)
		{
			return 0;
		}
		int l = buffer[offset] & 0xff;
		if(l > 0x7f)
		{
			l &= 0x7f;
			if(remainder - 1 < l)
			{
				return 0;
			}
			long value = 0;
			for(int i = 0 ; i < l ; i++)
			{
				// Checking the running value after each byte keeps it within max_length, and so
				// within int range before the cast.
				value = (value << 8) + (buffer[offset + 1 + i] & 0xff);
				if(value > max_length)
					throw new XFormatFailure(StringTable.get(51130));
			}
			int len = (int) value;
			if(remainder - 1 - l < len)
			{
				return 0;
			}
			fd.offset = offset + 1 + l;
			fd.length = len;
			// The consumed size is the count byte, the l length bytes and the data.
			l++;
			return l + len;
		}
		else
		{
			if(l > max_length)
				throw new XFormatFailure(StringTable.get(51130));
			if(remainder - 1 < l)
			{
				return 0;
			}
			fd.offset = offset + 1;
			// In this branch the byte is at most 0x7f, so reading it signed gives the same value
			// as l.
			fd.length = buffer[offset];
			l = 1;
			return l + fd.length;
		}
	}

	private static int calculateLengthLength(int len)
	{
		// One byte covers lengths up to 0x7f; above that, one count byte plus one byte per
		// significant byte of len.
		int l = 1;
		if(len > 0x7f)
		{
			while(len > 0)
			{
				l++;
				len >>= 8;
			}
		}
		return l;
	}

	public static final int BER = -1;

	private final int max_length;
	private final int length_length;
	private final boolean binary;
	private final String encoding;
}
