/*
 * Wraps a key into a TR-31-style key block string and opens such blocks again, using the one
 * protection key held by the instance. Both protect and unprotect first derive a 32-byte
 * encryption key and a 32-byte MAC key from it through deriveKey and createDerivationData. protect
 * prefixes the key with its bit length, pads it with random bytes, writes a 16-character ASCII
 * header, takes a CMAC over header plus key data, and encrypts the key data with that MAC as IV.
 * unprotect checks the header, decrypts with the MAC taken from the block, recomputes the MAC and
 * strips the length and padding.
 */
package com.velsario.iksdk.crypto.tr31;


import at.favre.lib.bytes.Bytes;

import com.velsario.iksdk.crypto.CMAC;
import com.velsario.iksdk.crypto.tr31.enums.DerivationAlgorithm;
import com.velsario.iksdk.crypto.tr31.enums.DerivationKeyUsage;
import com.velsario.iksdk.crypto.tr31.enums.KeyExportable;
import com.velsario.iksdk.crypto.tr31.enums.ModeOfUse;
import com.velsario.iksdk.crypto.tr31.enums.TR31KeyUsage;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import app.strings2.StringTable;

public class TR31 implements AutoCloseable {
    static {
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }

    /**
     * SecureRandom for the padding bytes in buildKeyData; because the padding is random, the MAC,
     * the IV and the output string all differ on each protect of the same key.
     */
    private final Random random = new SecureRandom();
    private final Bytes keyBlockProtectionKey;
    //#region constructor
    public TR31(Bytes keyBlockProtectionKey) {
        //Clone the key so we don't change the bytes passed in. We can clear it on close without changing original
        this.keyBlockProtectionKey = Bytes.from(keyBlockProtectionKey);
    }
    //#endregion constructor

    //#region helper methods
    private Bytes buildHeader(Bytes keyData, TR31KeyUsage usage, ModeOfUse modeOfUse, KeyExportable exportable) {
        // keyData arrives already padded to a multiple of 16 bytes, so its uppercase hex length is
        // a multiple of 32 characters.
        short keyLengthInChars = (short)keyData.encodeHex(true).length();
        // The total counts the 16 header characters, the key data hex and the 32 hex characters of
        // the MAC: a 32-byte key gives 48 bytes of key data, 96 characters, and 16 + 96 + 32 =
        // 144.
        short keyBlockLengthInChars = (short)(16 + keyLengthInChars + 32);
        // Zero-padded to four digits, e.g. "0144"; unprotect reads this field back from characters
        // 1 to 4 as a decimal number.
        String keyBlockLengthAsString = padLeftZeros(String.valueOf(keyBlockLengthInChars), 4);

        // Layout that unprotect reads by position: 'D' at 0, length at 1-4, usage at 5-6, 'A' at
        // 7, mode of use at 8, "00" at 9-10, exportability at 11 and two "00" pairs at 12-15. That
        // makes 16 characters when usage encodes to two bytes.
        return Bytes.empty()
            .append((byte) 'D')
            .append(keyBlockLengthAsString.getBytes(StandardCharsets.US_ASCII))
            .append(usage.getEncodedValue())
            .append((byte)'A')
            .append(modeOfUse.getEncodedValue())
            .append(new byte[] { (byte)'0', (byte)'0' })
            .append(exportable.getEncodedValue())
            .append(new byte[] { (byte)'0', (byte)'0' })
            .append(new byte[] { (byte)'0', (byte)'0' });
    }

    private Bytes buildKeyData(Bytes key) {
        // Two-byte big-endian bit length, e.g. a 16-byte key gives 0x0080.
        Bytes keyLengthInBytes = Bytes.from((short)key.lengthBit());
        Bytes keyLengthAndKey = keyLengthInBytes.append(key);
        int remainder = keyLengthAndKey.length()%16;
        // Pads the length field plus key to a multiple of 16: a 16-byte key gives 18 bytes,
        // remainder 2, so 14 random bytes make a 32-byte result.
        int numPaddingBytesToAdd = remainder != 0 ? 16 - remainder : 0;
        Bytes padding = Bytes.random(numPaddingBytesToAdd, random);

        return keyLengthInBytes.append(key).append(padding);
    }

    private Bytes createDerivationData(byte counter, DerivationKeyUsage usage, DerivationAlgorithm algorithm, short keyLengthInBits) {
        // Derivation input: counter, key usage, a zero byte, algorithm and the 2-byte bit length
        // of the derived key. Counters 1 and 2 each yield a 16-byte CMAC, which deriveKey joins
        // into the 256 bits named here.
        return Bytes.empty()
            .append(counter)
            .append(usage.getEncodedValue())
            .append((byte) 0)
            .append(algorithm.getEncodedValue())
            .append(keyLengthInBits);
    }

