package com.velsario.iksdk.crypto.tr31.enums;

import com.velsario.iksdk.crypto.tr31.exceptions.UnknownEnumValue;

/*
* Indicates the permitted mode of use of the key: encrypt/decrypt,
* decrypt only, encrypt only or derive other keys.
*/
public enum ModeOfUse {
    EncryptDecrypt('B'),
    DecryptOnly('D'),
    EncryptOnly('E'),
    DeriveOtherKeys('X');

    private final byte encodedValue;

    ModeOfUse(char value) {
        this.encodedValue = (byte) value;
    }

    /**
     * Maps one ASCII byte ('B', 'D', 'E' or 'X') back to its constant; an unmatched byte throws
     * UnknownEnumValue and never returns null.
     */
    public static ModeOfUse fromEncodedValue(byte encodedValue) {

        for (ModeOfUse value : ModeOfUse.values()) {

            if (value.encodedValue == encodedValue) {
                return value;
            }
        }

        throw new UnknownEnumValue();
    }

    public byte getEncodedValue() {
        return encodedValue;
    }
}
