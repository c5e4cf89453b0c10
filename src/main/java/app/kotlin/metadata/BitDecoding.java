/*
 * Turns string arrays back into bytes for Kotlin metadata and raises the argument errors this
 * needs. unpackBytes either hands marker-prefixed input to Kotlin's UtfEncodingKt.stringsToBytes
 * or decodes the 7-bit form itself. It reports a null input or a null decode result through
 * throwIllegalArgument, which builds a formatted message from string table entries and always
 * throws.
 */
package app.kotlin.metadata;

import app.strings2.StringTable;

public final class BitDecoding {
    static {
        String property = null;
        try {
            property = System.getProperty(StringTable.get(70178));
        } catch (SecurityException e) {
        }
        StringTable.get(70179).equals(property);
    }

    /**
     * Never returns normally. Codes 1, 3, 6, 8, 10, 12 and 14 give an IllegalStateException from a
     * two-argument format, and every other code gives an IllegalArgumentException from a
     * three-argument format. For example, code 8 uses commonArg and argForEight, while code 7 uses
     * the other first entry, commonArg and argForEight.
     */
    public static void throwIllegalArgument(int i) {
        boolean isState = i == 1 || i == 3 || i == 6 || i == 8 || i == 10 || i == 12 || i == 14;
        String format = isState ? StringTable.get(70181) : StringTable.get(70180);
        Object[] args = new Object[isState ? 2 : 3];
        String commonArg = StringTable.get(70182);
        if (isState) {
            args[0] = commonArg;
        } else {
            args[0] = StringTable.get(70183);
        }
        String argForOne = StringTable.get(70184);
        String argForThree = StringTable.get(70185);
        String argForSix = StringTable.get(70186);
        String argForEight = StringTable.get(70187);
        String argForTen = StringTable.get(70188);
        String argForTwelve = StringTable.get(70189);
        String argForFourteen = StringTable.get(70190);
        if (i == 1) {
            args[1] = argForOne;
        } else if (i == 3) {
            args[1] = argForThree;
        } else if (i == 6) {
            args[1] = argForSix;
        } else if (i == 8) {
            args[1] = argForEight;
        } else if (i == 10) {
            args[1] = argForTen;
        } else if (i == 12) {
            args[1] = argForTwelve;
        } else if (i == 14) {
            args[1] = argForFourteen;
        } else {
            args[1] = commonArg;
        }
        // Only the IllegalArgumentException case fills a third argument, and codes outside 1 to
        // 14, such as 0 or 15, reach default and use argForOne.
        switch (i) {
            case 1:
            case 3:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
                break;
            case 2:
                args[2] = argForThree;
                break;
            case 4:
                args[2] = StringTable.get(70191);
                break;
            case 5:
                args[2] = argForSix;
                break;
            case 7:
                args[2] = argForEight;
                break;
            case 9:
                args[2] = argForTen;
                break;
            case 11:
                args[2] = argForTwelve;
                break;
            case 13:
                args[2] = argForFourteen;
                break;
            default:
                args[2] = argForOne;
                break;
        }
        String message = String.format(format, args);
        throw isState ? new IllegalStateException(message) : new IllegalArgumentException(message);
    }

    public static byte[] unpackBytes(String[] strArr) {
        if (strArr == null) {
            // throwIllegalArgument always throws, so this throw null is never reached and only
            // tells Java's flow analysis that the branch ends here.
            throwIllegalArgument(7);
            throw null;
        }
        // A leading marker char picks the format. With 0, the rest goes to UtfEncodingKt.stringsToBytes.
        // With 65535, the marker is dropped and the 7-bit path below runs. Without a marker, the
        // whole input takes the 7-bit path.
        if (strArr.length > 0 && !strArr[0].isEmpty()) {
            char charAt = strArr[0].charAt(0);
            if (charAt == 0) {
                // Cloning before the marker is stripped leaves the caller's array unchanged.
                strArr = strArr.clone();
                strArr[0] = strArr[0].substring(1);
                byte[] decoded = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.UtfEncodingKt.stringsToBytes(strArr);
                // A null result from stringsToBytes is reported as code 8, which is an
                // IllegalStateException.
                if (decoded == null) {
                    throwIllegalArgument(8);
                    throw null;
                }
                return decoded;
            } else if (charAt == 65535) {
                strArr = strArr.clone();
                strArr[0] = strArr[0].substring(1);
            }
        }
        // Every char becomes one byte, so the summed string lengths size the buffer, and the cast
        // keeps only each char's low 8 bits.
        int total = 0;
        for (String str : strArr) {
            total += str.length();
        }
        byte[] packed = new byte[total];
        int pos = 0;
        for (String str : strArr) {
            int length = str.length();
            int j = 0;
            while (j < length) {
                packed[pos] = (byte) str.charAt(j);
                j++;
                pos++;
            }
        }
        // Adding 127 and masking to 7 bits subtracts 1 modulo 128, so 1 becomes 0 and 0 becomes
        // 127.
        for (int k = 0; k < total; k++) {
            packed[k] = (byte) ((packed[k] + Byte.MAX_VALUE) & Byte.MAX_VALUE);
        }
        // Each char carries 7 bits; repack them into 8-bit bytes.
        int resultLength = (total * 7) / 8;
        // The output length rounds down: 8 chars give 56 bits and 7 bytes, and 10 chars give 70
        // bits and 8 bytes, with the 6 leftover bits dropped.
        byte[] result = new byte[resultLength];
        int index = 0;
        int shift = 0;
        // Byte k takes the unused bits of packed[index] shifted down by shift, and fills the top
        // with the low shift+1 bits of packed[index+1]. At shift 0 that is all 7 bits of one char
        // plus 1 bit of the next. At shift 6 only 1 bit is left and the next char's 7 bits
        // complete the byte, so both chars are used up and index jumps by 2, making every 8 chars
        // yield 7 bytes.
        for (int k = 0; k < resultLength; k++) {
            int low = (packed[index] & 255) >>> shift;
            int nextShift = shift + 1;
            result[k] = (byte) (low + ((packed[index + 1] & ((1 << nextShift) - 1)) << (7 - shift)));
            if (shift == 6) {
                index += 2;
                shift = 0;
            } else {
                index++;
                shift = nextShift;
            }
        }
        return result;
    }
}
