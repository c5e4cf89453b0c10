/*
 * Hashes a byte array with a digest algorithm named in the string table and returns the result as
 * Base64 text.
 */
package playcore.internal;

import android.util.Base64;

import app.strings2.StringTable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtil {
    public static String digestBase64(byte[] input) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(StringTable.get(67427));
        } catch (NoSuchAlgorithmException unused) {
            // If the algorithm is unavailable, a fixed table string is returned instead of
            // throwing.
            return StringTable.get(67428);
        }
        messageDigest.update(input);
        // Flag 11 is NO_PADDING | NO_WRAP | URL_SAFE (1 + 2 + 8), giving URL-safe Base64 with no
        // padding or line breaks.
        return Base64.encodeToString(messageDigest.digest(), 11);
    }
}
