/*
 * Polls on one background thread. For each process that the ActivityManager reports as not
 * responding under this app's uid, it captures the main thread's stack trace and hands it to
 * InstrumentData once per distinct trace. Both entry points return early once FensaTix.isReported
 * is true for this class, and pass any throwable to FensaTix.report.
 */
package app.monitoring

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.crashlogs.CrashLogs
import app.fensatix.FensaTix
import app.strings2.StringTable
import app.tasks.ErrorStatePoller
import com.facebook.internal.instrument.InstrumentData
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

// Reports main-thread ANRs of this process as instrument data
internal object AnrMonitor {
    private val uid: Int = Process.myUid()
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds the last trace passed on; a trace equal to it is skipped, so an ANR that persists
     * across polls is recorded once.
     */
    private var lastReport = StringTable.get(1820)
    private val errorStatePoller = ErrorStatePoller(16)

    @JvmStatic
    fun startPolling() {
        if (FensaTix.isReported(AnrMonitor::class.java)) return
        try {
            // Runs with no initial delay, then waits 500 ms after each run ends before the next
            // starts, so runs never overlap.
            scheduler.scheduleWithFixedDelay(errorStatePoller, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            FensaTix.report(t, AnrMonitor::class.java)
        }
    }

    @JvmStatic
    fun reportAnrs(activityManager: ActivityManager?) {
        if (FensaTix.isReported(AnrMonitor::class.java)) return
        try {
            if (activityManager == null) return
            val processInError = activityManager.processesInErrorState ?: return
            for (process in processInError) {
                if (process.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    continue
                }
                // Processes are matched by uid, not pid, so other processes sharing this uid also
                // pass.
                if (process.uid != uid) {
                    continue
                }
                
                val mainLooperThread = Looper.getMainLooper().thread
                val currentTrace = CrashLogs.stackTraceOf(mainLooperThread)
                if (currentTrace != lastReport && CrashLogs.isReportable(mainLooperThread)) {
                    lastReport = currentTrace
                    InstrumentData.a_2.a(process.shortMsg, currentTrace).d()
                }
            }
        } catch (t: Throwable) {
            FensaTix.report(t, AnrMonitor::class.java)
        }
    }
}
