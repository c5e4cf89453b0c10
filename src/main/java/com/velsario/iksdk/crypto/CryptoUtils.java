package com.velsario.iksdk.crypto;

import at.favre.lib.bytes.Bytes;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import app.strings2.StringTable;

public class CryptoUtils {
    static {
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }
    //#region public methods
    public static Bytes decryptWithRsaKey(Bytes privateKey, Bytes data) throws InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, InvalidKeyException {
        PrivateKey pvtKey = null;
        Cipher cipher = null;

        try {
            pvtKey = KeyFactory.getInstance(StringTable.get(6304))
                    .generatePrivate(new PKCS8EncodedKeySpec(privateKey.array()));

            cipher = Cipher.getInstance(StringTable.get(6305));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // A missing algorithm surfaces through the null checks below
        }

        Objects.requireNonNull(cipher).init(Cipher.PRIVATE_KEY, Objects.requireNonNull(pvtKey));

        // A key or padding that does not match the data throws BadPaddingException.
        return Bytes.from(cipher.doFinal(data.array()));
    }

    public static Bytes hmacWithAesKey(Bytes key, Bytes data) throws InvalidKeyException {
        Mac mac = null;

        try {
            mac = Mac.getInstance(StringTable.get(6310));
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm surfaces through the null check below
        }
        Objects.requireNonNull(mac).init(new SecretKeySpec(key.array(), StringTable.get(6311)));
        return Bytes.from(mac.doFinal(data.array()));
    }

    public static boolean verifyRsaSignature(Bytes publicKey, Bytes message, Bytes signature) throws InvalidKeySpecException, InvalidKeyException, SignatureException {
        Signature sig = null;
        PublicKey pubKey = null;

        try {
            pubKey = KeyFactory.getInstance(StringTable.get(6312))
                    .generatePublic(new X509EncodedKeySpec(publicKey.array()));

            sig = Signature.getInstance(StringTable.get(6313));
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm surfaces through the null checks below
        }

        Objects.requireNonNull(sig).initVerify(Objects.requireNonNull(pubKey));
        sig.update(message.array());
        // A well-formed but non-matching signature returns false; a malformed one throws
        // SignatureException.
        return sig.verify(signature.array());
    }

    public static Bytes doAesGcmDecryption(Bytes key, Bytes iv, AesGcmEncryptedData data) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        Cipher cipher = null;

        try {
            cipher = Cipher.getInstance(StringTable.get(6306));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // A missing algorithm surfaces through the null check below
        }

        // GCMParameterSpec takes the tag length in bits; the value from lengthBit() here must match the
        // 128 used when encrypting.
        int tagSize = AesGcmEncryptedData.authenticationTagOf(data).lengthBit();
        // The IV must be prepared with resize(12) exactly as in doAesGcmEncryption, or the tag check
        // fails.
        Objects.requireNonNull(cipher).init(
                Cipher.DECRYPT_MODE,
                new SecretKeySpec(key.array(), StringTable.get(6307)),
                new GCMParameterSpec(tagSize, iv.resize(12).array()));

        // The JCE GCM cipher expects the tag after the cipher text, so the parts are joined in
        // that order; a wrong key, IV or tag throws AEADBadTagException.
        return Bytes.fromNullSafe(cipher.doFinal(AesGcmEncryptedData.cipherTextOf(data).append(AesGcmEncryptedData.authenticationTagOf(data)).array()));
    }

    public static CryptoUtils.AesGcmEncryptedData doAesGcmEncryption(Bytes key, Bytes iv, Bytes plain) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        Cipher cipher = null;

        try {
            cipher = Cipher.getInstance(StringTable.get(6308));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // A missing algorithm surfaces through the null check below
        }

        // A 128-bit tag is used. Under GCM the same key and IV pair must never encrypt twice.
        Objects.requireNonNull(cipher).init(
                Cipher.ENCRYPT_MODE,
                new SecretKeySpec(key.array(), StringTable.get(6309)),
                new GCMParameterSpec(128, iv.resize(12).array()));

        Bytes encrypted = Bytes.from(cipher.doFinal(plain.array()));
        // doFinal returns cipher text followed by the 16-byte tag. The arithmetic takes 128 off
        // lengthBit() and divides by 8, e.g. 384 gives 32 bytes of cipher text.
        int cipherLength = (encrypted.lengthBit() - 128) / 8;

        return new AesGcmEncryptedData(
                Bytes.from(encrypted.copy(0, cipherLength)),
                Bytes.from(encrypted.copy(cipherLength, 16)));
    }
    //#endregion

    public static class AesGcmEncryptedData {
        /**
         * Cipher text and tag are held apart; doAesGcmDecryption joins them again in that order.
         */
        private Bytes cipherText, authenticationTag;

        //#region constructor
        public AesGcmEncryptedData(Bytes cipherText, Bytes authenticationTag) {
            this.cipherText = cipherText;
            this.authenticationTag = authenticationTag;
        }
        //#endregion

        //#region accessor
        public static Bytes authenticationTagOf(AesGcmEncryptedData self) {
            return self.authenticationTag;
        }
        //#endregion

        //#region accessor
        public static Bytes cipherTextOf(AesGcmEncryptedData self) {
            return self.cipherText;
        }
        //#endregion

        //#region getters and setters
        public Bytes getAuthenticationTag() {
            return authenticationTag;
        }

        public Bytes getCipherText() {
            return cipherText;
        }

        public void setAuthenticationTag(Bytes authenticationTag) {
            this.authenticationTag = authenticationTag;
        }

        public void setCipherText(Bytes cipherText) {
            this.cipherText = cipherText;
        }
        //#endregion getters and setters
    }
}
