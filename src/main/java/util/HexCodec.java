/*
 * Converts between byte arrays and hexadecimal text with a 16-character digit set from StringTable
 * and a 128-entry reverse table built once at class load. Encoding splits each byte into high and
 * low nibbles and looks both up in hexChars; decoding strips two separator strings, upper-cases
 * the text and combines each character pair through decodeTable.
 */
package util;

import app.util.Utils2;
import app.strings2.StringTable;

public final class HexCodec {

    public static final char[] hexChars = StringTable.decode(65964).toCharArray();
    /**
     * Indexed by character code masked to 7 bits; entries not set by the static block stay 0.
     */
    public static final byte[] decodeTable = new byte[128];

    static {
        // Maps '0'..'9' to 0..9 and both letter cases starting at 'A' / 'a' to 10 and up
        for (int i = 0; i < 10; i++) {
            decodeTable[48 + i] = (byte) i;
            byte value = (byte) (i + 10);
            decodeTable[65 + i] = value;
            decodeTable[97 + i] = value;
        }
    }
    /**
     * An odd trailing character is dropped, since size is length / 2. Example: "1F" gives high 1
     * and low decodeTable['F'] = 15, so (1 << 4) + 15 = 31.
     */
    public static byte[] decodeHex(String text) {
        String dash = StringTable.decode(65965);
        String empty = StringTable.decode(65966);
        char[] chars = text.replace(dash, empty)
                .replace(StringTable.decode(65967), empty)
                .toUpperCase().toCharArray();
        int size = chars.length / 2;
        byte[] decoded = new byte[size];
        int idx = 0;
        for (int i = 0; i < size; i++) {
            char high = chars[idx++];
            char low = chars[idx++];
            decoded[i] = (byte) ((decodeTable[high & 0x7f] << 4) + decodeTable[low & 0x7f]);
        }
        return decoded;
    }
    public static String toHex(byte[] data ) {
        return toSpacedHex(data, 0, data.length);
    }
    public static String toSpacedHex(byte[] data, int start, int length) {
        StringBuilder sb = Utils2.buildString(StringTable.decode(65968), length, StringTable.decode(65969));
        int written = 0;
        for (int offset = start; offset < start + length; offset++) {
            byte current = data[offset];
            // A separator from StringTable goes before the first byte and before every fourth byte
            // after it, a space before the others, so output comes in groups of four.
            if (written % 4 == 0) {
                sb.append(StringTable.decode(65970));
            } else {
                sb.append(' ');
            }
            // Masking with 0xf0 before >>> keeps a negative byte's sign bits out of the index:
            // byte 0xAB is int -85, masks to 0xA0 and shifts to 10.
            sb.append(hexChars[(current & 0xf0) >>> 4]);
            sb.append(hexChars[current & 0xF]);
            written++;
        }
        return sb.toString();
    }
    public static String encodeHex(byte[] data) {
        return encodeHexRange(data, 0, data.length);
    }
    public static String encodeHexPrefix(byte[] data, int count) {
        return encodeHexRange(data, 0, count);
    }
    public static String encodeHexRange(byte[] data, int start, int length) {
        char[] chars = new char[length * 2];
        int idx = 0;
        for (int offset = start; offset < start + length; offset++) {
            chars[idx++] = hexChars[(data[offset] & 0xf0) >>> 4];
            chars[idx++] = hexChars[data[offset] & 0xF];
        }
        return new String(chars);
    }
}
