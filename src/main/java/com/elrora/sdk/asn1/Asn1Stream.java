package com.elrora.sdk.asn1;

import com.elrora.sdk.data.Buffer;

import java.util.ArrayList;

import app.strings2.StringTable;

/**
 * <b/>Purpose:</b><br>
 * 
 * Pack the ASN.1 object into a byte array.
 */
public class Asn1Stream {
	
	/**
	 * Packing ASN.1 object.
	 * Objects of type 16 are packed from their list of child objects, all other
	 * objects from their raw byte data. A zero byte is put before universal
	 * INTEGER content when its first byte is above 0x7F.
	 * 
	 * @param asn1Object {@link Asn1Object}
	 * @return result byte[], or null if the type is above 31 or a child cannot be packed
	 */
	public static byte[] pack(Asn1Object asn1Object) {
		// Only one tag byte is ever written after the 0x1F marker, so larger tag numbers are
		// refused.
		if (asn1Object.type > 31) { // over size
			return null;
		}
		
		byte[] lpTlv = null;
		byte[] lpTlvTemp = null;
		// Type 16 means a list of child objects; each child is packed first so the total content
		// length is known before the header is sized.
		if (asn1Object.type == 16) {
			ArrayList<Asn1Object> LPTlvUTemp = (ArrayList<Asn1Object>)asn1Object.data;
			ArrayList<byte[]> lpTlvTemps = new ArrayList<byte[]>();
					
			int lpValutSize = 0;
				
			for (Asn1Object lpTlvUrItem: LPTlvUTemp) {
				lpTlvTemp = Asn1Stream.pack(lpTlvUrItem);
				
				// A child failing to pack fails the whole tree.
				if (null == lpTlvTemp) { // error occurred
					return null;
				}
				
				lpTlvTemps.add(lpTlvTemp);
				lpValutSize += lpTlvTemp.length;
			}
			
			boolean hasMoreByte = false;
			// Throws on an empty child list. Child elements are never preceded by a leading zero.
			byte[] lianPiajsonolist = lpTlvTemps.get(0);
			
			// The header is sized from the content length, so the two sizes and the array stay
			// consistent.
			int lpTlvLphLength = Asn1Stream.calculateTagLength(asn1Object);
			int lpTlvValueLengthLength = Asn1Stream.calculateLengthLength(lpValutSize);
			int headerLength = lpTlvLphLength + lpTlvValueLengthLength;
			
			lpTlv = new byte[headerLength + lpValutSize];
			
			Asn1Stream.packTag(lpTlv, lpTlvLphLength, asn1Object);
			Asn1Stream.packLength(lpTlv, lpTlvLphLength, lpTlvValueLengthLength, lpValutSize);

			// The zero goes right after the length bytes, before the content, and shifts the write
			// offset by one.
			if (hasMoreByte) {
				lpTlv[headerLength] = 0x0;
				headerLength += 1;
			}
			
			for (byte[] lpTlvTemp2: lpTlvTemps) {
				System.arraycopy(lpTlvTemp2, 0, lpTlv, headerLength, lpTlvTemp2.length);
				headerLength += lpTlvTemp2.length;
			}
		}
		else {
			// Cast fails unless data is a byte array for every type other than 16.
			lpTlvTemp = (byte[])asn1Object.data; // primitive
			boolean hasMoreByte = false;
			
			int lpValutSize = lpTlvTemp.length;
			
			// Only a universal INTEGER (type 2) gets the leading zero that keeps it positive; an
			// empty value gets none, giving a zero length byte, as for the NULL object in main.
			if (asn1Object.class_type == 0 && asn1Object.type == 2 && lpTlvTemp.length > 0 && (lpTlvTemp[0] & 0xFF) > 0x7F) {
				lpValutSize++;
				hasMoreByte = true;
			}
			
			int lpTlvLphLength = Asn1Stream.calculateTagLength(asn1Object);
			int lpTlvValueLengthLength = Asn1Stream.calculateLengthLength(lpValutSize);
			int headerLength = lpTlvLphLength + lpTlvValueLengthLength;
			
			lpTlv = new byte[headerLength + lpValutSize];
			
			Asn1Stream.packTag(lpTlv, lpTlvLphLength, asn1Object);
			Asn1Stream.packLength(lpTlv, lpTlvLphLength, lpTlvValueLengthLength, lpValutSize);

			if (hasMoreByte) {
				lpTlv[headerLength] = 0x0;
				headerLength += 1;
			}
			
			System.arraycopy(lpTlvTemp, 0, lpTlv, headerLength, lpTlvTemp.length);
		}
		
		return lpTlv;
	}
	
