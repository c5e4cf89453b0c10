/*
 * Writes comms log lines to android.util.Log at info, debug or warn level, each prefixed with the
 * current Date and a StringTable separator, while the static flag loggerheadTurtle is true.
 * disableCommsLogging clears it for the whole process; only direct assignment turns it back on.
 */
package co.za.EM.CommsLib;

import android.util.Log;

import java.util.Date;

import app.strings2.StringTable;

public class LoggerHelper {

    /**
     * A boxed Boolean, so assigning null makes every logging call throw NullPointerException on
     * unboxing.
     */
    public static Boolean loggerheadTurtle = true;

    public static void disableCommsLogging() {
        loggerheadTurtle = false;
    }

    public static void logCommsInfo(String tag, String msg) {
        if (loggerheadTurtle)
            Log.i(tag, new Date() + StringTable.get(6106) + msg);
    }

    public static void logCommsDebug(String tag, String msg) {
        if (loggerheadTurtle)
            Log.d(tag, new Date() + StringTable.get(6105) + msg);
    }

    public static void logCommsWarn(String tag, String msg) {
        if (loggerheadTurtle)
            Log.w(tag, new Date() + StringTable.get(6107) + msg);
    }

    public static void logCommsPacket(String tag, byte[] packet) {
        if (loggerheadTurtle)
            Log.i(tag, convertToHex(packet));
    }

    private static String convertToHex(byte[] data) {
        if (data != null) {
            StringBuffer buffer = new StringBuffer();

            for (int i = 0; i < data.length; i++) {
                // j starts as the high nibble and is then set to the low one, so 0xF0 gives f then
                // 0; the mask after >>> discards the sign extension of negative bytes.
                for (int k = 0, j = (data[i] >>> 4) & 0xf; k < 2; k++, j = data[i] & 0xf) {
                    if ((j >= 0) && (j <= 9)) {
                        buffer.append((char) ('0' + j));
                    } else {
                        buffer.append((char) ('a' + (j - 10)));
                    }
                }
            }

            return buffer.toString();
        } else
            return StringTable.get(6104);
    }
}
