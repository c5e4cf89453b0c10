package logging;

import android.util.Log;

/**
 * The root detector's static log. logLevel sets how much is written: 0 nothing, 1 errors, 2 also
 * warnings, 3 and up also information (the detector sets 5 to log everything, 0 for nothing).
 */
public final class AppLogger {
    private static final String TAG = "RootDetector";

    public static int logLevel = 5;

    private AppLogger() {
    }

    public static void logError(Throwable error) {
        if (logLevel >= 1) {
            Log.e(TAG, String.valueOf(error), error);
        }
    }

    public static void logWarning(String message) {
        if (logLevel >= 2) {
            Log.w(TAG, message);
        }
    }

    public static void logInfo(String message) {
        if (logLevel >= 3) {
            Log.i(TAG, message);
        }
    }
}
