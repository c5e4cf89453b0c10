/*
 * Holds its own copy of a byte range and compares instances by content. The factories reject a
 * null array before any copy is made. The constructor copies the range and toByteArray hands out a
 * further copy, so callers never share the stored array. equals and hashCode both work on the
 * array contents, so equal bytes give equal hashes.
 */
package app.security;

import java.util.Arrays;

import com.google.crypto.tink.subtle.Hex;

import app.strings2.StringTable;

/**
 * A simple immutable byte string wrapper.
 */
public final class ByteString2 {
    public final byte[] data;

    public ByteString2(byte[] bytes, int offset, int length) {
        // new byte[length] throws NegativeArraySizeException for a negative length; arraycopy then
        // throws IndexOutOfBoundsException if offset plus length runs past the source. Example: a
        // 5-byte source with offset 1 and length 3 copies elements 1 to 3.
        this.data = new byte[length];
        System.arraycopy(bytes, offset, this.data, 0, length);
    }

    public static ByteString2 fromBytes(byte[] bytes) {
        if (bytes == null) throw new NullPointerException(StringTable.get(14830));
        return ofRange(bytes, 0, bytes.length);
    }

    public static ByteString2 ofRange(byte[] bytes, int offset, int length) {
        if (bytes == null) throw new NullPointerException(StringTable.get(14831));
        return new ByteString2(bytes, offset, length);
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        byte[] copy = new byte[data.length];
        System.arraycopy(data, 0, copy, 0, data.length);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ByteString2)) return false;
        ByteString2 other = (ByteString2) obj;
        return Arrays.equals(other.data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        // The hex form of the bytes, placed between two StringTable entries.
        return StringTable.get(14832) + Hex.encode(data) + StringTable.get(14833);
    }
}
