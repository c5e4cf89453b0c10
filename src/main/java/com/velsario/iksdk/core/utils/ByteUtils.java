/*
 * Byte helpers: a big-endian decoder of one to four bytes into an int, and the current local date
 * or time turned into bytes by reading the formatted text as hexadecimal.
 */
package com.velsario.iksdk.core.utils;


import java.math.BigInteger;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.strings2.StringTable;

public class ByteUtils {
    //#region public methods
    public static Integer byteArrayToInt(byte[] value) {
        if (value == null) {
            throw new IllegalArgumentException(StringTable.get(24533));
        }

        // Delegates with the whole array, so an empty array or one longer than 4 bytes fails the
        // length check in the helper.
        return byteArrayToInt(value, 0, value.length);
    }

    public static byte[] getCurrentDateInBytes() {
        // The formatted text is parsed as base 16, so each pair of digits becomes one byte, e.g.
        // "1234" gives 0x12 0x34; a leading zero is dropped ("0512" gives 0x05 0x12), a set top
        // bit gets a 0x00 sign byte ("99" gives 0x00 0x99), and any non-hex character throws
        // NumberFormatException.
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(StringTable.get(24537));
        LocalDateTime dateTime = LocalDateTime.now();
        return new BigInteger(dateFormatter.format(dateTime), 16).toByteArray();
    }
    public static byte[] getCurrentTimeInBytes() {
        // Same conversion as getCurrentDateInBytes, with the time pattern from the string table.
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(StringTable.get(24538));
        LocalDateTime dateTime = LocalDateTime.now();
        return new BigInteger(dateFormatter.format(dateTime), 16).toByteArray();
    }

    //#endregion

    //#region helper methods
    private static Integer byteArrayToInt(byte[] value, int offset, int length) {
        if (value == null) {
            throw new IllegalArgumentException(StringTable.get(24536));
        }

        if (length <= 0 || length > 4) {
            throw new IllegalArgumentException(StringTable.get(24535) + length);
        }

        if (offset < 0 || value.length < offset + length) {
            throw new IllegalArgumentException(StringTable.get(24534));
        }

        int returnValue = 0;

        for (int i = 0; i < length; i++) {
            // Big-endian: {0x01, 0x02} gives 0x0102 = 258; with four bytes and the top bit set,
            // the sum wraps to a negative int.
            returnValue += (value[offset + i] & 0xFF) << ((length - i - 1) * 8);
        }

        return returnValue;
    }
    //#endregion
}
