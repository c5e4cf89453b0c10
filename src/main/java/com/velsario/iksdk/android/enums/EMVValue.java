/*
 * Enum of EMV values, each carrying a fixed byte array that getBytes returns; the last two
 * constants carry empty arrays.
 */
package com.velsario.iksdk.android.enums;

public enum EMVValue {
    TerminalType(new byte[]{0x21}), // "21" in bytes
    POSEntryMode(new byte[]{0x07}), // "07" in bytes
    TerminalFloorLimit(new byte[]{0x00, 0x00, 0x00, 0x00}),
    TerminalTransactionQualifiers(new byte[]{}),
    MerchantNameAndLocation(new byte[]{});

    private final byte[] bytes;

    EMVValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        // Returns the stored array itself, so changes to it change the constant's value for every
        // caller.
        return bytes;
    }
}
