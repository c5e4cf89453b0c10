/* Stand-in for the Visa tap-to-phone thin-client kernel (not served; a device kernel, not rebuilt). */
package com.pelvinex.vac.tc.emvconverter;

import java.io.ByteArrayOutputStream;

public final class Utils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private Utils() {
    }

    /** A tag as four hex digits, e.g. (short) 0xDF02 gives "DF02" and 0x9C gives "009C". */
    public static String shortToString(short value) {
        return getHexString(new byte[]{(byte) (value >> 8), (byte) value});
    }

    /** Drops leading "00" byte pairs, e.g. "009C" gives "9C". */
    public static String trimLeadingZero(String hex) {
        String s = hex;
        while (s.length() > 2 && s.startsWith("00")) {
            s = s.substring(2);
        }
        return s;
    }

    public static String getHexString(byte[] data) {
        if (data == null) {
            return null;
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = HEX[(data[i] >> 4) & 0xF];
            out[2 * i + 1] = HEX[data[i] & 0xF];
        }
        return new String(out);
    }

    /** Tag (hex), BER length, value. */
    public static byte[] toTlv(String tagHex, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String tag = tagHex.length() % 2 == 0 ? tagHex : "0" + tagHex;
        for (int i = 0; i < tag.length(); i += 2) {
            out.write(Integer.parseInt(tag.substring(i, i + 2), 16));
        }
        int length = value.length;
        if (length > 0xFF) {
            out.write(0x82);
            out.write(length >> 8);
        } else if (length > 0x7F) {
            out.write(0x81);
        }
        out.write(length & 0xFF);
        out.write(value, 0, length);
        return out.toByteArray();
    }

    public static short arrayCopy(byte[] src, short srcOff, byte[] dest, short destOff, short length) {
        System.arraycopy(src, srcOff, dest, destOff, length);
        return (short) (destOff + length);
    }
}
