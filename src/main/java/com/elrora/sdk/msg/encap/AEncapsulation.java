/*
 * Defines how a field's bytes are framed for sending with pack and located inside a received
 * buffer with unpack, plus a helper that fills a buffer from a stream.
 */
package com.elrora.sdk.msg.encap;

import com.elrora.sdk.msg.FieldData;
import com.elrora.sdk.msg.XStreamFailure;

import java.io.IOException;
import java.io.InputStream;

import app.strings2.StringTable;

public abstract class AEncapsulation
{
	public abstract byte[] pack(byte[] data);

	public abstract int unpack(byte[] buffer, int offset, int remainder, FieldData fd);

	protected void readStream(InputStream in, byte[] buffer, int length)
	{
		int n;
		try
		{
			n = in.read(buffer, 0, length);
		}
		catch(IOException e)
		{
			throw new XStreamFailure(StringTable.get(39813), e);
		}
		// A single read that returns fewer than length bytes, including -1 at end of stream, is
		// reported as a stream failure.
		if(n < length)
		{
			throw new XStreamFailure(StringTable.get(39812));
		}
	}
}
