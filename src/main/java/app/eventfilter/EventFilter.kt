/*
 * Strips restricted parameters from app events and drops blocked events, using rules parsed from
 * fetched app settings. enable sets the flag and calls loadRules, which fills rules and
 * blockedEventNames; filterParams and filterEvents read that shared state and do nothing until
 * enabled is true. Each entry point returns early under the FensaTix guard and reports any
 * Throwable it catches to FensaTix instead of throwing.
 */
package app.eventfilter

import app.fensatix.FensaTix
import app.strings2.StringTable
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONObject as JsonObject2
import sdkinternal.CollectionUtils
import u6.o_2

object EventFilter {

    @JvmField
    var enabled = false
    @JvmField
    val rules = ArrayList<EventRule>()
    @JvmField
    val blockedEventNames = HashSet<String>()

    @JvmStatic
    fun enable() {
        // Once FensaTix has reported this class, enabling is skipped and the filter stays off.
        if (FensaTix.isReported(EventFilter::class.java)) {
            return
        }

        try {
            enabled = true
            loadRules()
        } catch (t: Throwable) {
            FensaTix.report(t, EventFilter::class.java)
        }
    }

    @JvmStatic
    fun filterParams(parameters: MutableMap<String, String>, eventName: String) {
        if (FensaTix.isReported(EventFilter::class.java)) {
            return
        }

        try {
            if (!enabled) {
                return
            }

            // Copies the keys so entries can be removed from parameters while looping. Example:
            // parameters a, b, c and a matching rule listing b leave a and c; every rule with this
            // event name is applied in turn.
            val paramsKeysToRemove = ArrayList(parameters.keys)

            // Loops over a copy of rules rather than the shared list that loadRules clears and
            // refills.
            for (rule in ArrayList(rules)) {
                if (rule.eventName != eventName) {
                    continue
                }

                for (key in paramsKeysToRemove) {
                    if (rule.params.contains(key)) {
                        parameters.remove(key)
                    }
                }
            }
        } catch (t: Throwable) {
            FensaTix.report(t, EventFilter::class.java)
        }
    }

    @JvmStatic
    fun filterEvents(events: MutableList<AppEvent>) {
        if (FensaTix.isReported(EventFilter::class.java)) {
            return
        }

        try {
            if (!enabled) {
                return
            }

            // Removing through the iterator edits the caller's list in place during the loop,
            // dropping events whose name is in blockedEventNames.
            val it = events.iterator()
            while (it.hasNext()) {
                val next = it.next()
                if (blockedEventNames.contains(next.name)) {
                    it.remove()
                }
            }
        } catch (t: Throwable) {
            FensaTix.report(t, EventFilter::class.java)
        }
    }

    /**
     * Synchronized so two loads cannot clear and refill rules at once. The settings JSON maps
     * event names to objects: a true flag under the first looked-up key blocks the whole event;
     * otherwise the array under the second key lists parameters to strip.
     */
    @Synchronized
    fun loadRules() {
        if (FensaTix.isReported(this)) {
            return
        }

        try {
            val settings = FetchedAppSettingsManager.i(o_2.f(), false)

            if (settings != null) {
                val rulesJson = settings.restrictiveDataSetting()

                if (rulesJson != null && rulesJson.length > 0) {
                    val json = JsonObject2(rulesJson)

                    rules.clear()

                    val keys = json.keys()
                    while (keys.hasNext()) {
                        val eventName = keys.next() as String
                        val restrictiveParams = json.getJSONObject(eventName)

                        if (restrictiveParams == null) {
                            continue
                        }

                        if (restrictiveParams.optBoolean(StringTable.lookup(19960))) {
                            blockedEventNames.add(eventName)
                        } else {
                            val currentParams = restrictiveParams.optJSONArray(StringTable.lookup(19962))
                            val params: MutableList<String> = ArrayList()

                            val rule = EventRule(eventName, params)

                            // Without that array the rule keeps an empty list, so it matches the
                            // event but strips nothing.
                            if (currentParams != null) {
                                rule.params = CollectionUtils.jsonArrayToList(currentParams)
                            }

                            rules.add(rule)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // No-op
        } catch (t: Throwable) {
            // Any Exception, such as a JSONException from malformed settings, ends loading
            // silently with the rules added so far; only other Throwables reach FensaTix.
            FensaTix.report(t, this)
        }
    }

    class EventRule(var eventName: String, var params: List<String>)
}
