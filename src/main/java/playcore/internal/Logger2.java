/*
 * Writes formatted messages to the Android log, each starting with a prefix built from the process
 * uid, the pid and the given tag. Each level method asks Log.isLoggable about a tag from the
 * string table. It returns 0 when that level is off; otherwise it returns the result of the Log
 * call.
 */
package playcore.internal;

import android.text.TextUtils;
import android.util.Log;

import app.strings2.StringTable;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class Logger2 {
    public final String tagPrefix;

    public Logger2(String tag) {
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        // The prefix is fixed at construction, so a logger keeps the uid and pid of the process
        // that created it.
        this.tagPrefix = (StringTable.get(68372) + myUid + StringTable.get(68373) + myPid + StringTable.get(68374)).concat(tag);
    }

    public static String formatMessage(String tagPrefix, String messageFormat, Object... args) {
        String message = messageFormat;
        // With no arguments the format string is used as is, so a literal percent sign in it is
        // never treated as a placeholder.
        if (args.length > 0) {
            try {
                // Locale.US keeps number formatting the same whatever the device language.
                message = String.format(Locale.US, messageFormat, args);
            } catch (IllegalFormatException exception) {
                // A format that does not match its arguments is logged as an error along with the
                // exception. The message then falls back to the raw format plus the joined
                // arguments, so a mismatched format does not throw out of a logging call.
                message = StringTable.get(68375).concat(messageFormat);
                Log.e(StringTable.get(68376), message, exception);
                String argString = TextUtils.join(StringTable.get(68377), args);
                message = messageFormat + StringTable.get(68378) + argString + StringTable.get(68379);
            }
        }
        return tagPrefix + StringTable.get(68380) + message;
    }

    public final int debug(String messageFormat, Object... args) {
        // The level is checked before formatting, so disabled messages are never formatted.
        if (Log.isLoggable(StringTable.get(68381), Log.DEBUG)) {
            return android.util.Log.d(StringTable.get(68381), formatMessage(tagPrefix, messageFormat, args));
        }
        return 0;
    }

    public final int error(String formatWithVariables, Object... args) {
        if (Log.isLoggable(StringTable.get(68382), Log.ERROR)) {
            return Log.e(StringTable.get(68382), formatMessage(tagPrefix, formatWithVariables, args));
        }
        return 0;
    }

    /**
     * Same as error, but passes the throwable so Log also prints its stack trace.
     */
    public final int errorWithThrowable(Throwable throwable, String messageFormat, Object... args) {
        if (Log.isLoggable(StringTable.get(68383), Log.ERROR)) {
            return Log.e(StringTable.get(68383), formatMessage(tagPrefix, messageFormat, args), throwable);
        }
        return 0;
    }

    public final int info(String messageFormat, Object... args) {
        if (Log.isLoggable(StringTable.get(68384), Log.INFO)) {
            return Log.i(StringTable.get(68384), formatMessage(tagPrefix, messageFormat, args));
        }
        return 0;
    }

    public final int warn(String message, Object... args) {
        if (Log.isLoggable(StringTable.get(68385), Log.WARN)) {
            final String format = StringTable.get(68386);
            return Log.w(StringTable.get(68385), formatMessage(tagPrefix, format, args));
        }
        return 0;
    }
}
