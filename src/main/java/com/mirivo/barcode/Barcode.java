/*
 * Turns one raw scan, given as bytes, into a numeric barcode type and a payload. parse hands the
 * bytes to the private constructor with the Opticon flag set. The constructor first tries a
 * three-byte identifier starting with ']', resolved by convertBarcodeType, and otherwise reads the
 * first byte as a single code character, resolved by convertOpticonBarcodeType. Both paths strip
 * the identifier bytes from the stored payload. The resulting type, which stays -1 when
 * unrecognized, drives getTypeString and getISO15424, whose texts all come from StringTable.lookup
 * keys.
 */
package com.mirivo.barcode;

import app.strings2.StringTable;

/** Barcode data object. This object holds one barcode. */
public class Barcode {

	/**
	 * Stays -1 when neither constructor branch applies, and either mapping method also yields -1
	 * for an identifier it does not know.
	 */
	private int mType = -1;
    /**
     * Set from the constructor argument; parse always passes true.
     */
    private boolean mIsOpticonEngine;
	/**
	 * Payload with the identifier bytes removed; stays null when neither constructor branch runs,
	 * for example with an empty input array.
	 */
	private byte[] mData;
	
	public static final int BARCODE_UNKNOWN = 0;
	public static final int BARCODE_ALL = 0;
    public static final int BARCODE_AZTEK = 0;
    public static final int BARCODE_CODABAR = 0;
    public static final int BARCODE_CODABAR_ABC = 0;
    public static final int BARCODE_CODABAR_CX = 0;
    public static final int BARCODE_CODE11 = 0;
    public static final int BARCODE_CODE128 = 0;
    public static final int BARCODE_CODE25_I2OF5 = 0;
    public static final int BARCODE_CODE25_NI2OF5 = 0;
    public static final int BARCODE_CODE39 = 0;
    public static final int BARCODE_CODE39_FULL = 0;
    public static final int BARCODE_CODE93 = 0;
    public static final int BARCODE_CPCBINARY = 0;
    public static final int BARCODE_DUN14 = 0;
    public static final int BARCODE_EAN128 = 0;
    public static final int BARCODE_EAN13 = 0;
    public static final int BARCODE_EAN13_2 = 0;
    public static final int BARCODE_EAN13_5 = 0;
    public static final int BARCODE_EAN2 = 0;
    public static final int BARCODE_EAN5 = 0;
    public static final int BARCODE_EAN8 = 0;
    public static final int BARCODE_EAN8_2 = 0;
    public static final int BARCODE_EAN8_5 = 0;
    public static final int BARCODE_IATA = 0;
    public static final int BARCODE_ITF14 = 0;
    public static final int BARCODE_MAXICODE = 0;
    public static final int BARCODE_MICROPDF417 = 0;
    public static final int BARCODE_MSI_PLESSEY = 0;
    public static final int BARCODE_PDF417 = 0;
    public static final int BARCODE_PHARMACODE = 0;
    public static final int BARCODE_PLANET = 0;
    public static final int BARCODE_POSTNET = 0;
    public static final int BARCODE_QRCODE = 0;
    public static final int BARCODE_RESERVED1 = 0;
    public static final int BARCODE_RESERVED2 = 0;
    public static final int BARCODE_RESERVED3 = 0;
    public static final int BARCODE_RESERVED4 = 0;
    public static final int BARCODE_RESERVED5 = 0;
    public static final int BARCODE_RM4SCC = 0;
    public static final int BARCODE_TELEPEN = 0;
    public static final int BARCODE_UK_PLESSEY = 0;
    public static final int BARCODE_UPCA = 0;
    public static final int BARCODE_UPCA_2 = 0;
    public static final int BARCODE_UPCA_5 = 0;
    public static final int BARCODE_UPCE = 0;
    public static final int BARCODE_UPCE_2 = 0;
    public static final int BARCODE_UPCE_5 = 0;
    public static final int BARCODE_CCA = 0;
    public static final int BARCODE_CCB = 0;
    public static final int BARCODE_CCC = 0;
    public static final int BARCODE_LATENT_IMAGE = 0;
    public static final int BARCODE_KOREAN_POSTAL = 0;
    public static final int BARCODE_GS1DATABAR = 0;
    public static final int BARCODE_MATRIX_2OF5 = 0;
    public static final int BARCODE_POSTBAR = 0;
    public static final int BARCODE_ITA_PHARMA = 0;
    public static final int BARCODE_SCODE = 0;
    public static final int BARCODE_DATAMATRIX = 0;
    public static final int BARCODE_INTELLIGENT_MAIL = 0;
    public static final int BARCODE_LAST = 0;

