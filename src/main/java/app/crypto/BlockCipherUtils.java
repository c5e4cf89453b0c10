/*
 * Encrypts and decrypts whole byte arrays with the JCA Cipher class. The key length picks one of
 * two key algorithm names, and the transformation name comes from StringTable. Each call builds
 * its own Cipher, so calls share no state. The IV methods differ from the no-IV ones only in
 * whether an IvParameterSpec is passed to init. Any failure, from a rejected key size to bad
 * padding, is printed and returned as null, so callers must check the result for null.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.strings2.StringTable;

public final class BlockCipherUtils {
    public static byte[] decrypt(byte[] key, byte[] data) {
        // Uses a fresh 16-byte array of zeros as the IV, so repeated calls with the same key and
        // input give the same output, matching what encrypt produces.
        return BlockCipherUtils.decryptWithIv(key, new byte[16], data);
    }

    public static byte[] decryptWithIv(byte[] key, byte[] iv, byte[] cipherText) {
        // A 32-byte key takes the first name and any other length takes the second. A length the
        // cipher rejects fails in init and yields null.
        String algName = key.length == 32 ? StringTable.get(73452) : StringTable.get(73453);
        try {
            IvParameterSpec vectorSpec = new IvParameterSpec(iv);
            SecretKeySpec secretKey = new SecretKeySpec(key, algName);
            Cipher cipher = Cipher.getInstance(StringTable.get(73454));
            // Mode 2 is Cipher.DECRYPT_MODE. doFinal processes the whole input in one pass.
            cipher.init(2, secretKey, vectorSpec);
            return cipher.doFinal(cipherText);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] decryptWithoutIv(byte[] key, byte[] cipherText) {
        String algName = key.length == 32 ? StringTable.get(73455) : StringTable.get(73456);
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key, algName);
            Cipher cipher = Cipher.getInstance(StringTable.get(73457));
            cipher.init(2, secretKey);
            return cipher.doFinal(cipherText);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encrypt(byte[] key, byte[] plainText) {
        // Same 16-byte zeroed IV as decrypt, so the two round-trip with the same key.
        return BlockCipherUtils.encryptWithIv(key, new byte[16], plainText);
    }

    public static byte[] encryptWithIv(byte[] key, byte[] iv, byte[] plainText) {
        String algName = key.length == 32 ? StringTable.get(73458) : StringTable.get(73459);
        try {
            IvParameterSpec vectorSpec = new IvParameterSpec(iv);
            SecretKeySpec secretKey = new SecretKeySpec(key, algName);
            Cipher cipher = Cipher.getInstance(StringTable.get(73460));
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey, vectorSpec);
            return cipher.doFinal(plainText);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encryptWithoutIv(byte[] key, byte[] plainText) {
        String algName = key.length == 32 ? StringTable.get(73461) : StringTable.get(73462);
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key, algName);
            Cipher cipher = Cipher.getInstance(StringTable.get(73463));
            cipher.init(1, secretKey);
            return cipher.doFinal(plainText);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
