/*
 * Pairs the encryption and MAC usages with two-byte codes, each returned as the enum's own shared
 * array.
 */
package com.velsario.iksdk.crypto.tr31.enums;

public enum DerivationKeyUsage {
    Encryption(new byte[]{0x00, 0x00}),
    MAC(new byte[]{0x00, 0x01});

    private final byte[] encodedValue;

    DerivationKeyUsage(byte[] encodedValue) {
        this.encodedValue = encodedValue;
    }

    public byte[] getEncodedValue() {
        return encodedValue;
    }
}
