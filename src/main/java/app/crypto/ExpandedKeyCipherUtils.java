/*
 * Works like the 16-byte-IV helpers, but the default IV is 8 bytes and every method first passes
 * the key through expandKey. A 16-byte key therefore becomes 24 bytes before the SecretKeySpec is
 * built. Key algorithm and transformation names come from StringTable, and failures print a stack
 * trace and return null. The Range variant decrypts a slice of the input array in place of a
 * copied sub-array.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.strings2.StringTable;

public final class ExpandedKeyCipherUtils {
    // A 16-byte key is widened to 24 bytes by repeating its first 8 bytes
    public static byte[] expandKey(byte[] singleKey) {
        // Only a 16-byte key is expanded, into a newly allocated array, so the caller's array is
        // not modified. Any other length, including 24, is returned as the same array.
        if (singleKey.length == 16) {
            byte[] key = new byte[24];
            System.arraycopy(singleKey, 0, key, 0, 16);
            System.arraycopy(singleKey, 0, key, 16, 8);
            return key;
        }
        return singleKey;
    }

    public static byte[] decrypt(byte[] key, byte[] cipherText) {
        // The default IV here is a new 8-byte array of zeros, not the 16 bytes used by
        // BlockCipherUtils.
        return ExpandedKeyCipherUtils.decryptWithIv(key, new byte[8], cipherText);
    }

    public static byte[] decryptRange(byte[] key, byte[] cipherText, int offset, int size) {
        // Same default IV, applied only to cipherText from offset for size bytes.
        return ExpandedKeyCipherUtils.decryptWithIvRange(key, new byte[8], cipherText, offset, size);
    }

    public static byte[] decryptWithIv(byte[] singleKey, byte[] iv, byte[] cipherText) {
        byte[] key = ExpandedKeyCipherUtils.expandKey(singleKey);
        try {
            IvParameterSpec vectorSpec = new IvParameterSpec(iv);
            SecretKeySpec secretKey = new SecretKeySpec(key, StringTable.get(73133));
            Cipher cipher = Cipher.getInstance(StringTable.get(73134));
            cipher.init(2, secretKey, vectorSpec);
            return cipher.doFinal(cipherText);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] decryptWithIvRange(byte[] singleKey, byte[] iv, byte[] cipherText, int offset, int count) {
        byte[] key = ExpandedKeyCipherUtils.expandKey(singleKey);
        try {
            IvParameterSpec vectorSpec = new IvParameterSpec(iv);
            SecretKeySpec secretKey = new SecretKeySpec(key, StringTable.get(73135));
            Cipher cipher = Cipher.getInstance(StringTable.get(73136));
            cipher.init(2, secretKey, vectorSpec);
            // Only count bytes starting at offset are processed. A range past the end of the array
            // throws inside the try and gives null.
            return cipher.doFinal(cipherText, offset, count);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] decryptWithoutIv(byte[] singleKey, byte[] cipherText) {
        byte[] key = ExpandedKeyCipherUtils.expandKey(singleKey);
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key, StringTable.get(73137));
            Cipher cipher = Cipher.getInstance(StringTable.get(73138));
            // No IV is passed, so if the StringTable transformation requires one, init throws and
            // the method returns null.
            cipher.init(2, secretKey);
            return cipher.doFinal(cipherText);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encrypt(byte[] key, byte[] plainText) {
        return ExpandedKeyCipherUtils.encryptWithIv(key, new byte[8], plainText);
    }

    public static byte[] encryptWithIv(byte[] key, byte[] iv, byte[] plainText) {
        // The expanded key is held in its own variable, so the caller's key array stays as passed.
        byte[] key2 = ExpandedKeyCipherUtils.expandKey(key);
        try {
            IvParameterSpec vectorSpec = new IvParameterSpec(iv);
            SecretKeySpec secretKey = new SecretKeySpec(key2, StringTable.get(73139));
            Cipher cipher = Cipher.getInstance(StringTable.get(73140));
            cipher.init(1, secretKey, vectorSpec);
            return cipher.doFinal(plainText);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encryptWithoutIv(byte[] key, byte[] plainText) {
        byte[] key2 = ExpandedKeyCipherUtils.expandKey(key);
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key2, StringTable.get(73141));
            Cipher cipher = Cipher.getInstance(StringTable.get(73142));
            cipher.init(1, secretKey);
            return cipher.doFinal(plainText);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
