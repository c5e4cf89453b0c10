/*
 * Logs a thread-rule message with the class, method and signature involved, plus the current and
 * main Looper. It attaches a new exception for the stack trace and also saves that exception as an
 * instrument record. Nothing is logged until enable has been called.
 */
package app.threading

import android.os.Looper
import android.util.Log

import com.facebook.internal.instrument.InstrumentData

import java.util.Locale

import app.strings2.StringTable

/**
 * Logs when methods are called on the wrong thread.
 */
object ThreadCheckLogger {

    @JvmField
    val TAG: String? = ThreadCheckLogger::class.java.canonicalName

    /**
     * Whether thread violations are logged.
     */
    @JvmField
    var enabled = false

    @Suppress("UNREACHABLE_CODE")
    @JvmStatic
    fun enable() {
        enabled = true
        return
    }

    @JvmStatic
    fun logThreadViolation(message: String, cls: Class<*>, method: String, sig: String) {
        // While logging is disabled, it returns before any formatting or stack capture.
        if (!enabled ) {
            return
        }

        val logMessage = String.format(
            Locale.US,
            StringTable.get(25192),
            message, cls.name, method, sig,
            Looper.myLooper(),
            Looper.getMainLooper()
        )
        // A new Exception captures the caller's stack, and the same object goes to both the log
        // and the saved record.
        val StackTrace = Exception()
        Log.e(TAG, logMessage, StackTrace)
        InstrumentData.Builder.build(StackTrace, InstrumentData.Type.ThreadCheck).save()
    }

    @JvmStatic
    fun checkOnMainThread(cls: Class<*>, method: String, sig: String) {
        // Passes this check's fixed message to logThreadViolation.
        return logThreadViolation(
            StringTable.get(25197),
            cls,
            method,
            sig
        )
    }

    @JvmStatic
    fun checkNotOnMainThread(cls: Class<*>, method: String, sig: String) {
        // Same as the check above, with a different fixed message.
        return logThreadViolation(
            StringTable.get(25201),
            cls,
            method,
            sig
        )
    }

}
