/*
 * Adapts the SDK Logger interface to Android logcat plus a crash reporting logger. Every level
 * writes to logcat with a tag taken from StringTable. Only the three error overloads also forward
 * to the delegate, so debug, info, verbose and warn output stays on the device.
 */
package app.logging

import android.util.Log
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import com.velsario.iksdk.core.log.Logger
import app.strings2.StringTable

class LoggerAdapter(private val delegate: CrashlyticsLogger) : Logger {

    override fun error(message: String) {
        Log.e(StringTable.get(40598), message)
        delegate.logErrorMessage(message)
    }
    
    override fun debug(message: String) {
        Log.d(StringTable.get(40596), message)
    }
    
    override fun error(throwable: Throwable) {
        // With only a throwable, the logcat message is also taken from StringTable, while the
        // delegate gets just the exception.
        Log.e(StringTable.get(40603), StringTable.get(40604), throwable)
        delegate.logException(throwable)
    }
    
    override fun error(message: String, throwable: Throwable) {
        Log.e(StringTable.get(40601), message, throwable)
        delegate.logMessageAndException(message, throwable)
    }
    
    override fun info(message: String) {
        Log.i(StringTable.get(40606), message)
    }
    
    override fun verbose(message: String) {
        Log.v(StringTable.get(40608), message)
    }
    
    override fun warn(message: String) {
        Log.w(StringTable.get(40610), message)
    }

    companion object {
    }
}
