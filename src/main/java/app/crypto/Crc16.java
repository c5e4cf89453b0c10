/*
 * Computes a 16-bit checksum over bytes, one byte at a time and without a lookup table; it can
 * continue from a previous value.
 */
package app.crypto;

public final class Crc16 {
    public static int crc16(int initialValue, byte[] buffer) {
        return Crc16.updateCrc16(initialValue, buffer, 0, buffer.length);
    }

    public static int updateCrc16(int initialValue, byte[] buffer, int offset, int length) {
        for (int i = 0; i < length; ++i) {
            int toByte = buffer[i + offset];
            int swapped = initialValue << 8 & 0xFFFF | initialValue >> 8 & 0xFF;
            int xored = swapped ^ toByte & 0xFF;
            xored ^= (xored & 0xFF) >> 4;
            xored ^= xored << 12 & 0xFFFF;
            // The masks keep the running value within 16 bits. For example, starting from 0 with
            // byte 0x01 gives swapped 0, then xored 1, then 0x1001, then 0x1021.
            initialValue = (xored ^= (xored & 0xFF) << 5) & 0xFFFF;
        }
        return initialValue;
    }

    /**
     * Seeds with 0, so a count of 0 returns 0.
     */
    public static int crc16Range(byte[] buffer, int offset, int count) {
        return Crc16.updateCrc16(0, buffer, offset, count);
    }
}
