package com.velsario.iksdk.crypto_top.dukpt;

import at.favre.lib.bytes.Bytes;
import at.favre.lib.bytes.BytesTransformer;

import com.velsario.iksdk.crypto_top.dukpt.enums.DerivationPurpose;
import com.velsario.iksdk.crypto_top.dukpt.enums.DukptKeyUsage;
import com.velsario.iksdk.crypto_top.dukpt.enums.KeyType;
import com.velsario.iksdk.crypto_top.dukpt.exceptions.DukptInvalidStateException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.joou.ULong;

import app.strings2.StringTable;

/**
 * Contains key derivation functions for AES DUKPT
 */
public class DerivedKeys {

    static {
        // Inserted at position 1 so Bouncy Castle is asked first whenever Cipher.getInstance
        // resolves an algorithm; this runs once, when the class initializes.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
        // Make sure we register the bouncy castle provider
    }

    /**
     * Encrypts data under keyBytes in one call; a key the cipher rejects raises
     * InvalidKeyException, which deriveKey turns into DukptInvalidStateException.
     */
    private static byte[] aesEncrypt(byte[] keyBytes, byte[] data) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        try {
            Cipher cipher = Cipher.getInstance(StringTable.get(46694));
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, StringTable.get(46695)));

            return cipher.doFinal(data);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException e) {
            return new byte[0];
        }
    }

    /**
     * Layout: two bytes of 1, usage, key type, key length, then either the first 8 bytes of
     * initialKSI (InitialKey) or bytes 4..7 of it followed by the counter's low 32 bits as 4
     * big-endian bytes. Any other purpose gets only the 5-byte header.
     */
    public static Bytes createDerivationData(DerivationPurpose derivationPurpose,  DukptKeyUsage usage,
                                             KeyType keyType, Bytes initialKSI, ULong transactionCount) {
        // Initialize the derivation data
        Bytes derivationData = Bytes.empty().append((byte) 1)
                .append((byte) 1) // overwritten with the block index in deriveKey
                .append(usage.getValue())
                .append(keyType.getValue())
                .append(keyType.getLength());

        if (derivationPurpose == DerivationPurpose.InitialKey) {
            derivationData = derivationData.append(initialKSI.copy(0, 8));
        } else if (derivationPurpose == DerivationPurpose.DerivationOrWorkingKey) {
            derivationData = derivationData.append(initialKSI.copy(4, 4)) // KSN
                    .append(Bytes.from(transactionCount.intValue()));
        }

        return derivationData;
    }

    public static Bytes deriveKey(Bytes currentKey, KeyType derivedKeyType, Bytes derivationData, Bytes diversificationData) throws DukptInvalidStateException {
        // How many 128 bit blocks of keying material will be needed
        int numIterations = (int) Math.ceil(derivedKeyType.getLength() / 128.0);

        // One AES block per 128 bits, rounded up; e.g. a 256-bit type needs 2 blocks (32 bytes),
        // and a 192-bit type also needs 2, later cut to 24 bytes.
        Bytes derivedKey = Bytes.empty();
        try {
            // Use the current state to create the nb bit-long derived key
            for (int blockIndex = 1; blockIndex <= numIterations; ++blockIndex) {
                // Byte 1 holds the block index (1, 2, ...) so each block is encrypted from
                // different input.
                derivationData.mutable().setByteAt(1, (byte) blockIndex);

                byte[] blockKey = aesEncrypt(currentKey.array(), derivationData.array());
                derivedKey = derivedKey.append(blockKey);
            }
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            //cant happen
        } catch (InvalidKeyException e) {
            // We are setup for failure
            throw new DukptInvalidStateException(e);
        }

        // adjust the key to the required length (where 8 bits = 1 byte)
        int keyLength = (int) Math.ceil(derivedKeyType.getLength() / (double) Byte.SIZE); //convert from bits to bytes

        // Keeps the leading bytes; e.g. 32 bytes from two blocks become 24 for a 192-bit key, and
        // 128 bits gives 16.
        Bytes finalKey = derivedKey.resize(keyLength, BytesTransformer.ResizeTransformer.Mode.RESIZE_KEEP_FROM_ZERO_INDEX);

        // Diversification adds one more pass keyed by the key just produced, with the
        // diversification data padded or cut to the derivation data's length; passing null stops
        // the recursion after that pass.
        if (diversificationData != null) {
            // Derive once more, using the diversification data resized to the derivation data length
            diversificationData = diversificationData.resize(derivationData.length(), BytesTransformer.ResizeTransformer.Mode.RESIZE_KEEP_FROM_ZERO_INDEX);
            return deriveKey(finalKey, derivedKeyType, diversificationData, null);
        }

        return finalKey;
    }

}
