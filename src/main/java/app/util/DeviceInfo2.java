/*
 * Decodes a record read from the device: ChipCommand.readFile stores the bytes in data and sets
 * compact when the record type is 1. Each accessor reads a fixed offset of the full layout through
 * readBytes. In compact records the 4 checksum bytes at offset 14 are missing, so readBytes moves
 * every position from 18 upward back by 4. readUnsigned then folds the bytes into a big-endian
 * int.
 */
package app.util;

import app.strings2.StringTable;

public final class DeviceInfo2 {
    public boolean compact;
    public byte[] data;

    /**
     * Writes two uppercase hex digits for each of the first len bytes. The mask after the shift
     * keeps negative bytes correct: 0xAB is -85, (-85>>4)&0x0F is 10, giving 'A', then -85&0x0F is
     * 11, giving 'B'.
     */
    public static final String toHex(byte[] b, int len) {
        char[] table = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        char[] res = new char[len * 2];
        int o = 0;
        for (int i = 0; i < len; i++) {
            res[o++] = table[(b[i] >> 4) & 0x0F];
            res[o++] = table[(b[i]) & 0x0F];
        }
        return new String(res, 0, o);
    }

    /**
     * In a compact record, position 36 reads from index 32, while positions below 18 are used
     * unchanged. A range running past data makes System.arraycopy throw IndexOutOfBoundsException.
     */
    public final byte[] readBytes(int pos, int len) {
        byte[] res = new byte[len];
        // compact records lack the 4 checksum bytes at offset 14
        int start = (compact && pos >= 18) ? pos - 4 : pos;
        System.arraycopy(data, start, res, 0, len);
        return res;
    }

    /**
     * Each earlier byte ends up further left, so bytes 0x01 0x02 give (1<<8)|2 = 258.
     */
    public final int readUnsigned(int pos, int size) {
        int res = 0;
        byte[] b = readBytes(pos, size);
        for (int i = 0; i < b.length; i++) {
            res = (res << 8) | (b[i] & 0xFF);
        }
        return res;
    }

    public byte[] getData() {
        return data;
    }

    public int getLength() {
        return readUnsigned(36, 4);
    }

    public int getFlagsByte() {
        return readUnsigned(32, 1);
    }

    public int getDepth() {
        return readUnsigned(33, 1);
    }

    public int getChannels() {
        return readUnsigned(44, 1);
    }

    public int getWidth() {
        return readUnsigned(28, 2);
    }

    public int getHeight() {
        return readUnsigned(30, 2);
    }

    public int getPriority() {
        return readUnsigned(23, 1);
    }

    public int getFormat() {
        return readUnsigned(22, 1);
    }

    public int getTimestamp() {
        return readUnsigned(8, 6);
    }

    public int getOffset() {
        return readUnsigned(24, 2);
    }

    public int getCount() {
        return readUnsigned(43, 1);
    }

    public byte[] getIdBytes() {
        return readBytes(0, 4);
    }

    public String getIdText() {
        return new String(readBytes(0, 4)).trim();
    }

    /**
     * The two sizes differ only by the absent checksum, so both cover the same header fields.
     */
    public byte[] getRecordBytes() {
        if (compact) {
            // only checksum field is skipped
            return readBytes(0, 46);
        } else {
            return readBytes(0, 50);
        }
    }

    public String getRecordHex() {
        byte[] b = getRecordBytes();
        return toHex(b, b.length);
    }

    public int getVersion() {
        return readUnsigned(26, 2);
    }

    public int getRate() {
        return readUnsigned(45, 2);
    }

    /**
     * Compact records hold no checksum, so four zero bytes are returned instead of reading data.
     */
    public byte[] getChecksumBytes() {
        return compact ? new byte[4] : readBytes(14, 4);
    }

    public String getChecksumHex() {
        byte[] b = getChecksumBytes();
        return toHex(b, b.length);
    }

    public byte[] getCodeBytes() {
        return readBytes(18, 2);
    }

    public String getCodeHex() {
        byte[] b = getCodeBytes();
        return toHex(b, b.length);
    }

    public int getType() {
        return readUnsigned(40, 1);
    }

    public int getMode() {
        return readUnsigned(41, 1);
    }

    public int getStatus() {
        return readUnsigned(42, 1);
    }

    public int getPageCount() {
        return readUnsigned(20, 2);
    }

    public int getFlags() {
        return readUnsigned(47, 2);
    }

    /**
     * The payload follows the 50-byte full header, and its size is the length field minus 14. A
     * length of 100 yields 86 bytes, read from index 46 in a compact record.
     */
    public byte[] getPayload() {
        return readBytes(50, getLength() - 14);
    }

    public byte[] getSerialBytes() {
        return readBytes(4, 4);
    }

    public String getSerialText() {
        return new String(readBytes(4, 4)).trim();
    }

    public String toString() {
        return compact ? StringTable.get(56052) : StringTable.get(56053);
    }
}
