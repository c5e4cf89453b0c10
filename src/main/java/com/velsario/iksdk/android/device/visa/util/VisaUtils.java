/*
 * Static byte helpers for the card reader code. parseDOL reads one tag and length header and is
 * what TlvData uses to walk TLV bytes. convertSimpleTlvToBerTlv rewraps a simple-TLV as a BerTlvs
 * object. hexToByteArray and arrayCompare handle hex decoding and ranged comparison. No state is
 * kept beyond the string table loaded at class init.
 */
package com.velsario.iksdk.android.device.visa.util;

import com.payneteasy.tlv.BerTag;
import com.payneteasy.tlv.BerTlvBuilder;
import com.payneteasy.tlv.BerTlvs;

import java.util.Arrays;

import org.joou.Unsigned;

import app.strings2.StringTable;

public class VisaUtils {

	static {
		StringTable.load(VisaUtils.class, 1640);
	}

	/**
	 * sTlv must hold exactly tag, length and value. The length is one byte, or 0xFF followed by
	 * two big-endian bytes. With offset 1 and length bytes FF 01 00, the length is 256 and the
	 * value starts at index 4.
	 */
	public static BerTlvs convertSimpleTlvToBerTlv(int offset, byte[] sTlv) { //offset => lunghezza in byte del tag, e sTlv è l'array contenente l'intera tlv
		BerTlvs bTlv = null;
		int LEN_CONTENENTE_TAG_E_LENGHT = 3;
		int LEN = offset + LEN_CONTENENTE_TAG_E_LENGHT;
		try {

			// Bytes del length
			byte[] tagByte = Arrays.copyOfRange(sTlv, offset, LEN); //estraggo i 3 bytes che possono contenere il length

			// Length del valore
			int length;
			if (tagByte[0] == (byte) 0xFF) { //se il primo byte è 0xFF il length è codificato sui due bytes successivi

				int l1 = (((tagByte[1] & 0xFF) << (byte) 8)   //se su due bytes si ha lenght[1]= xxxx xxxx lenght[2]=yyyy yyyy  => length = xxxx xxxx yyyy yyyy
						| ((tagByte[2] & 0xFF)));
				length = Unsigned.ushort(l1).intValue();
			} else {
				length = Unsigned.ubyte(tagByte[0]).intValue(); //per definizione tagByte[0] != 0xff scrivo dunque il valore del lenght
				// A one-byte length means the value starts right after it, so LEN shrinks from
				// offset+3 to offset+1.
				LEN = offset + 1; //+1 perchè la length è formata da solo un byte
			}

			// Valore tag
			if (sTlv.length == (LEN + length)) { //  controllo che la lunghezza di sTlv(messaggio tlv) sia esattamente uguale a tag + length + valore
				byte[] valueByte = Arrays.copyOfRange(sTlv, LEN, LEN + length); // prendo il valore

				BerTag t = new BerTag(Arrays.copyOfRange(sTlv, 0, offset));//offset qui è la lunghezza in byte del tag
				bTlv = new BerTlvBuilder().addBytes(t, valueByte).buildTlvs();

			}
		} catch (Exception e) {

		}
		// Null both on a size mismatch and on any exception swallowed above.
		return bTlv;

	}

	/** Compare two arrays for all bytes of 'a' */
	public static boolean arrayCompare(final byte[] a, int aOff, final byte[] b, int bOff,
									   int length) {
		// A null a counts as a match and a null b as a mismatch. Only length bytes of a from aOff
		// are compared, against b from bOff, so a short b throws.
		if (a == null)
			return true;

		if (b == null)
			return false;

		for (int aFOffsetIndex = aOff; aFOffsetIndex < aOff + length; aFOffsetIndex++)
			if (b[bOff++] != a[aFOffsetIndex]) {
				return false;
			}
		return true;
	}


	static final byte TAG = 0;
	static final byte LEN = 0;

