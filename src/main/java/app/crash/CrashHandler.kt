/*
 * Puts a process-wide uncaught exception handler in front of whatever default handler was already
 * set. Before registering, install uploads up to five stored crash logs once the SDK is
 * initialized. On a crash, exceptions that CrashLogs marks as SDK crashes are reported and
 * recorded, and then every exception is passed to the earlier handler.
 */
package app.crash

import android.util.Log
import app.monitoring.InstrumentBatchCallback
import app.strings2.StringTable
import com.facebook.internal.instrument.InstrumentData
import crashreport.CrashLogs
import crashreport.CrashReporter
import reports.ReportList
import sdk.SdkState
import utils.CollectionUtils

class CrashHandler private constructor(
    private val handler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    companion object {
        private val TAG = CrashHandler::class.java.canonicalName

        /**
         * Set once by installHandler and never cleared; a non-null value means a CrashHandler is
         * already registered.
         */
        private var instance: CrashHandler? = null

        @JvmStatic
        @Synchronized
        fun install() {
            installHandler()
        }

        @Synchronized
        private fun installHandler() {
            // This upload runs on every install call once the SDK is initialized, even when the
            // handler is already in place.
            if (SdkState.isInitialized()) {
                sendCrashReports()
            }

            if (instance != null) {
                Log.w(TAG, StringTable.decode(16046))
                return
            }

            // Keeping the earlier default handler lets uncaughtException pass each crash on to it.
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            val newHandler = CrashHandler(previousHandler)
            instance = newHandler
            Thread.setDefaultUncaughtExceptionHandler(newHandler)
        }

        private fun sendCrashReports() {
            if (CollectionUtils.shouldSkip()) return

            val entries: List<InstrumentData> = CrashLogs.listCrashLogs()
                .map { InstrumentData.a_2.d(it) }

            val validEntries: List<InstrumentData> = entries.filter { it.c() }

            val sortedEntries: List<InstrumentData> = validEntries
                .sortedWith { first, second -> first.compareTo(second) }

            val jsonArray = ReportList()
            var count = 0
            // With eight valid entries, indexes 0 to 4 are added and the loop stops at count 5,
            // while the callback still receives all eight.
            var index = 0

            // At most five reports go into one upload
            while (index < sortedEntries.size && count < 5) {
                jsonArray.add(sortedEntries[index])
                count++
                index++
            }

            CrashLogs.upload(
                StringTable.decode(16045),
                jsonArray,
                InstrumentBatchCallback(sortedEntries, 1)
            )
        }
    }

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        if (CrashLogs.isSdkCrash(exception)) {
            CrashReporter.report(exception)
            InstrumentData.a_2.b(exception, InstrumentData.Type.CrashReport).d()
        }
        // This runs whether or not the crash came from the SDK; with no earlier handler, the
        // exception goes no further here.
        handler?.uncaughtException(thread, exception)
    }
}
