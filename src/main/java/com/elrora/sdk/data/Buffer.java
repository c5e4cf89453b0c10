package com.elrora.sdk.data;

import com.elrora.sdk.msg.XFormatFailure;

import java.util.concurrent.ConcurrentHashMap;

import java.io.UnsupportedEncodingException;

import app.strings2.StringTable;

/**
 * <b/>Purpose:</b><br>
 *
 * Class with helper methods for byte buffers: resizing with padding, hex dumps,
 * conversions between hex characters and packed nibbles, and conversions
 * between byte buffers and Strings.
 * <p/><br>
 * 
 */
public class Buffer 
{
	public static final String _REFERENCE_ENCODING = null;

	/**
	 * Maps ASCII '0'-'9', 'A'-'F' and 'a'-'f' to nibble values 0 to 15; any other byte is missing
	 * from the map.
	 */
	private static ConcurrentHashMap<Byte,Byte> hexToNibbleMap;
	private static String[] nibbleToHexMap;
	
	private static String[] initNibbleToHexMap()
	{
		return new String[] {
				StringTable.lookup(54878), StringTable.lookup(54879), StringTable.lookup(54880), StringTable.lookup(54881), 
				StringTable.lookup(54882), StringTable.lookup(54883), StringTable.lookup(54884), StringTable.lookup(54885), 
				StringTable.lookup(54886), StringTable.lookup(54887), StringTable.lookup(54888), StringTable.lookup(54889), 
				StringTable.lookup(54890), StringTable.lookup(54891), StringTable.lookup(54892), StringTable.lookup(54893)
		};
	}
	
	private static ConcurrentHashMap<Byte,Byte> initHexToNibbleMap()
	{
		ConcurrentHashMap<Byte,Byte> result = new ConcurrentHashMap<Byte,Byte>();
		result.put((byte)0x30, (byte)0x00);
		result.put((byte)0x31, (byte)0x01);
		result.put((byte)0x32, (byte)0x02);
		result.put((byte)0x33, (byte)0x03);
		result.put((byte)0x34, (byte)0x04);
		result.put((byte)0x35, (byte)0x05);
		result.put((byte)0x36, (byte)0x06);
		result.put((byte)0x37, (byte)0x07);
		result.put((byte)0x38, (byte)0x08);
		result.put((byte)0x39, (byte)0x09);
		
		result.put((byte)0x41, (byte)0x0A);
		result.put((byte)0x42, (byte)0x0B);
		result.put((byte)0x43, (byte)0x0C);
		result.put((byte)0x44, (byte)0x0D);
		result.put((byte)0x45, (byte)0x0E);
		result.put((byte)0x46, (byte)0x0F);
		
		result.put((byte)0x61, (byte)0x0A);
		result.put((byte)0x62, (byte)0x0B);
		result.put((byte)0x63, (byte)0x0C);
		result.put((byte)0x64, (byte)0x0D);
		result.put((byte)0x65, (byte)0x0E);
		result.put((byte)0x66, (byte)0x0F);
		
		return result;		
	}
	
	static { 
		// the constant values are loaded at class initialization
		StringTable.loadConstants(Buffer.class, 2477);
		// Both maps must be built here because every conversion below reads them.
		nibbleToHexMap = initNibbleToHexMap();
		hexToNibbleMap = initHexToNibbleMap();
	}

