/*
 * Fans every analytics call out to a list of trackers, and is itself one tracker. Trackers whose
 * available() is false at construction are dropped, and setUp runs on the rest right away, so
 * callers need not call it. For track and screen, each tracker gets the name rewritten by string
 * replacement and lowercasing, along with the caller's values merged with freshly read device
 * fields. The typed log methods pass each event through unchanged.
 */
package ik.emerge.velsario.servicescommon.analytics

import android.text.TextUtils
import app.strings2.StringTable
import ik.emerge.velsario.common.data.analytics.ButtonNavigationEvent
import ik.emerge.velsario.common.data.analytics.CartEvent
import ik.emerge.velsario.common.data.analytics.LinkNavigationEvent
import ik.emerge.velsario.common.data.analytics.PopupViewEvent
import ik.emerge.velsario.common.data.analytics.ViewEvent
import ik.emerge.velsario.servicescommon.analytics.data.DeviceInfo

class AnalyticsManager(vararg providers: EventTracker) : EventTracker {

    private val repositories: List<EventTracker>

    init {
        // Trackers keep the order given, so they are called in argument order. With no providers,
        // every call does nothing.
        repositories = providers.toList().filter { it.available() }
        setUp()
    }

    override fun setUp() {
        repositories.forEach { it.setUp() }
    }

    override fun tearDown() {
        repositories.forEach { it.tearDown() }
    }

    override fun track(event: String, values: Map<String, Any?>?) {
        repositories.forEach { repository ->
            val composedValues = (values ?: emptyMap()).toMutableMap()
            // Device fields are read again for each tracker, so every call builds a new DeviceInfo
            // per tracker.
            val deviceInfo = getDeviceInfo().toMutableMap()

            repository.track(
                event.replace(StringTable.decode(34832), StringTable.decode(34833))
                    .lowercase(),
                composedValues merge deviceInfo
            )
        }
    }

    override fun logCartEvent(event: CartEvent) {
        // available() is asked again here, so a tracker that has become unavailable since
        // construction is skipped for the typed events. track, screen, property and identify do
        // not check it again.
        repositories.filter { it.available() }
            .forEach { it.logCartEvent(event) }
    }

    override fun screen(name: String, values: Map<String, Any?>?) {
        repositories.forEach { repository ->
            val screenNameArr = name.split(Regex(StringTable.decode(34822))).toTypedArray()
            val composedValues = (values ?: emptyMap()).toMutableMap()
            val deviceInfo = getDeviceInfo().toMutableMap()

            repository.screen(
                TextUtils.join(StringTable.decode(34823), screenNameArr)
                    .replace(StringTable.decode(34825), StringTable.decode(34826))
                    .replace(StringTable.decode(34827), StringTable.decode(34828))
                    .lowercase(),
                composedValues merge deviceInfo
            )
        }
    }

    override fun logScreenEvent(event: ViewEvent) {
        repositories.filter { it.available() }
            .forEach { it.logScreenEvent(event) }
    }

    override fun logPopupEvent(event: PopupViewEvent) {
        repositories.filter { it.available() }
            .forEach { it.logPopupEvent(event) }
    }

    override fun logButtonNavigationEvent(event: ButtonNavigationEvent) {
        repositories.filter { it.available() }
            .forEach { it.logButtonNavigationEvent(event) }
    }

    override fun logLinkNavigationEvent(event: LinkNavigationEvent) {
        repositories.filter { it.available() }
            .forEach { it.logLinkNavigationEvent(event) }
    }

    override fun property(key: String, value: String?) {
        repositories.forEach { it.property(key, value) }
    }

    override fun identify() {
        repositories.forEach { it.identify() }
    }

    /**
     * Keys from both maps are kept, and for a shared key the second map's value wins unless it is
     * null. Example: {a=1} merge {a=2, b=3} gives {a=2, b=3}, so device fields override caller
     * values of the same name.
     */
    private infix fun Map<String, Any?>.merge(second: Map<String, Any?>?): Map<String, Any?> {
        return (this.keys + second!!.keys).associateWith { second[it] ?: this.getValue(it) }
    }

    /**
     * Fills a LinkedHashMap so the five device fields keep this insertion order.
     */
    private fun getDeviceInfo(): Map<String, Any?> {
        val deviceInfo = DeviceInfo()
        val deviceData: MutableMap<String, Any?> = LinkedHashMap()

        deviceData[StringTable.decode(34810)] = deviceInfo.device
        deviceData[StringTable.decode(34811)] = deviceInfo.model
        deviceData[StringTable.decode(34812)] = deviceInfo.brand
        deviceData[StringTable.decode(34813)] = deviceInfo.manufacturer
        deviceData[StringTable.decode(34814)] = deviceInfo.software
        return deviceData
    }
}
