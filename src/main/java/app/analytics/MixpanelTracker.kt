/*
 * Sends analytics to Mixpanel. Typed events become JSON properties, people properties are set on
 * the current profile, and sync identifies the user from the profile source. The Mixpanel instance
 * exists only after init. Every method calls through a nullable reference, so calls made before
 * init are silently dropped. available() reads the feature flag store, and CompositeTracker uses
 * it to decide whether this tracker is kept and called.
 */
package app.analytics

import android.content.Context
import app.analytics4.BaseEvent
import app.analytics4.CartEvent
import app.analytics4.CustomEvent
import app.analytics4.KeyValueEvent
import app.analytics4.ScreenEvent
import app.analytics4.ValueEvent
import app.strings2.StringTable
import com.belrirex.sdk.config.EmergeSettings
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.mixpanel.android.mpmetrics.MixpanelAPI
import ik.emerge.velsario.R
import org.json.JSONArray
import org.json.JSONObject
import settings.FeatureFlagStore

class MixpanelTracker(
    val context: Context,
    val settings: EmergeSettings,
    private val profileSource: ProfileDataSource,
    private val consent: FeatureFlagStore,
) : AlertsService {
    private var mixpanel: MixpanelAPI? = null



    /**
     * Consent is read on every call, so changing the flag changes availability without rebuilding
     * the tracker.
     */
    override fun available(): Boolean = consent.isMixpanelEnabled()

    override fun init() {
        mixpanel = MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_id), false)
    }

    override fun trackEvent(eventName: String, params: Map<String, String>) = trackEventWithDevice(eventName, params)

    override fun trackTransaction(event: CartEvent) {

        // Each line item becomes a flat map. Variant and quantity are converted to Double, and
        // every product also carries the cart id.
        val products = event.items.map { item ->
            mapOf(
                StringTable.get(42664) to item.itemName,
                StringTable.get(42665) to item.itemSku,
                StringTable.get(42666) to item.itemVariant.toDouble(),
                StringTable.get(42667) to item.itemBrand,
                StringTable.get(42668) to item.itemCategory,
                StringTable.get(42669) to item.itemQuantity.toDouble(),
                StringTable.get(42670) to item.itemPrice,
                StringTable.get(42663) to event.cartId
            )
        }

        // The products list is a Collection, so toJsonObject wraps it in a JSONArray. The other
        // values are put as they are.
        val eventProperties = mapOf(
            StringTable.get(42671) to products,
            StringTable.get(42672) to event.timestamp.toDouble(),
            StringTable.get(42663) to event.cartId,
            StringTable.get(42673) to event.totalValue.toDouble(),
            StringTable.get(42674) to event.discount.toDouble(),
            StringTable.get(42675) to event.currency,
            StringTable.get(42676) to event.itemCount,
            StringTable.get(42677) to event.couponCode
        )

        mixpanel?.track(event.name, toJsonObject(eventProperties))
    }

    override fun trackAccount(event: ScreenEvent) {
        mixpanel?.track(event.name, toJsonObject(event.properties))
    }

    override fun trackCheckout(event: BaseEvent) {
        mixpanel?.track(event.name, toJsonObject(event.properties))
    }

    override fun trackRefund(event: ValueEvent) {
        mixpanel?.track(event.name, toJsonObject(event.properties))
    }

    override fun trackSettlement(event: CustomEvent) {
        mixpanel?.track(event.name, toJsonObject(event.properties))
    }

    override fun setProperty(key: String, value: String?) {
        mixpanel?.getPeople()?.set(key, value)
    }

    override fun trackEventWithDevice(eventName: String, params: Map<String, Any>?) {
        // Null params are tracked with a null properties object.
        mixpanel?.track(eventName,params?.let {
            toJsonObject(
                it
                )
        })
    }

    override fun reset() {
        mixpanel?.reset()
    }

    override fun trackDevice(event: KeyValueEvent) {
        mixpanel?.track(event.name, toJsonObject(event.properties))
    }
    private fun toJsonObject(map: Map<String, Any?>): JSONObject {
        val json = JSONObject()
        // Only Collection values are wrapped in JSONArray. Nested maps and other objects go to
        // JSONObject.put unchanged, and a null value leaves the key out.
        map.forEach { (k, v) -> json.put(k, if (v is Collection<*>) JSONArray(v) else v) }
        return json
    }

    override fun sync() {
        // Nothing happens when there is no profile. Kotlin's lowercase() ignores the device
        // locale, so the same email address yields the same identity on every device.
        profileSource.getUserProfile()?.let { user ->
            mixpanel?.identify(user.email.lowercase(), true)
            mixpanel?.getPeople()?.let {
                it.set(StringTable.get(42656), user.firstName)
                it.set(StringTable.get(42657), user.lastName)
            }
        }
    }
}