	static { StringTable.init(Barcode.class, 267); }
		
	/**
	 * Maps a single ASCII code character to a type code, e.g. 'A' (65) gives 13 and 'y' (121)
	 * gives 16. The argument arrives as a sign-extended byte, so values from 0x80 up are negative;
	 * like any unlisted character such as 'E' or 'X', they yield -1.
	 */
	private static int convertOpticonBarcodeType(int codeId) {
		switch (codeId) {
            case 65: // A
                return 13;
            case 66: // B
                return 14;
            case 67: // C
                return 1;
            case 68: // D
                return 41;
            case 70: // F
                return 39;
            case 71: // G
                return 40;
            case 72: // H
                return 42;
            case 73: // I
                return 43;
            case 74: // J
                return 46;
            case 75: // K
                return 47;
            case 76: // L
                return 44;
            case 77: // M
                return 45;
            case 78: // N
                return 4;
            case 79: // O
                return 3;
            case 80: // P
                return 54;
            case 81: // Q
                return 53;
            case 82: // R
                return 2;
            case 83: // S
                return 50;
            case 84: // T
                return 7;
            case 85: // U
                return 6;
            case 86: // V
                return 5;
            case 87: // W
                return 48;
            case 89: // Y
                return 49;
            case 90: // Z
                return 23;
            case 97: // a
                return 27;
            case 98: // b
                return 8;
            case 99: // c
                return 55;
            case 100: // d
                return 26;
            case 102: // f
                return 51;
            case 103: // g
                return 52;
            case 108: // l
                return 58;
            case 109: // m
                return 56;
            case 110: // n
                return 57;
            case 111: // o
                return 31;
            case 114: // r
                return 28;
            case 115: // s
                return 29;
            case 116: // t
                return 30;
            case 117: // u
                return 32;
            case 118: // v
                return 33;
            case 121: // y
                return 16;
		}
		return -1;
	}
    /**
     * Chooses a lookup key for the type code, and several codes share one key: 1, 14 and 41 all
     * give 31775, while -1, 6 and every other unlisted code fall to the default key 31782.
     */
    private static String convertISO15424BarcodeType(int codeId) {
        switch (codeId) {
        case 1:
        case 14:
        case 41:
                return StringTable.lookup(31775);

        case 2:
        case 51:
                return StringTable.lookup(31776);

        case 3:
                return StringTable.lookup(31796);

        case 4:
                return StringTable.lookup(31795);

        case 5:
                return StringTable.lookup(31794);

        case 7:
        case 15:
                return StringTable.lookup(31777);

        case 8:
                return StringTable.lookup(31793);

        case 23:
                return StringTable.lookup(31792);

        case 26:
                return StringTable.lookup(31791);

        case 50:
                return StringTable.lookup(31790);

        case 11:
        case 12:
        case 39:
        case 40:
        case 42:
        case 43:
        case 44:
        case 45:
                return StringTable.lookup(31778);

        case 13:
                return StringTable.lookup(31789);

        case 16:
                return StringTable.lookup(31788);

        case 28:
        case 29:
                return StringTable.lookup(31779);

        case 30:
                return StringTable.lookup(31787);

        case 31:
                return StringTable.lookup(31786);

        case 32:
                return StringTable.lookup(31785);

        case 33:
                return StringTable.lookup(31784);

        case 46:
        case 47:
                return StringTable.lookup(31780);

        case 48:
                return StringTable.lookup(31783);

        case 56:
        case 57:
        case 58:
                return StringTable.lookup(31781);

        default:
            return StringTable.lookup(31782);
        }
    }

