package com.velsario.iksdk.mirivo.device.printer.helper;

import java.io.IOException;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): builds the block that loads a data
 * key into the printer's magnetic stripe head. The head's key block format and its data key are
 * the device's own and are not rebuilt: no key is held here, and building a block fails as it would
 * with no stripe head to load.
 */
public final class CryptographyHelper {
    /** The stripe head's AES data key; none is held by the stand-in. */
    public static final byte[] AES_DATA_KEY_BYTES = new byte[0];

    private CryptographyHelper() {
    }

    public static byte[] createKeyExchangeBlock(int keyId, int newKeyVersion, int oldKeyVersion, byte[] key,
            byte[] wrappingKey) throws IOException {
        throw new IOException("stripe head key loading is not available");
    }
}
