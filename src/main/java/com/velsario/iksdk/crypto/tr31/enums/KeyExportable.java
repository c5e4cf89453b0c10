/*
 * Converts between the three exportability constants and single-byte codes, where each code is the
 * constant's ASCII character cast to a byte.
 */
package com.velsario.iksdk.crypto.tr31.enums;

import com.velsario.iksdk.crypto.tr31.exceptions.UnknownEnumValue;

/*
* Denotes the exportability of a key: exportable, nonexportable or secret.
*/
public enum KeyExportable {
    Exportable('E'),
    NonExportable('N'),
    Secret('S');

    private final byte encodedValue;

    KeyExportable(char value) {
        this.encodedValue = (byte) value;
    }

    /**
     * Scans the constants in order; a byte other than 'E', 'N' or 'S' throws UnknownEnumValue
     * rather than returning null.
     */
    public static KeyExportable fromEncodedValue(byte encodedValue) {

        for (KeyExportable value : KeyExportable.values()) {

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
