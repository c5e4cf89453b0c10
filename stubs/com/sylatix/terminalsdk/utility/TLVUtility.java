/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.utility;

import com.sylatix.terminalsdk.objects.ContentType;

import java.util.LinkedHashMap;

public final class TLVUtility {
    private TLVUtility() {
    }

    /**
     * Splits BER-TLV bytes into their top-level tags (as integers) and values. The name is only
     * used in the error message.
     */
    public static LinkedHashMap<Integer, ByteArrayWrapper> parseTlv(byte[] data, ContentType type, String name) {
        LinkedHashMap<Integer, ByteArrayWrapper> result = new LinkedHashMap<>();
        int i = 0;
        while (i < data.length) {
            if (data[i] == 0x00 || data[i] == (byte) 0xFF) {
                i++;
                continue;
            }
            int tag = data[i] & 0xFF;
            boolean more = (data[i++] & 0x1F) == 0x1F;
            while (more) {
                check(i < data.length, name);
                tag = (tag << 8) | (data[i] & 0xFF);
                more = (data[i++] & 0x80) != 0;
            }
            check(i < data.length, name);
            int length = data[i++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                length = 0;
                for (int k = 0; k < count; k++) {
                    check(i < data.length, name);
                    length = (length << 8) | (data[i++] & 0xFF);
                }
            }
            check(length >= 0 && i + length <= data.length, name);
            byte[] value = new byte[length];
            System.arraycopy(data, i, value, 0, length);
            result.put(tag, new ByteArrayWrapper(value));
            i += length;
        }
        return result;
    }

    private static void check(boolean ok, String name) {
        if (!ok) {
            throw new IllegalArgumentException("Malformed TLV: " + name);
        }
    }
}
