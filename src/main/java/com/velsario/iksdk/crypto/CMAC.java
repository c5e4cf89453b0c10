/*
 * Computes AES-CMAC with BouncyCastle's lightweight CMac over AESEngine, producing a 16-byte tag
 * and optionally cutting it to a requested size. Loading the class also asks the JCA to place the
 * BouncyCastle provider at position 1 for the whole process.
 */
package com.velsario.iksdk.crypto;

import at.favre.lib.bytes.Bytes;
import at.favre.lib.bytes.BytesTransformer;

import java.security.Security;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.Mac;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.macs.CMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class CMAC {
    static {
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }
    //#region public methods
    public static Bytes calculateMAC(Bytes key, Bytes message) {
        return calculateMAC(key, message, 16);
    }

    public static Bytes calculateMAC(Bytes key, Bytes message, int returnSize) {
        // AESEngine accepts 16, 24 or 32 byte keys; any other length makes init throw
        // IllegalArgumentException.
        KeyParameter keyParameter = new KeyParameter(key.array());
        BlockCipher blockCipher = new AESEngine();
        Mac mac = new CMac(blockCipher);

        mac.init(keyParameter);
        mac.update(message.array(), 0, message.length());

        byte[] result = new byte[16];
        mac.doFinal(result, 0);
        Bytes macValue = Bytes.from(result);

        // A returnSize of 0 or below returns the full 16 bytes; otherwise resize keeps bytes from
        // index zero, so 8 returns the first 8 bytes of the tag.
        if (returnSize <= 0)
            return macValue;

        return macValue.resize(returnSize, BytesTransformer.ResizeTransformer.Mode.RESIZE_KEEP_FROM_ZERO_INDEX);
    }
    //#endregion
}
