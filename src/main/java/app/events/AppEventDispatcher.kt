/*
 * Decides whether events can be handed off, then queues either an event or a one-off background
 * job. isAvailable combines three checks. enqueueEvent checks an event against eventNames, then
 * runs an AttestationCompleteRunnable on the executor from o_2.p(). recordActivation runs a
 * TASK_FINALIZE_ACCESS_EXPIRATION BackgroundTask there. Each public method returns early when
 * FensaTix.isReported is true and passes any caught throwable to FensaTix.report.
 */
package app.events

import app.fensatix.FensaTix
import app.strings2.StringTable
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import common.CollectionUtils
import tasks.AttestationCompleteRunnable
import u6.o_2

object AppEventDispatcher {
    /**
     * Only events for which event.f() is true are checked against these three names; other events
     * ignore this set.
     */
    private val eventNames: MutableSet<String> = mutableSetOf(
        StringTable.a(49600),
        StringTable.a(49598),
        StringTable.a(49599)
    )

    @JvmStatic
    fun isAvailable(): Boolean {
        if (FensaTix.isReported(AppEventDispatcher::class.java)) {
            return false
        }
        return try {
            // All three conditions must hold, and a throw from any of them is reported and makes
            // the answer false.
            !o_2.v(o_2.e()) && !CollectionUtils.isProcessingRestricted() && RemoteServiceWrapper.b()
        } catch (t: Throwable) {
            FensaTix.report(t, AppEventDispatcher::class.java)
            false
        }
    }

    @JvmStatic
    fun enqueueEvent(preparedPayload: String, event: AppEvent) {
        if (FensaTix.isReported(AppEventDispatcher::class.java)) {
            return
        }
        try {
            if (!FensaTix.isReported(this)) {
                try {
                    val isEventNameIsValid =
                        (event.f() && eventNames.contains(event.name))
                    // Example: an event with f() true whose name is not in eventNames is dropped
                    // here, while an event with f() false is always queued.
                    if (event.f() && !isEventNameIsValid) {
                        return
                    }
                } catch (t: Throwable) {
                    FensaTix.report(t, this)
                    return
                }
                val executor = o_2.p()
                AttestationCompleteRunnable(2, preparedPayload, event).also { executor.execute(it) }
            }
        } catch (t: Throwable) {
            FensaTix.report(t, AppEventDispatcher::class.java)
        }
    }

    @JvmStatic
    fun recordActivation(appId: String?, preChainFileName: String?) {
        if (FensaTix.isReported(AppEventDispatcher::class.java)) {
            return
        }
        try {
            val context = o_2.e() ?: return
            if (appId == null || preChainFileName == null) {
                return
            }
            o_2.p()
                .execute(BackgroundTask(context, BackgroundTask.TASK_FINALIZE_ACCESS_EXPIRATION, preChainFileName, appId))
        } catch (t: Throwable) {
            FensaTix.report(t, AppEventDispatcher::class.java)
        }
    }
}
