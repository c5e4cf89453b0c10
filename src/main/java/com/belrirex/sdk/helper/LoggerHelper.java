/*
 * Wraps Android Log calls behind one global switch and adds a lowercase hex dump for byte arrays.
 */
package com.belrirex.sdk.helper;

import android.util.Log;

import app.strings2.StringTable;

public class LoggerHelper {

    /**
     * Starts true; disableAndroidLogging sets it false, and being public it can also be set back
     * directly.
     */
    public static Boolean loggerheadTurtle = true;

    public static void logDebug(String tag, String message) {
        if(loggerheadTurtle){ Log.d(tag, message);}
    }

    public static void logInfo(String tag, String message) {
        if(loggerheadTurtle){ Log.i(tag, message);}
    }

    public static void logWarn(String tag, String message) {
        if(loggerheadTurtle){ Log.w(tag, message);}
    }

    public static void logError(String tag, String message) {
        if(loggerheadTurtle){ Log.e(tag, message);}
    }

    public static void disableAndroidLogging(){
        loggerheadTurtle = false;
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first: for byte 0xAB, (b >>> 4) & 0x0F
     * masks off the sign extension to give 10, written as 'a', then b & 0x0F gives 11, written as
     * 'b', so the output is "ab".
     */
    private static String convertToHex(byte[] data) {
        if (data != null) {

            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < data.length; i++) {
                int halfbyte = (data[i] >>> 4) & 0x0F;
                int two_halfs = 0;
                do {
                    if ((0 <= halfbyte) && (halfbyte <= 9))
                        buf.append((char) ('0' + halfbyte));
                    else
                        buf.append((char) ('a' + (halfbyte - 10)));
                    halfbyte = data[i] & 0x0F;
                } while(two_halfs++ < 1);
            }
            return buf.toString();
        }

        return StringTable.get(53853);
    }

    public static void logPacket(String tag, byte[] data){
        // The hex string is built only while logging is on, so a disabled logger costs no
        // conversion.
        if(loggerheadTurtle){ Log.i(tag, convertToHex(data));}
    }
}
