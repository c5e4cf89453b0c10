/*
 * Records which callback objects have had a throwable reported. While enabled, it forwards the
 * throwable to the crash reporter and to instrument data once the SDK is ready. The record holds
 * callbacks weakly, so an entry disappears when its callback is garbage collected.
 */
package app.fensatix

import android.os.Handler
import android.os.Looper
import com.facebook.internal.instrument.InstrumentData
import crash.CrashReporter
import sdk.SdkStatus
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    private val reported: MutableSet<Any?> = Collections.newSetFromMap(WeakHashMap())
    private var enabled = false
    fun disable() {
        enabled = false
    }

    // Always false, so throwables are never rethrown on the main thread.
    fun shouldRethrow(): Boolean {
        return false
    }

    fun enable() {
        enabled = true
    }

    fun isReported(callbackInstance: Any): Boolean {
        return reported.contains(callbackInstance)
    }

    fun report(t: Throwable?, callbackInstance: Any) {
        // While disabled nothing is recorded, so isReported stays false for that callback.
        if (!enabled) {
            return
        }
        reported.add(callbackInstance)
        // The callback is marked as reported even when the SDK is not ready and nothing is sent.
        if (SdkStatus.isReady()) {
            CrashReporter.report(t)
            InstrumentData.Builder.build(t, InstrumentData.Type.FensaTix).save()
        }
        rethrowOnMainThread(t)
    }

    fun forget(callbackInstance: Any?) {}
    fun reset() {
        clearReported()
    }

    fun clearReported() {
        reported.clear()
    }

    fun rethrowOnMainThread(throwable: Throwable?) {
        if (shouldRethrow()) {
            Handler(Looper.getMainLooper())
                .post(object : Runnable {
                    override fun run() {
                        throw RuntimeException(throwable)
                    }
                })
        }
    }
}
