/*
 * Sends app analytics to Firebase Analytics, but only when Google Play services report success and
 * Firebase initialises; otherwise analytics stays null and every method quietly does nothing. sync
 * and init write user properties for the user, merchant, device model, app variant and session
 * subtitle. Generic events go through trackEventWithDevice, which merges in properties from
 * newPropertyMap. Cart transactions become events carrying one bundle per item, while refund,
 * checkout, account, settlement and device events share logEventBundle. Cart events and
 * logEventBundle are gated on the prepaidEventLogging flag, but generic events are not.
 */
package app.tracking

import android.content.Context
import android.os.Build
import android.os.Bundle
import app.analytics.BaseTracker
import app.analytics4.BaseEvent
import app.analytics4.CartEvent
import app.analytics4.CustomEvent
import app.analytics4.KeyValueEvent
import app.analytics4.NamedStringMap
import app.analytics4.ScreenEvent
import app.analytics4.ValueEvent
import app.strings2.StringTable
import com.belrirex.sdk.config.EmergeSettings
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import display.DisplayInfo
import ik.emerge.velsario.R
import ik.emerge.velsario.common.data.analytics.CartEventType
import app.resources3.ResourceAccessor
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

class FirebaseAnalyticsTracker(
    context: Context,
    private val settings: EmergeSettings,
    private val sessionStore: DisplayInfo,
    private val config: FeatureFlagRepository,
    private val resources: ResourceAccessor,
) : BaseTracker() {

    /**
     * Stays null when Play services are unavailable or initialisation throws; every logging path
     * checks it, so in those cases events are dropped silently.
     */
    private var analytics: FirebaseAnalytics? = null

    // Firebase is only set up when Google Play services are usable on the device
    init {
        val googlePlayServiceAvailable = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context)
        if (googlePlayServiceAvailable == ConnectionResult.SUCCESS) {
            // A failure here is printed and swallowed, which leaves analytics null rather than
            // failing construction.
            try {
                FirebaseApp.initializeApp(context)
                analytics = Firebase.analytics
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun sync() {
        val userId = settings.loggedInUserId
        val merchantId = settings.loggedInMerchantId
        // The user id is set both as Firebase's user id and as a user property, but only when it
        // is non-blank.
        if (!userId.isNullOrBlank()) {
            analytics?.setUserId(userId)
            setProperty(StringTable.get(8575), userId)
        }
        // A merchant id of 0 is treated as no merchant and is skipped.
        if (merchantId != 0L) {
            setProperty(StringTable.get(8576), merchantId.toString())
        }
        setProperty(StringTable.get(8577), Build.MODEL)
        setProperty(StringTable.get(8578), resources.getString(R.string.variant_name))
    }

    /**
     * Reports true even when analytics is null, so callers still dispatch here and their calls
     * become no-ops.
     */
    override fun available(): Boolean = true

    override fun init() {
        setProperty(StringTable.get(8579), sessionStore.subtitle)
    }

    override fun trackEvent(name: String, properties: Map<String, String>) {
        trackEventWithDevice(name, properties)
    }

    override fun trackTransaction(transaction: CartEvent) {
        // Cart events are dropped entirely while the prepaidEventLogging flag is off.
        if (!config.prepaidEventLogging) {
            return
        }
        val firebaseAnalytics = analytics
        if (firebaseAnalytics != null) {
            // Each cart item becomes its own Bundle with its variant stored as a double, and the
            // resulting array is attached to the event parameters below.
            val items = transaction.items.map {
                val bundle = Bundle()
                bundle.putString(StringTable.get(8585), it.itemPrice)
                bundle.putString(StringTable.get(8586), it.itemName)
                bundle.putString(StringTable.get(8587), it.itemCategory)
                bundle.putDouble(StringTable.get(8588), it.itemVariant.toDouble())
                bundle
            }.toTypedArray()
            val parameters = Bundle()
            parameters.putString(StringTable.get(8589), transaction.cartId)
            parameters.putDouble(StringTable.get(8590), transaction.timestamp.toDouble())
            parameters.putDouble(StringTable.get(8591), transaction.totalValue.toDouble())
            parameters.putDouble(StringTable.get(8592), transaction.discount.toDouble())
            parameters.putString(StringTable.get(8593), transaction.currency)
            parameters.putString(StringTable.get(8594), transaction.couponCode)
            parameters.putString(StringTable.get(8595), StringTable.get(8596))
            parameters.putParcelableArray(StringTable.get(8597), items)
            // Checkout gets a fixed event name from the string table; every other type uses its
            // simplifiedName.
            val event = when (transaction.eventType) {
                CartEventType.Checkout -> StringTable.get(8598)
                else -> transaction.eventType.simplifiedName
            }
            firebaseAnalytics.logEvent(event, parameters)
        }
    }

    override fun trackRefund(event: ValueEvent) {
        logEventBundle(event)
    }

    override fun trackCheckout(event: BaseEvent) {
        logEventBundle(event)
    }

    override fun trackAccount(event: ScreenEvent) {
        logEventBundle(event)
    }

    override fun trackSettlement(event: CustomEvent) {
        logEventBundle(event)
    }

    override fun setProperty(key: String, value: String?) {
        val firebaseAnalytics = analytics
        if (firebaseAnalytics != null) {
            firebaseAnalytics.setUserProperty(key, value)
        }
    }

    /**
     * Unlike the other track methods, this path ignores prepaidEventLogging. The name passes
     * through sanitizeName, and the caller's properties, copied into a mutable map (or null), are
     * merged with newPropertyMap before conversion to a Bundle.
     */
    override fun trackEventWithDevice(name: String, properties: Map<String, Any>?) {
        analytics?.let { firebaseAnalytics ->
            val sanitizedEventName = name.sanitizeName()
            val mergedEventProperties = mergeProperties(
                map = properties?.toMutableMap(),
                with = newPropertyMap(),
            )
            val bundle = toBundle(mergedEventProperties)
            firebaseAnalytics.logEvent(sanitizedEventName, bundle)
        }
    }

    override fun trackDevice(event: KeyValueEvent) = logEventBundle(event)

    /**
     * Shared by refund, checkout, account, settlement and device events: the event's value becomes
     * the Firebase event name and its properties become the parameters.
     */
    fun logEventBundle(event: NamedStringMap) {
        if (!config.prepaidEventLogging) {
            return
        }
        val bundle = toBundle(event.properties)
        analytics?.logEvent(event.value, bundle)
    }
}