	/**
	 * Reads data.length first, so a null array throws NullPointerException. The ']' identifier
	 * form is tried before the single-character form whatever the flag, and with the flag false
	 * and no ']' prefix both fields keep their defaults.
	 */
	private Barcode(byte[] data, boolean isOpticonEngine) {
		mIsOpticonEngine = isOpticonEngine;
		// Bytes 0 to 2 form the identifier and the rest is the message, so exactly three bytes
		// give an empty message. A ']' with fewer than three bytes falls through to the next
		// branch, where ']' (93) maps to -1.
		if (data.length >= 3 && data[0] == (byte) ']') {
			byte[] id = subarray(data, 0, 3);
			byte[] msg = subarray(data, 3, data.length - 3);
			mType = convertBarcodeType(id, msg);
			mData = msg;
		} else if (isOpticonEngine && data.length >= 1) {
			// data[0] is the code character and the payload is everything after it, so a one-byte
			// scan yields an empty payload.
			mType = convertOpticonBarcodeType(data[0]);
			mData = subarray(data, 1, data.length - 1);
		}
	}

	/**
	 * The only way to build a Barcode, since the constructor is private. Both constructor branches
	 * store freshly copied slices, so the input array itself is not kept.
	 */
	public static final Barcode parse(byte[] data) {
		return new Barcode(data, true);
	}
	
	/**
	 * Copies length bytes starting at offset into a new array. The callers' length checks keep
	 * length non-negative, and a three-byte input gives a zero-length copy.
	 */
	private static byte[] subarray(byte[] input, int offset, int length) {
		byte[] ret = new byte[length];
		System.arraycopy(input, offset, ret, 0, length);
		return ret;
	}
	
	/** Maps a symbology identifier (']' followed by two characters) to a barcode type. */
	private static int convertBarcodeType(byte[] id, byte[] msg) {
		// id[1] selects the symbology letter, and for some letters id[2] narrows it; the letters
		// A, F, I, M, B, H, d, z and Q ignore id[2]. Matching is case-sensitive, so 'E' and 'e'
		// differ, and an unlisted letter or modifier leaves the switch and returns -1.
		switch (id[1]) {
		case (byte) 'E':
			switch (id[2]) {
			// Modifiers '0' and '3' split on the message: 13 bytes whose first is not '0' give 14,
			// anything else gives 1. For example, ]E0 followed by 4123456789012 gives 14, while
			// ]E0 followed by 0123456789012 gives 1.
			case (byte) '0':
			case (byte) '3':
				if ((msg.length == 13) && (msg[0] != '0'))
					return 14;
				return 1;
			case (byte) '4':
				return 13;
			case (byte) '7':
				return 13;
			}
			// Reached for 'E' with a modifier other than 0, 3, 4 or 7, which ends at -1.
			break;
		case (byte) 'A':
			return 5;
		case (byte) 'F':
			return 2;
		case (byte) 'S':
			switch (id[2]) {
			case (byte) '0':
				return 3;
			}
			break;
		case (byte) 'I':
			return 4;
		case (byte) 'M':
			return 23;
		case (byte) 'X':
			switch (id[2]) {
			case (byte) '4':
				return 14;
			case (byte) '0':
				return 23;
			}
			break;
		case (byte) 'B':
			return 26;
		case (byte) 'C':
			switch (id[2]) {
			case (byte)'0':
				return 7;
			case (byte)'1':
				return 15;
			}
			break;
		case (byte) 'G':
			switch (id[2]) {
			case (byte)'0':
				return 6;
			}
			break;
		case (byte) 'H':
			return 8;
		case (byte) 'e':
			switch (id[2]) {
			case (byte)'0':
				return 16;
			}
			break;
		case (byte)'d':
			return 30;
		case (byte)'z':
			return 31;
		case (byte)'Q':
			return 32;
		case (byte)'L':
			switch (id[2]) {
			case (byte)'0':
			case (byte)'2':
				return 28;
			case (byte)'3':
				return 29;
			}
			break;
		}
		return -1;
	}
	
	/**
	 * @return the barcode type if recognized or -1 if not recognized. 
	 */
	public int getType() {
		// Values come only from the initial -1 and the two mapping methods, so they lie between -1
		// and 58.
		return mType;
	}
	
