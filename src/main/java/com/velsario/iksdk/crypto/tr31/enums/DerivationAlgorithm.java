/*
 * Maps three AES key sizes to fixed two-byte codes; getEncodedValue returns the stored array
 * itself, not a copy.
 */
package com.velsario.iksdk.crypto.tr31.enums;

public enum DerivationAlgorithm {

    AES128(new byte[]{0x00, 0x02}),
    AES192(new byte[]{0x00, 0x03}),
    AES256(new byte[]{0x00, 0x04});

    private final byte[] encodedValue;

    DerivationAlgorithm(byte[] encodedValue) {
        this.encodedValue = encodedValue;
    }

    public byte[] getEncodedValue() {
        return encodedValue;
    }
}