	/**
	 * @param src Source buffer that should be resized to buf_size. 
	 * @param buf_size Target size of buffer to be returned by this method
	 * @param pad Padding block/unit that is used repeatedly if target size is larger 
	 *            than the source buffer
	 * @param padAtEnd Specifies if padding should take place at beginning or end of
	 *                 the byte buffer. If so, src will be placed at beginning of new
	 *                 target buffer.
	 * @param doCut If boolean parameter is true, data will be cut off if overflow occurs
	 * @return new buffer that has the contents of the original buffer, yet surrounded 
	 *         by the specified pad block/unit as needed to accommodate the entire src
	 *         buffer within the new buffer's size
	 */
	public static byte[] resize(byte[] src, int buf_size, byte[] pad, boolean padAtEnd,
			boolean doCut)
	{
		// init 
		int srcOffset = 0;
		int padLength = 0;
		int dstOffset = 0;
		byte[] result = new byte[buf_size];
		
		int srcLength = src.length;
		int effectiveLength = srcLength;
		
		// When padding is needed the gap must be a whole multiple of pad.length, else an exception
		// is thrown, since the pad is always copied whole.
		if( srcLength < buf_size )
		{
			// padding needed
			padLength = buf_size - srcLength;

			// is padding complete? (pad buffer contains full pad units to satisfy)
			if( ( padLength % pad.length ) != 0 )
			{
				throw new XFormatFailure( StringTable.lookup(54899) );
			}
		}
		else if( (!doCut) && (srcLength > buf_size) )
		{
			throw new XFormatFailure( StringTable.lookup(54900) );
		}
		else
		{
			// cut!
			effectiveLength = buf_size;
		}

		
		// padding front (before src): copy pad first
		if( !padAtEnd )
		{
			if( padLength > 0 )
			{
				for( dstOffset = 0; dstOffset < padLength; dstOffset += pad.length )
				{
					System.arraycopy( pad, 0, result, dstOffset, pad.length );
				}
			}
			else
			{
				// When cutting with padAtEnd false, the leading bytes are dropped and the tail of
				// src is kept.
				srcOffset = src.length-effectiveLength;
			}
		}
		
		// copy (whatever there is) and src is complete or it has been cut
		System.arraycopy( src, srcOffset, result, dstOffset, effectiveLength );
		dstOffset += effectiveLength;
		
		// padding end (after src): copy pad end of string
		while( dstOffset < buf_size )
		{
			System.arraycopy( pad, 0, result, dstOffset, pad.length );
			dstOffset += pad.length;
		}

		return result;
	}


	/**
	 * Produces a dump of an array of bytes in a readable hex format, two hex
	 * characters per byte, with a separate delimiter after every 16 bytes.
	 */
	public static String toByteDump(byte[] S){
		return toByteDump(S, 0, S.length);
	}
	
	public static String toByteDump(byte[] S, int offset, int length){
		final int NBR_OF_BYTES_TO_DUMP_PER_LINE = 16;
		// init
		StringBuffer buf = new StringBuffer();
		// generate
		int i = 0, n = i + 1;
		// A separator goes between bytes and not after the last one; after every 16th byte the
		// line separator is used instead.
		while (i < length) {
			buf.append(byteToHex(S[offset + i]));
			if (n < length) {
				if ((i > 0) && (n % NBR_OF_BYTES_TO_DUMP_PER_LINE) == 0) {
					buf.append(StringTable.lookup(54901));
				} else {
					buf.append(StringTable.lookup(54902));
				}
			}
			i = n; n = i + 1;
		}
		// done
		return buf.toString();
	}

	/**
	 * Converts a byte to a two character hex value
	 * 
	 * @param value byte value to convert 
	 * @return the byte's corresponding hex
	 */
	public static String byteToHex(byte value)
	{
		// The mask drops the bits sign extension brings in, so 0xF0 gives high nibble 15 and not a
		// negative index.
		int  highVal = (( value >> 4 ) & 0x0F);
		int  lowVal =   ( value & 0x0F );

		String high = Buffer.nibbleToHexMap[highVal];
		String low  = Buffer.nibbleToHexMap[lowVal];

		return high + low;
	}

	/**
	 * Converts a string of valid hex characters to one byte
	 * 
	 * @param hex String of one or two hex characters
	 * @return byte that represents the string input
	 */
	public static byte hexToByte(String hex)
	{
		byte[] bytes = null;
		if( (hex == null) || StringTable.lookup(54898).equals(hex) ){
			return 0;
		} else {
			bytes = Buffer.convert( hex );
		}
		
		// A single character gives just its nibble, so "A" returns 10. A character missing from
		// the map makes the unboxing throw.
		if( bytes.length == 1)
		{
			return hexToNibbleMap.get( bytes[0] );
		}

		// else, two hex in place - transform hex to nibbles
		int high = hexToNibbleMap.get(bytes[0]);
		int low  = hexToNibbleMap.get(bytes[1]);

		// For "3F" high is 3 and low is 15, giving 0x3F.
		low |= (high << 4);

		return (byte)low;
	}