	/**
	 * Each code from -1 to 59 has its own lookup key, counting down from 31858 as the code rises
	 * (key = 31857 minus code), and any other value uses 31797. For example, type 13 gives key
	 * 31844.
	 */
	public String getTypeString() {
		switch (getType()) {
		case -1: 	return StringTable.lookup(31858);
        case 0: 	return StringTable.lookup(31857);
        case 1: 	return StringTable.lookup(31856);
        case 2: 	return StringTable.lookup(31855);
        case 3: 	return StringTable.lookup(31854);
        case 4: 	return StringTable.lookup(31853);
        case 5: 	return StringTable.lookup(31852);
        case 6: 	return StringTable.lookup(31851);
        case 7: 	return StringTable.lookup(31850);
        case 8: 	return StringTable.lookup(31849);
        case 9: 	return StringTable.lookup(31848);
        case 10: 	return StringTable.lookup(31847);
        case 11: 	return StringTable.lookup(31846);
        case 12: 	return StringTable.lookup(31845);
        case 13: 	return StringTable.lookup(31844);
        case 14: 	return StringTable.lookup(31843);
        case 15: 	return StringTable.lookup(31842);
        case 16: 	return StringTable.lookup(31841);
        case 17: 	return StringTable.lookup(31840);
        case 18: 	return StringTable.lookup(31839);
        case 19: 	return StringTable.lookup(31838);
        case 20: 	return StringTable.lookup(31837);
        case 21: 	return StringTable.lookup(31836);
        case 22: 	return StringTable.lookup(31835);
        case 23: 	return StringTable.lookup(31834);
        case 24: 	return StringTable.lookup(31833);
        case 25: 	return StringTable.lookup(31832);
        case 26: 	return StringTable.lookup(31831);
        case 27: 	return StringTable.lookup(31830);
        case 28: 	return StringTable.lookup(31829);
        case 29: 	return StringTable.lookup(31828);
        case 30: 	return StringTable.lookup(31827);
        case 31: 	return StringTable.lookup(31826);
        case 32: 	return StringTable.lookup(31825);
        case 33: 	return StringTable.lookup(31824);
        case 34: 	return StringTable.lookup(31823);
        case 35: 	return StringTable.lookup(31822);
        case 36: 	return StringTable.lookup(31821);
        case 37: 	return StringTable.lookup(31820);
        case 38: 	return StringTable.lookup(31819);
        case 39: 	return StringTable.lookup(31818);
        case 40: 	return StringTable.lookup(31817);
        case 41: 	return StringTable.lookup(31816);
        case 42: 	return StringTable.lookup(31815);
        case 43: 	return StringTable.lookup(31814);
        case 44: 	return StringTable.lookup(31813);
        case 45: 	return StringTable.lookup(31812);
        case 46: 	return StringTable.lookup(31811);
        case 47: 	return StringTable.lookup(31810);
        case 48: 	return StringTable.lookup(31809);
        case 49: 	return StringTable.lookup(31808);
        case 50: 	return StringTable.lookup(31807);
        case 51: 	return StringTable.lookup(31806);
        case 52: 	return StringTable.lookup(31805);
        case 53: 	return StringTable.lookup(31804);
        case 54: 	return StringTable.lookup(31803);
        case 55: 	return StringTable.lookup(31802);
        case 56: 	return StringTable.lookup(31801);
        case 57: 	return StringTable.lookup(31800);
        case 58: 	return StringTable.lookup(31799);
        case 59: 	return StringTable.lookup(31798);
		default: return StringTable.lookup(31797);
		}
	}
    /**
     * Delegates to convertISO15424BarcodeType, so an unrecognized type (-1) gets the default key
     * 31782.
     */
    public String getISO15424() {
        return convertISO15424BarcodeType(mType);
    }

	/**
	 * Returns the stored array itself, so changes made by the caller show in this Barcode; returns
	 * null if the constructor matched neither form.
	 */
	public byte[] getData() {
		return mData;
	}
	
	public String getDataString() {
		byte[] data = getData();
		// Decodes with the platform default charset, and throws NullPointerException when no
		// payload was stored.
		return new String(data, 0, data.length);
	}

	/**
	 * True for every instance made by parse.
	 */
	public boolean isOpticonEngine() {
		return mIsOpticonEngine;
	}

	@Override
	public String toString() {
		// Wraps the type name, the numeric type and the payload text between four lookup strings,
		// and fails like getDataString when the payload is null.
		return StringTable.lookup(31859) + getTypeString() + StringTable.lookup(31860) + getType() + StringTable.lookup(31861) + getDataString() + StringTable.lookup(31862);
	}
	
}
