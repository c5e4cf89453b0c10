/*
 * Builds an RSA private key from raw modulus and exponent bytes and uses it to decrypt, to encrypt
 * or to sign. Each method creates its own KeyFactory and Cipher or Signature per call. Any
 * failure, such as input too long for the modulus, is printed and returned as null.
 */
package app.crypto;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.RSAPrivateKeySpec;

import javax.crypto.Cipher;

import app.strings2.StringTable;

public final class RsaUtils {
    public static byte[] decryptRsa(byte[] modulusByte, byte[] exponentByte, byte[] data) {
        String algo = StringTable.get(73505);
        try {
            // Signum 1 reads the bytes as an unsigned big-endian number, so a leading byte of 0x80
            // or more still gives a positive value.
            BigInteger modulus = new BigInteger(1, modulusByte);
            BigInteger exponent = new BigInteger(1, exponentByte);
            KeyFactory factory = KeyFactory.getInstance(algo);
            // The same StringTable name serves as both the KeyFactory algorithm and the Cipher
            // transformation.
            Cipher cipher = Cipher.getInstance(algo);
            cipher.init(2, factory.generatePrivate(new RSAPrivateKeySpec(modulus, exponent)));
            return cipher.doFinal(data);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encryptRsa(byte[] privateModulus, byte[] privateExponent, byte[] plainText) {
        String algo = StringTable.get(73506);
        try {
            BigInteger modulus = new BigInteger(1, privateModulus);
            BigInteger exponent = new BigInteger(1, privateExponent);
            KeyFactory factory = KeyFactory.getInstance(algo);
            Cipher cipher = Cipher.getInstance(algo);
            // Mode 1 is Cipher.ENCRYPT_MODE, here applied with the private key built above rather
            // than a public key.
            cipher.init(1, factory.generatePrivate(new RSAPrivateKeySpec(modulus, exponent)));
            return cipher.doFinal(plainText);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] sign(byte[] privateModulus, byte[] privateExponent, byte[] data) {
        try {
            BigInteger modulus = new BigInteger(1, privateModulus);
            BigInteger exponent = new BigInteger(1, privateExponent);
            KeyFactory keyFactory = KeyFactory.getInstance(StringTable.get(73507));
            PrivateKey key = keyFactory.generatePrivate(new RSAPrivateKeySpec(modulus, exponent));
            // The signature algorithm name is looked up separately from the key algorithm. All of
            // data is fed in a single update before signing.
            Signature sig = Signature.getInstance(StringTable.get(73508));
            sig.initSign(key);
            sig.update(data);
            return sig.sign();
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
