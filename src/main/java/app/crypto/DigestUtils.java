/*
 * Hashes bytes with a MessageDigest whose algorithm name comes from StringTable, returning null on
 * any failure. It also compares a stored digest with a freshly computed one.
 */
package app.crypto;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;

import app.strings2.StringTable;

public final class DigestUtils {
    public static byte[] digestBuffer(ByteBuffer buffer) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringTable.get(73464));
            // Reads from the buffer's position to its limit and leaves the position at the limit,
            // so the same buffer hashes as empty unless it is rewound first.
            md.update(buffer);
            return md.digest();
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] digest(byte[] data) {
        return DigestUtils.digestRange(data, 0, data.length);
    }

    public static byte[] digestRange(byte[] data, int offset, int length) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringTable.get(73465));
            md.update(data, offset, length);
            return md.digest();
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean matchesDigest(byte[] first, byte[] data, int offset, int length) {
        Object[] second = new Object[]{DigestUtils.digestRange(data, offset, length)};
        // Wrapping both arrays in Object arrays makes deepEquals compare their byte contents
        // rather than array identity.
        return Arrays.deepEquals(new Object[]{first}, second);
    }
}
