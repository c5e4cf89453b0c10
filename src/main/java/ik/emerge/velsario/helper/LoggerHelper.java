/*
 * Writes error messages to Logcat, each prefixed with the current time in MiscHelper's default
 * date format and a looked-up separator.
 */
package ik.emerge.velsario.helper;

import android.util.Log;

import java.util.Date;

import app.strings2.StringTable;

public class LoggerHelper {
	
	public static void logError(String TAG, String value) {
        Log.e(TAG, MiscHelper.getDefaultDateFormmater().format(new Date()) + StringTable.lookup(55335) + value);
    }
	
	public static void logInfo(String TAG, String value) {
	}
}
