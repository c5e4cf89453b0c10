/*
 * Writes Android log lines prefixed with the process uid, the pid and a label chosen by the
 * caller. Each level method checks Log.isLoggable for a table-string tag before formatting
 * anything. Messages that have arguments go through String.format with the US locale.
 */
package integrity.service;

import android.text.TextUtils;
import android.util.Log;


import app.strings2.StringTable;

import java.util.IllegalFormatException;
import java.util.Locale;


public final class TagLogger {

  public final String prefix;

  /**
   * Without arguments the message is used unchanged, so percent signs in it need escaping only
   * when arguments are passed.
   */
  public static String formatMessage(
      String prefix, String message, Object... args) {

    boolean hasArgs = args.length > 0;

    String formattedMessage;
    if (hasArgs) {
      try {
        // Locale.US keeps number formatting the same on every device; 1.5 is written as 1.5, not
        // 1,5.
        formattedMessage = String.format(
            Locale.US, message, args);

      } catch (IllegalFormatException e) {
        // A pattern that does not fit its arguments is reported, and the raw message is kept with
        // the joined arguments appended, so nothing the caller passed is dropped.
        Log.e(StringTable.get(51484),
            StringTable.get(51483) + message, e);

        String argsStr = TextUtils.join(
            StringTable.get(51485), args);

        formattedMessage = message + StringTable.get(51486) +
            argsStr + StringTable.get(51487);
      }

      message = formattedMessage;
    }

    return prefix + StringTable.get(51488) + message;
  }

  public TagLogger(String prefix) {
    // The header is built once per logger, so every line carries the uid and pid of the process
    // that created the logger.
    int uid = android.os.Process.myUid();
    int pid = android.os.Process.myPid();
    String header = StringTable.get(51480) + uid
        + StringTable.get(51481) + pid
        + StringTable.get(51482);
    this.prefix = header.concat(prefix);
  }

  public final int logError(String message, Object... args) {
    int result = 0;
    String tag = StringTable.get(51489);
    // Nothing is formatted when the tag is disabled at that level.
    if (Log.isLoggable(tag, Log.ERROR)) {
      message = formatMessage(
          prefix, StringTable.get(51490), args);
      result = Log.e(tag, message);
    }
    return result;
  }

  public final int logWarning(String message, Object... args) {
    int result = 0;
    String tag = StringTable.get(51493);
    if (Log.isLoggable(tag, Log.WARN)) {
      message = formatMessage(
          prefix, StringTable.get(51494), args);
      result = Log.w(tag, message);
    }
    return result;
  }

  public final int logInfo(String message, Object... args) {
    int result = 0;
    String tag = StringTable.get(51492);
    if (Log.isLoggable(tag, Log.INFO)) {
      message = formatMessage(
          prefix, message, args);
      result = Log.i(tag, message);
    }
    return result;
  }

  public final int logErrorWithCause(Throwable cause, String message, Object... args) {
    int result = 0;
    String tag = StringTable.get(51491);
    if (Log.isLoggable(tag, Log.ERROR)) {
      message = formatMessage(
          prefix, message, args);
      result = Log.e(tag, message, cause);
    }
    return result;
  }
}
