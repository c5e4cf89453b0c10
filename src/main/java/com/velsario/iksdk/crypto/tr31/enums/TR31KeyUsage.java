/*
 * Enum of TR-31 key usage codes, each stored as its ASCII bytes with the modes of use it permits,
 * and mapped back from the bytes in a key block header.
 */
package com.velsario.iksdk.crypto.tr31.enums;

import com.velsario.iksdk.crypto.tr31.exceptions.UnknownEnumValue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/*
* Indicates what the key in a key block is for, as the two ASCII characters of the header's key
* usage field.
*/
public enum TR31KeyUsage {
    /** An initial DUKPT key only derives the working keys (mode of use X). */
    InitialDUKPTKey("B1", ModeOfUse.DeriveOtherKeys);

    private final byte[] encodedValue;
    private final ModeOfUse[] validModesOfUse;

    TR31KeyUsage(String value, ModeOfUse... validModesOfUse) {
        // "B1" is kept as its two ASCII bytes, the form compared in fromEncodedValue.
        this.encodedValue = value.getBytes(StandardCharsets.US_ASCII);
        this.validModesOfUse = validModesOfUse;
    }

    /** The modes of use a key block may give a key of this usage. */
    public ModeOfUse[] getValidModesOfUse() {
        // Returns a copy, so callers cannot alter the modes stored in the constant.
        return validModesOfUse.clone();
    }

    /**
     * Maps the two usage bytes back to their constant; an unmatched value throws UnknownEnumValue
     * and never returns null.
     */
    public static TR31KeyUsage fromEncodedValue(byte[] encodedValue) {
        for (TR31KeyUsage value : TR31KeyUsage.values()) {
            // Needs the same length and bytes; a null or one-byte input matches nothing and ends
            // in the exception.
            if (Arrays.equals(value.encodedValue, encodedValue)) {
                return value;
            }
        }

        throw new UnknownEnumValue();
    }

    public byte[] getEncodedValue() {
        // A copy as well, since a changed array here would break later lookups by
        // fromEncodedValue.
        return encodedValue.clone();
    }
}