	/**
	 * Each pair of hex digits becomes one byte, so "9F02" gives {0x9F, 0x02}. An odd-length string
	 * first gets the table's padding string prepended. A null input throws inside the try and
	 * returns null.
	 */
	public static byte[] hexToByteArray(String hex) {
		String padding = StringTable.get(77341);
		byte[] result = null;
		try {
			// se la stringa è di lunghezza dispari ne introduco una iniziale di
			// padding (la versione
			// dispari rappresenta l'ultimo nibble finale di un byte)
			hex = hex.length() % 2 == 0 ? hex : padding.concat(hex);
			int strLen = hex.length();
			int bytesLen = strLen / 2;
			result = new byte[bytesLen];
			for (int i = 0; i < strLen; i += 2)
				result[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
						| Character.digit(hex.charAt(i + 1), 16));

		} catch (Exception e) {
			result = null;
		}
		return result;
	}

	// we define a DOL as <tag, lengthOfDataObject >

	public static short parseDOL(byte[] DOL, short offset, short DOLTL[]) { // DOL=>array di byte contenente comando; offset => puntatore che punta all'inizio del comando
		/*
		 *
		 * DOL = dol ; o = offset; DOLTL[0] - tag of the dol object DOLTL[1] -
		 * dol object length ( offset for next object within the same
		 * DataObjectList ) return: object header length (tag + length)
		 */

		short a;
		// Offset outside DOL returns 0 at once; otherwise o walks past the tag bytes and then the
		// length bytes.
		short o = offset; // posizione corrente nell'array
		try {
			a = DOL[offset]; // DOL[ offset ] => primo byte che mi indica se si tratta di un tag di 2, 3 o quanti byte
		} catch (Exception e) {
			return (short) (offset - offset); // ritornerà sempre 0
		}
		// Low five bits all set means more tag bytes follow, and each later byte with 0x80 set
		// continues the tag, so 9F 02 ends at 02.
		if ((a & 0x1F) == 0x1F) { // i 5 bit bassi tutti a 1: il tag continua nei byte successivi
			try {
				do
					o++; //scandisco i byte successivi del tag
				while ((DOL[o] & 0x80) == 0x80); //utilizzo di un while per i tag al di sopra di 2 byte
			} catch (Exception e) {
				// The tag ran off the array end: the bytes scanned so far are returned and DOLTL
				// is left unchanged.
				return (short) (o - offset);
			}
		}

		o++;

		// Only one- and two-byte tags are stored; a longer tag leaves DOLTL[0] at whatever it held
		// before.
		if (o - offset == 1) //vuole dire che il tag è lungo esattamente un byte
			try {
				DOLTL[0] = (short) (DOL[offset] & 0xFF);  //DOL[ offset ] trovo il primo byte
			} catch (Exception e) {
				return (short) (o - offset); //quindi sarà 1
			}
		else if (o - offset == 2) //vuole dire che il tag è lungo esattamente due byte
			try {
				// Bytes 9F 02 give 0x9F02, which as a short is negative (-24830); TlvData compares
				// tags in this same short form.
				DOLTL[0] = (short) (((short) (DOL[offset] & 0xFF) << 8) //shifto a sx di 8 posizioni il primo byte
						+ ((short) (DOL[(short) (offset + 1)] & 0xFF)));  //sommo il byte successivo DOL[offset + 1]
			} catch (Exception e) {
				return (short) (o - offset);
			}

		try {
			// Reset first, so if the length byte lies past the end the length stays 0 and o is not
			// advanced.
			DOLTL[1] = 0;
			a = DOL[o]; //leggo il primo byte del length
			// High bit set: the low seven bits count the length bytes that follow, read
			// big-endian. For 82 01 00 the length is 256 and the header grows by three bytes.
			if ((a & 0x80) > 0) { // in teoria questa istruzione serve per calcolare le lunghezze se sono espressi su più di un byte
				int nx = (short) (a & 0x7F);
				while (nx-- > 0) {
					// Java bytes are signed, so negative ones get 0x100 added to read as 0..255.
					// Totals above 32767 wrap negative in the short, which TlvData treats as an
					// end marker.
					DOLTL[1] += (short) DOL[++o] < 0 ? 0x100
							+ (short) DOL[o] : (short) DOL[o];
					if (nx > 0)
						DOLTL[1] *= 0x100;
				}
			} else
				DOLTL[1] = a; //length su un solo byte
			// Step past the last length byte so o - offset covers the whole header.
			o++;
		} catch (Exception e) {
		}
		return (short) (o - offset); // lunghezza dell'header (tag + length)
	}
}