	/**
	 * pack Tag: one byte for short types, otherwise the long form marker
	 * followed by the type byte
	 */
	private static void packTag(byte[] lpTlvTemp, 
									final int lpTlvSize, 
										final Asn1Object asn1Object) {
		// One tag byte for types below 31; otherwise the byte 0x1F plus a second byte holding the
		// tag number.
		if (lpTlvSize == 1) {
			lpTlvTemp[0] = (byte) (asn1Object.class_type | asn1Object.content_type | asn1Object.type);
		}
		else {
			lpTlvTemp[0] = (byte) (asn1Object.class_type | asn1Object.content_type 
								| 0x1F);
			lpTlvTemp[1] = (byte) ((asn1Object.type) & 0xFF);
		}
	}
	
	private static int calculateTagLength(Asn1Object asn1Object) {
		return asn1Object.type < 0x1F ? 1 : 2;
    }
	
	private static void packLength(byte[] destination, final int headerLength, 
			final int lengthLength, int length) 
	{
		// Long form: the first byte is 0x80 plus the count of length bytes, followed by the length
		// big-endian. For 300 that is 0x82 0x01 0x2C.
		if (length > 0x7F) {
			destination[headerLength] = (byte) (lengthLength - 1 + 0x80);
			
			for (int i = 1; i < lengthLength; i++) {
				// Filled from the last byte backward, one low byte per loop.
				destination[headerLength+lengthLength-i] = (byte) (length & 0xFF);
				length >>= 8;
			}
		}
		else {
			destination[headerLength] = (byte) length ;
		}
	}
	
	/**
	 * Counts the length bytes with the 0x80 marker byte. For 300 this returns 3, for 127 it
	 * returns 1 (short form).
	 */
	private static int calculateLengthLength(int originDataLength) {
		int lengthLength = 1;
		if (originDataLength > 0x7F) {
			lengthLength = 1;
			
			while (originDataLength > 0) {
				originDataLength >>= 8;
				lengthLength += 1;
			}
		}
		return lengthLength;
    }

	public static void main(String[] args) {
		String pin = StringTable.lookup(24116);
		byte[] pinByte = Buffer.asciiToBcd(Buffer.convert(pin));
		
		Asn1Object pinObject = new Asn1Object();
		pinObject.type = 4;
		pinObject.data = pinByte;
		
		Asn1Object oid = new Asn1Object();
		oid.type = 6;
		oid.data = new byte[] {0x60,(byte) 0x86,0x48,0x01,0x65,0x03,0x04,0x02,0x01};
		
		Asn1Object nullObj = new Asn1Object();
		nullObj.type = 5;
		nullObj.data = new byte[] {};
		
		ArrayList<Asn1Object> asn1ObjectList = new ArrayList<Asn1Object>();
		asn1ObjectList.add(oid);
		asn1ObjectList.add(nullObj);
		
		Asn1Object seqObj = new Asn1Object();
		seqObj.content_type = 32;
		seqObj.type = 16;
		seqObj.data = asn1ObjectList;
		
		ArrayList<Asn1Object> asn1ObjectList2 = new ArrayList<Asn1Object>();
		asn1ObjectList2.add(seqObj);
		asn1ObjectList2.add(pinObject);
		
		Asn1Object seqObj2 = new Asn1Object();
		seqObj2.content_type = 32;
		seqObj2.type = 16;
		seqObj2.data = asn1ObjectList2;
		
		byte[] destination = Asn1Stream.pack(seqObj2);
		System.out.println(Buffer.convert(Buffer.bcdToAscii(destination)));
	}
}
