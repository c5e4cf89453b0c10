package com.velsario.iksdk.mirivo.transaction.helpers;

import app.strings2.StringTable;

public class TransactionHelper {
    public static final int TRANSACTION_TIMEOUT_IN_SECONDS = 0;

    static {
        StringTable.register(TransactionHelper.class, 1448);
    }

    /**
     * Converts a hex string to a byte array.
     *
     * @param hex hex string, two characters per byte
     * @return Converted byte format
     */
    public static byte[] convertStringToByteArr(String hex) {
        // The input must have an even length, or charAt(i + 1) throws on the last pair.
        int cIntLen = hex.length();
        byte[] cByteArr = new byte[cIntLen / 2];
        for (int i = 0; i < cIntLen; i += 2) {
            cByteArr[i / 2] = (byte)((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return cByteArr;
    }

    /**
     * Converts a byte array to its lowercase hex representation.
     *
     * @param buf bytes to be converted.
     * @return hex representation of the bytes, or null if buf is null.
     */
    public static String convertToHex(byte[] buf) {
        if (buf != null) {
            StringBuffer hexStringBuffer = new StringBuffer();
            for (int i = 0; i < buf.length; i++) {
                // The high nibble is written first, then the loop replaces it with the low nibble
                // for the second character.
                int high = (buf[i] >>> 4) & 0xf;
                for (int j = 0; j < 2; j++) {
                    if (high >= 0 && high <= 9) {
                        hexStringBuffer.append((char) (high + '0'));
                    } else {
                        // 'W' is 10 below 'a', so nibbles 10..15 map to 'a'..'f': 0xAF gives "af".
                        hexStringBuffer.append((char) (high + 'W'));
                    }
                    high = buf[i] & 0xf;
                }
            }
            return hexStringBuffer.toString();
        }
        return null;
    }

    public static String formatAmountAsString(int amount) {
        return String.format(StringTable.get(37467), amount);
    }

    /**
     * Converts a hex string to a byte array.
     *
     * @param hex string containing hexadecimal digits.
     * @return binary format of string passed.
     */
    public static byte[] hexStringToByteArray(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        int i = 0;
        // Non-hex input throws NumberFormatException, and odd length throws from substring. Values
        // above 0x7F wrap in the byte cast: "ff" becomes -1.
        while (i < len) {
            byte charAt =
                    (byte)
                            Integer.parseInt(hex.substring(i, i + 2), 16);
            data[i / 2] = charAt;
            i += 2;
        }
        return data;
    }

    /**
     * Condition based transaction progress messages.
     *
     * @param progress status code of current transaction.
     * @return progress messages for the status code.
     */
    public static String getProgressMsg(int progress) {
        String sMsg;
        switch (progress) {
            case 0:
                sMsg = StringTable.get(37483);
                break;
            case 3:
                sMsg = StringTable.get(37468);
                break;
            case 9:
                sMsg = StringTable.get(37482);
                break;
            case 20:
                sMsg = StringTable.get(37476);
                break;
            case 21:
                sMsg = StringTable.get(37475);
                break;
            case 23:
                sMsg = StringTable.get(37474);
                break;
            case 24:
                sMsg = StringTable.get(37473);
                break;
            case 25:
                sMsg = StringTable.get(37472);
                break;
            case 27:
                sMsg = StringTable.get(37471);
                break;
            case 28:
                sMsg = StringTable.get(37470);
                break;
            case 29:
                sMsg = StringTable.get(37469);
                break;

            case 32:
                sMsg = StringTable.get(37478);
                break;
            case 33:
                sMsg = StringTable.get(37477);
                break;
            case 32769:
                sMsg = StringTable.get(37481);
                break;
            case 15:
                sMsg = StringTable.get(37480);
                break;
            case 16:
                sMsg = StringTable.get(37479);
                break;
            // Unknown codes fall back to the same message as code 3.
            default:
                sMsg = StringTable.get(37468);
                break;
        }

        return sMsg;
    }
}
