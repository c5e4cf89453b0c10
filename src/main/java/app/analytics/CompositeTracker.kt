/*
 * Fans out every analytics call to a set of child trackers. It keeps only those whose available()
 * was true at construction and initializes them right away. Most track methods filter the list
 * again on each call, so a tracker that later reports unavailable is skipped. However, sync, init,
 * reset, setProperty and trackEventWithDevice reach every kept tracker regardless.
 * trackEventWithDevice also normalizes the event name and appends device fields before forwarding.
 */
package app.analytics

import app.analytics4.BaseEvent
import app.analytics4.CartEvent
import app.analytics4.CustomEvent
import app.analytics4.KeyValueEvent
import app.analytics4.ScreenEvent
import app.analytics4.ValueEvent
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import app.strings2.StringTable
import ik.emerge.velsario.servicescommon.analytics.data.DeviceInfo
import java.util.Locale

class CompositeTracker(
    val session: CrashlyticsLogger,
    vararg trackers: AlertsService,
) : AlertsService {

    /**
     * The list is filtered once here. A tracker that is unavailable at construction is never
     * added, even if it becomes available later.
     */
    private val trackers =
        ArrayList<AlertsService>(trackers.filter { it.available() }) // Only keep available trackers

    init {
        // This runs after the property initializer above, so init only reaches the kept trackers.
        init()
    }

    /**
     * The crash logger's identify runs before any child tracker syncs.
     */
    override fun sync() = session.identify().also { trackers.forEach { it.sync() } }

    override fun init() = trackers.forEach { it.init() }

    override fun reset() = trackers.forEach { it.reset() }

    override fun trackCheckout(event: BaseEvent) {
        trackers.filter { it.available() }.forEach { it.trackCheckout(event) }
    }

    override fun trackRefund(event: ValueEvent) {
        trackers.filter { it.available() }.forEach { it.trackRefund(event) }
    }

    override fun trackEvent(eventName: String, params: Map<String, String>) {
        trackers.filter { it.available() }.forEach { it.trackEvent(eventName, params) }
    }

    override fun trackTransaction(event: CartEvent) {
        trackers.filter { it.available() }.forEach { it.trackTransaction(event) }
    }

    override fun trackAccount(event: ScreenEvent) {
        trackers.filter { it.available() }.forEach { it.trackAccount(event) }
    }

    override fun trackSettlement(event: CustomEvent) {
        trackers.filter { it.available() }.forEach { it.trackSettlement(event) }
    }

    override fun setProperty(key: String, value: String?) {
        trackers.forEach { it.setProperty(key, value) }
    }

    override fun trackEventWithDevice(eventName: String, params: Map<String, Any>?) {
        // The name is lowercased with Locale.ROOT, so the result does not depend on the device
        // locale.
        val name = eventName.replace(StringTable.get(42577), StringTable.get(42578)).lowercase(Locale.ROOT)
        val deviceInfo = DeviceInfo()
        val deviceProps = LinkedHashMap<String, Any>().apply {
            // Each !! throws NullPointerException if DeviceInfo leaves that field null. That ends
            // the call before any tracker receives the event.
            put(StringTable.get(42581), deviceInfo.device!!)
            put(StringTable.get(42582), deviceInfo.model!!)
            put(StringTable.get(42583), deviceInfo.brand!!)
            put(StringTable.get(42584), deviceInfo.manufacturer!!)
            put(StringTable.get(42585), deviceInfo.software!!)
        }
        // Device entries are added after params, so they replace any param with the same key.
        // Insertion order keeps the params first.
        val combinedProps = LinkedHashMap<String, Any>().apply {
            params?.let { putAll(it) }
            putAll(deviceProps)
        }
        trackers.forEach { it.trackEventWithDevice(name, combinedProps) }
    }

    override fun trackDevice(event: KeyValueEvent) {
        trackers.filter { it.available() }.forEach { it.trackDevice(event) }
    }
}
