/*
 * Turns each byte into two characters from hexArray, high nibble first, using indexes 0 to 15; a
 * null array throws NullPointerException.
 */
package co.za.EM.CommsLib;

import app.strings2.StringTable;

public class CommsToolbox {

    protected static final char[] hexArray = StringTable.get(32221).toCharArray();

    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
}
