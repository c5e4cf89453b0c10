/*
 * Hashes a byte array with the digest algorithm named by a string-table entry and returns the hash
 * as URL-safe Base64 with no padding and no line wraps.
 */
package integrity.service;

import android.util.Base64;

import app.strings2.StringTable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestEncoder {

  public final static String digestBase64(byte[] input) {
    MessageDigest digest;

    try {
      String algorithm = StringTable.get(32757);
      digest = MessageDigest.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      // If the algorithm is unavailable, a fixed table string is returned in place of a hash, so
      // no exception reaches the caller.
      return StringTable.get(32758);
    }

    digest.update(input);

    int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
    byte[] bytes = digest.digest();
    return Base64.encodeToString(bytes, flags);
  }
}