	/**
	 * Transforms a byte array into a byte array of hex characters,
	 * high nibble first.
	 * 
	 * @param bcd source data
	 * @return buffer where each source byte is represented as two hex characters
	 */
	public static byte[] bcdToAscii(byte[] bcd)
	{
		return bcdToAscii( bcd, 0, bcd.length );
	}
	
	/**
	 * Transforms a part of a byte array into a byte array of hex characters,
	 * high nibble first.
	 * 
	 * @param bcd source data
	 * @return buffer where each source byte is represented as two hex characters
	 */
	public static byte[] bcdToAscii(byte[] bcd, int offset, int length)	
	{
		// find number of hex characters (two nibbles per byte)
		int nbr_of_hex_chars = length << 1;

		// init output buffer
		byte[] result = new byte[ nbr_of_hex_chars ];
		int hex_int_value = 0;

		// process value, high nibble first
		for( int idx = 0; idx < length; idx++ )
		{
			int idxBCD = offset + idx;
			
			// Masking after the shift keeps negative bytes from giving a negative index.
			hex_int_value = (bcd[idxBCD] >> 4) & 0x0F; 
			result[idx << 1]  = (byte)(Buffer.nibbleToHexMap[hex_int_value].charAt(0)); 

			hex_int_value =   ( (int)(bcd[idxBCD]) ) & 0x0F; 
			result[(idx << 1)+1]    = (byte)(Buffer.nibbleToHexMap[hex_int_value].charAt(0));
		}

		return( result );
	}

	/**
	 * Transforms a byte array of ASCII data to a byte array of bcd'encoded data
	 * assuming that valid hex (ASCII) characters are used only
	 * 
	 * @return packed buffer with two nibbles per byte
	 */
	public static byte[] asciiToBcd(byte[] ascii)
	{
		return asciiToBcd( ascii, 0, ascii.length );
	}
	
	/**
	 * Transforms a byte array of ASCII data to a byte array of bcd'encoded data
	 * assuming that valid hex (ASCII) characters are used only.
	 * An odd number of characters is padded with a zero nibble at the front.
	 * @param ascii
	 * @param offset start of the characters in ascii
	 * @param length number of characters to convert
	 * @return packed buffer with two nibbles per byte
	 */
	public static byte[] asciiToBcd(byte[] ascii, int offset, int length)
	{
		// find number of bytes
		int byte_result_length = ( length + 1 ) >> 1;

		// init output buffer
		byte[] result = new byte[ byte_result_length ];

		int hex_int_value = 0;

		// process value
		for( int idx = 0; idx < length; idx++ )
		{
			hex_int_value = hexToNibbleMap.get( ascii[offset + idx] );
			// every nibble!
			if( ((length - idx) % 2) == 0 )
			{
				// high nibble of the byte
				result[( (idx + (length % 2)) >> 1 )] += (byte)(hex_int_value << 4);
			}
			else
			{
				// add nibble to lowest four bits
				result[( (idx + (length % 2)) >> 1 )] += (byte)(hex_int_value);
			}
		}

		return (result);

	}

	/**
	 * Converts a byte array to a String using the configured encoding
	 */
	public static String convert( byte[] input )
	{
		// The checked exception is wrapped in XFormatFailure, so callers need not catch
		// UnsupportedEncodingException.
		try {
			return( new String( input, StringTable.lookup(54894) ) );
		} catch (UnsupportedEncodingException e) {
			throw new XFormatFailure( StringTable.lookup(54895), e );
		}
	}

	/**
	 * Converts a String to a byte array using the configured encoding
	 */
	public static byte[] convert( String input ){
		try {
			return( input.getBytes( StringTable.lookup(54896) ) );
		} catch (UnsupportedEncodingException e) {
			throw new XFormatFailure( StringTable.lookup(54897), e );
		}
	}
	
}
