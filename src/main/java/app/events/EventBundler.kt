/*
 * Builds the Bundle for a call with a given event type and app id. Only CUSTOM_APP_EVENTS calls
 * also carry events, which buildEventsJson serializes after EventFilter runs and the
 * limitEventAndDataUsage setting is read. Both methods return null when FensaTix.isReported is
 * already true, and on any throw after passing it to FensaTix.report.
 */
package app.events

import android.os.Bundle
import app.fensatix.FensaTix
import app.eventfilter.EventFilter
import app.strings2.StringTable
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.FetchedAppSettingsManager
import common.CollectionUtils
import org.json.JSONArray as JsonArray2

internal object EventBundler {
    /**
     * The log tag is RemoteServiceWrapper's simple class name, not this object's.
     */
    private val TAG: String = RemoteServiceWrapper::class.java.simpleName

    @JvmStatic
    fun buildBundle(eventType: RemoteServiceWrapper.EventType, applicationId: String, appEvents: List<AppEvent>): Bundle? {
        if (FensaTix.isReported(EventBundler::class.java)) {
            return null
        }
        try {
            val parameters = Bundle()
            parameters.putString(StringTable.a(49582), eventType.toString())
            parameters.putString(StringTable.a(49583), applicationId)

            if (RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS == eventType) {
                // If buildEventsJson returns null, the !! throws and the catch below turns that
                // into a null bundle; an empty array also yields null rather than a bundle without
                // events.
                val eventsJsonArray = buildEventsJson(applicationId, appEvents)!!
                if (eventsJsonArray.length() == 0) {
                    return null
                }
                parameters.putString(StringTable.a(49584), eventsJsonArray.toString())
            }
            return parameters
        } catch (t: Throwable) {
            FensaTix.report(t, EventBundler::class.java)
            return null
        }
    }

    private fun buildEventsJson(applicationId: String, appEvents: List<AppEvent>): JsonArray2? {
        if (FensaTix.isReported(this)) {
            return null
        }
        try {
            val eventsJsonArray = JsonArray2()

            // EventFilter gets a new list, so the caller's appEvents list is left as passed.
            val mutAppEvents = appEvents.toMutableList()
            EventFilter.filterEvents(mutAppEvents)

            // Stays false when settings are missing or the lookup throws.
            var limitEventAndDataUsage = false
            if (!FensaTix.isReported(this)) {
                try {
                    val settings = FetchedAppSettingsManager.i(applicationId, false)
                    if (settings != null) {
                        limitEventAndDataUsage = settings.limitEventAndDataUsage()
                    }
                } catch (t: Throwable) {
                    FensaTix.report(t, this)
                }
            }
            for (event in mutAppEvents) {
                if (event.e()) {
                    // Example: for events with e() true, limitEventAndDataUsage false keeps A with
                    // f() false and drops B with f() true; with it true, both are added.
                    if (event.f() && limitEventAndDataUsage) {
                        val defaultParams = event.d()
                        eventsJsonArray.put(defaultParams)
                    } else if (!event.f()) {
                        val defaultParams = event.d()
                        eventsJsonArray.put(defaultParams)
                    }
                } else {
                    CollectionUtils.logMessage(TAG, StringTable.a(49585) + event)
                }
            }
            return eventsJsonArray
        } catch (t: Throwable) {
            FensaTix.report(t, this)
            return null
        }
    }
}
