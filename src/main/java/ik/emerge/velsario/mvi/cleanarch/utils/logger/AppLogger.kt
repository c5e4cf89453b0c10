/*
 * Sends each log level to Android's Log, with a tag that StringTable looks up by number. Only the
 * error, exception and message-with-exception levels also pass the same data to the injected
 * CrashlyticsLogger. Verbose through warning stay in logcat only.
 */
package ik.emerge.velsario.mvi.cleanarch.utils.logger

import android.util.Log

import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger

import app.strings2.StringTable

class AppLogger(private val crashLogger: CrashlyticsLogger) : Logger {

    companion object {
        @JvmField
        val TAG: String? = null

        init {
            // The companion is set up when AppLogger is first loaded, so this runs before any
            // method below calls StringTable.get.
            StringTable.initClass(AppLogger::class.java, 2028)
        }
    }

    override fun logVerbose(message: String) {
        Log.v(StringTable.get(64062), message)
    }

    override fun logDebug(message: String) {
        Log.d(StringTable.get(64050), message)
    }

    override fun logInfo(message: String) {
        Log.i(StringTable.get(64060), message)
    }

    override fun logWarning(message: String) {
        Log.w(StringTable.get(64064), message)
    }

    override fun logError(message: String) {
        Log.e(StringTable.get(64052), message)
        // The message goes to logcat first and then to the crash logger, with the same text in
        // both.
        crashLogger.logErrorMessage(message)
    }

    override fun logException(throwable: Throwable) {
        // The caller gives no text here, so the logcat message also comes from the table.
        Log.e(StringTable.get(64057), StringTable.get(64058), throwable)
        crashLogger.logException(throwable)
    }

    override fun logMessageAndException(message: String, throwable: Throwable) {
        Log.e(StringTable.get(64055), message, throwable)
        crashLogger.logMessageAndException(message, throwable)
    }
}