    @SuppressWarnings("SameParameterValue")
    private Bytes decryptKey(Bytes data, Bytes iv, Bytes key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        // Cipher and key algorithm names come from the string table and must match those in
        // encryptKey; the IV passed in is the 16-byte block MAC.
        Cipher cipher = Cipher.getInstance(StringTable.get(76374));
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.array(), StringTable.get(76375)), new IvParameterSpec(iv.array()));
        return Bytes.from(cipher.doFinal(data.array()));
    }

    /**
     * Works on the key passed as argument; both callers pass the instance's protection key.
     */
    private Bytes deriveKey(Bytes keyBlockProtectionKey, Bytes... inputDataArray) {
        // One 16-byte CMAC per input, appended in argument order; with no inputs Bytes.empty() is returned.
        Bytes result = Bytes.empty();

        for (Bytes inputData : inputDataArray) {
            Bytes tmp = CMAC.calculateMAC(keyBlockProtectionKey, inputData);
            result = result.append(tmp);
        }

        return result;
    }

    @SuppressWarnings("SameParameterValue")
    private Bytes encryptKey(Bytes data, Bytes iv, Bytes key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        // Called with keyData already a multiple of 16 bytes and the header MAC as IV, so
        // unprotect can rebuild the IV from the MAC at the end of the block.
        Cipher cipher = Cipher.getInstance(StringTable.get(76376));
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.array(), StringTable.get(76377)), new IvParameterSpec(iv.array()));
        return Bytes.from(cipher.doFinal(data.array()));
    }

    private Bytes extractKey(Bytes keyBlock) {
        // Reads the 2-byte big-endian bit length written by buildKeyData and returns that many
        // bytes after it, dropping the padding: 0x0080 gives 128 bits, so 16 bytes from offset 2.
        Bytes lengthBytes = keyBlock.copy(0, 2);
        short keyLengthInBits = lengthBytes.toShort();
        // A bit length that is not divisible by 8 is rounded down here.
        short keyLengthInBytes = (short)(keyLengthInBits / 8);

        return keyBlock.copy(2, keyLengthInBytes);
    }

    private String padLeftZeros(String inputString, int length) {
        if (inputString.length() >= length)
            return inputString;
        else {
            StringBuilder sb = new StringBuilder();

            // Adds zeros until the total reaches length, e.g. "144" to 4 gives "0144"; input
            // already at or over length is returned unchanged.
            while (sb.length() < length - inputString.length())
                sb.append('0');

            sb.append(inputString);
            return sb.toString();
        }
    }
    //#endregion

    @Override
    public void close() throws Exception {
        //Clear out the key when no longer needed
        this.keyBlockProtectionKey.mutable().fill((byte)0);
    }

    //#region public methods
    public String protect(Bytes key, TR31KeyUsage keyUsage, ModeOfUse modeOfUse, KeyExportable keyExportable) throws IllegalBlockSizeException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, InvalidAlgorithmParameterException {
        //Check if the supplied modeOfUse is valid for the keyUsage. If not, return null.
        if (!Arrays.asList(keyUsage.getValidModesOfUse()).contains(modeOfUse))
            return null;

        //Derives the encryption key
        Bytes derivedKeyForEncryption = deriveKey(
                keyBlockProtectionKey,
                createDerivationData((byte)1, DerivationKeyUsage.Encryption, DerivationAlgorithm.AES256, (short)256),
                createDerivationData((byte)2, DerivationKeyUsage.Encryption, DerivationAlgorithm.AES256, (short)256));

        //Derives the mac key
        Bytes derivedKeyForMac = deriveKey(
                keyBlockProtectionKey,
                createDerivationData((byte)1, DerivationKeyUsage.MAC, DerivationAlgorithm.AES256, (short)256),
                createDerivationData((byte)2, DerivationKeyUsage.MAC, DerivationAlgorithm.AES256, (short)256));

        // The 2-byte length, the key and the random padding; the MAC below covers this plaintext,
        // not the cipher text.
        Bytes keyData = buildKeyData(key);
        Bytes header = buildHeader(keyData, keyUsage, modeOfUse, keyExportable);
        // CMAC with the MAC key over the header followed by the plain key data, at the default 16
        // bytes, which become the last 32 hex characters of the block.
        Bytes mac = Bytes.from(CMAC.calculateMAC(derivedKeyForMac, header.append(keyData)));
        // The MAC doubles as the IV, so decryption needs the same MAC bytes that end the block.
        Bytes encryptedKeyBytes = encryptKey(keyData, mac, derivedKeyForEncryption);
        String encryptedKey = new String(encryptedKeyBytes.encodeHex(true));
        String keyHeader = new String(header.array(), StandardCharsets.US_ASCII);

        // Header text, then uppercase cipher hex, then uppercase MAC hex, which together give the
        // length written in the header.
        return keyHeader + encryptedKey + mac.encodeHex(true);
    }

    public TR31UnprotectResult unprotect(String keyBlock) throws NoSuchPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException {
        //Derives the encryption key
        Bytes derivedKeyForEncryption = deriveKey(
                keyBlockProtectionKey,
                createDerivationData((byte) 1, DerivationKeyUsage.Encryption, DerivationAlgorithm.AES256, (short) 256),
                createDerivationData((byte) 2, DerivationKeyUsage.Encryption, DerivationAlgorithm.AES256, (short) 256));

        //Derives the mac key
        Bytes derivedKeyForMac = deriveKey(
                keyBlockProtectionKey,
                createDerivationData((byte) 1, DerivationKeyUsage.MAC, DerivationAlgorithm.AES256, (short) 256),
                createDerivationData((byte) 2, DerivationKeyUsage.MAC, DerivationAlgorithm.AES256, (short) 256));

        int keyBlockLength = keyBlock.length();
        // The first 16 characters are the header; a shorter string makes substring throw
        // StringIndexOutOfBoundsException.
        String keyHeader = keyBlock.substring(0, 16);
        boolean isValidKeyHeader = keyHeader.startsWith(StringTable.get(76378));

        // Characters 1-4 read as decimal must equal the whole string length, e.g. "0144" for 144
        // characters; non-digits make parseInt throw NumberFormatException.
        isValidKeyHeader = Integer.parseInt(keyHeader.substring(1, 5)) == keyBlockLength && isValidKeyHeader;
        // 'A' at index 7 is the fixed character buildHeader writes after the usage.
        isValidKeyHeader = keyHeader.charAt(7) == 'A' && isValidKeyHeader;

        // Usage and mode are decoded before the header flags are checked, from the same positions
        // buildHeader writes them to.
        TR31KeyUsage keyUsage = TR31KeyUsage.fromEncodedValue(keyHeader.substring(5, 7).getBytes(StandardCharsets.US_ASCII));
        ModeOfUse modeOfUse = ModeOfUse.fromEncodedValue((byte)keyHeader.charAt(8));

        //Check if the supplied modeOfUse is valid for the keyUsage. If not, return an invalid unprotectResult.
        if (!Arrays.asList(keyUsage.getValidModesOfUse()).contains(modeOfUse) || !isValidKeyHeader) {
            // A mode not allowed for the usage, or any failed header check, gives an invalid
            // result without decrypting.
            return new TR31UnprotectResult(false);
        }

        // The encrypted key data hex lies between the header and the last 32 characters; those
        // last 32 are the 16-byte MAC.
        String encryptedKey = keyBlock.substring(16, keyBlockLength - 32);
        String keyBlockMac = keyBlock.substring(keyBlockLength - 32, keyBlockLength);
        Bytes keyBlockBytes = Bytes.parseHex(encryptedKey);
        Bytes keyBlockMacBytes = Bytes.parseHex(keyBlockMac);
        // The block MAC serves as the IV, mirroring protect.
        Bytes decryptedKeyBlockBytes = decryptKey(keyBlockBytes, keyBlockMacBytes, derivedKeyForEncryption);
        // The comparison is on exact text, so the case produced by encodeHex(true) must match the stored
        // MAC.
        String calculatedMacValue = CMAC.calculateMAC(derivedKeyForMac, Bytes.from(keyHeader).append(decryptedKeyBlockBytes)).encodeHex(true);

        // A MAC mismatch, e.g. from a changed header or cipher text, gives an invalid result.
        if (!keyBlockMac.equals(calculatedMacValue))
            return new TR31UnprotectResult(false);

        // Exportability is read from index 11 only after the MAC matches.
        KeyExportable keyExportable = KeyExportable.fromEncodedValue((byte) keyHeader.charAt(11));
        // Strips the length prefix and padding, leaving the original key bytes.
        Bytes key = extractKey(decryptedKeyBlockBytes);

        return new TR31UnprotectResult(key, true, keyUsage, modeOfUse, keyExportable);
    }
    //#endregion
}
