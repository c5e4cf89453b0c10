/*
 * Hashes a string's bytes with a MessageDigest whose algorithm and text encoding are both named by
 * string-table entries. encrypt returns the digest as text, built by formatting each byte, and
 * encryptb returns the raw digest bytes.
 */
package com.belrirex.sdk.encryption;

import java.security.MessageDigest;
import java.util.Formatter;

import app.strings2.StringTable;

public class SHA1
{
	private static String byteToHex(final byte[] hash)
	{
		Formatter formatter = new Formatter();
		for (byte b : hash)
		{
			// Each byte is formatted with a string-table pattern, and the pieces are joined in
			// digest order.
			formatter.format(StringTable.get(20915), b);
		}
		String result = formatter.toString();
		formatter.close();
		return result;
	}

	public static String encrypt(String text) throws Exception
	{
		MessageDigest md = MessageDigest.getInstance(StringTable.get(20916));
		md.reset();
		// A null text throws NullPointerException; an unknown algorithm or encoding name surfaces
		// through the declared Exception.
		md.update(text.getBytes(StringTable.get(20917)));
		byte[] sha1hash = md.digest();
		return byteToHex(sha1hash);
	}

	public static byte[] encryptb(String text) throws Exception
	{
		MessageDigest md = MessageDigest.getInstance(StringTable.get(20918));
		md.reset();
		md.update(text.getBytes(StringTable.get(20919)));
		return md.digest();
	}
}
