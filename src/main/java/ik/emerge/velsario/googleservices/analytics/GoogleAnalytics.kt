/*
 * Sends app events, screen views and user properties to Firebase Analytics when Google Play
 * services are present at construction. If that check fails or initialization throws, the
 * analytics handle stays null and every reporting call does nothing. Generic tracking merges
 * deviceInfo into the caller's values. Cart and typed events are sent only while the
 * prepaidEventLogging flag is on. identify and setUp route their user properties through property.
 */
package ik.emerge.velsario.googleservices.analytics

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.belrirex.sdk.config.EmergeSettings
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ik.emerge.velsario.common.data.analytics.ButtonNavigationEvent
import ik.emerge.velsario.common.data.analytics.CartEvent
import ik.emerge.velsario.common.data.analytics.CartEventType
import ik.emerge.velsario.common.data.analytics.Event
import ik.emerge.velsario.common.data.analytics.LinkNavigationEvent
import ik.emerge.velsario.common.data.analytics.PopupViewEvent
import ik.emerge.velsario.common.data.analytics.ViewEvent
import ik.emerge.velsario.common.interfaces.helpers.AppBuildInfo
import ik.emerge.velsario.servicescommon.analytics.SharedEventTracker
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import javax.inject.Inject
import app.strings2.StringTable

/**
 * Reports app events, screens and user properties to Firebase Analytics
 */
class GoogleAnalytics @Inject constructor(
    context: Context,
    private val settings: EmergeSettings,
    private val appBuildInfo: AppBuildInfo,
    private val featureFlag: FeatureFlagRepository,
) : SharedEventTracker() {
    /**
     * Null until init succeeds; every method reaches Firebase only through a safe call on it, so a
     * null handle turns reporting into no-ops.
     */
    private var analytics: FirebaseAnalytics? = null

    init {
        val googleAvailability = GoogleApiAvailability.getInstance()
        // Any result other than SUCCESS skips Firebase setup entirely and leaves analytics null.
        if(googleAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            try {
                FirebaseApp.initializeApp(context)
                analytics = Firebase.analytics
            } catch (e: Exception) {
                // The failure is printed and swallowed, so constructing the tracker never throws
                // from here.
                e.printStackTrace()
            }
        }
    }

    override fun track(event: String, values: Map<String?, Any?>?) {
        // A null values map stays null through toMutableMap and is merged with deviceInfo as is.
        analytics?.logEvent(getEventName(event), getBundle(merged(values?.toMutableMap(), deviceInfo)))
    }

    override fun logCartEvent(event: CartEvent) {
        // The flag is checked before analytics, so cart events are dropped even when Firebase is
        // ready.
        if (!featureFlag.prepaidEventLogging) return
        analytics?.apply {
            // Each product becomes its own Bundle, with the price converted to a Double. The
            // resulting array is attached to the event bundle under a single key as a parcelable
            // array.
            val itemParams = event.products.map {
                val bundle = Bundle()
                bundle.putString(StringTable.a(49255), it.id);
                bundle.putString(StringTable.a(49256), it.name);
                bundle.putString(StringTable.a(49257), it.category);
                bundle.putDouble(StringTable.a(49258), it.price.toDouble());
                bundle
            }.toTypedArray()
            val params = Bundle().apply {
                putString(StringTable.a(49259), event.transactionId)
                putDouble(StringTable.a(49260), event.totalAmount)
                putDouble(StringTable.a(49261), event.taxAmount)
                putDouble(StringTable.a(49262), event.shippingAmount)
                putString(StringTable.a(49263), event.affiliation)
                putString(StringTable.a(49264), event.couponCode)
                // This value is a fixed string, not taken from the event.
                putString(StringTable.a(49265), StringTable.a(49266))
                putParcelableArray(StringTable.a(49267), itemParams)
            }
            // Checkout is logged under a fixed event name; every other type uses its
            // simplifiedName.
            val eventName = when (event.eventType) {
                CartEventType.Checkout -> StringTable.a(49268)
                else -> event.eventType.simplifiedName
            }
            logEvent(eventName, params)
        }
    }

    override fun screen(name: String, values: Map<String?, Any?>?) {
        // Screen views are logged as an ordinary event with a fixed name and a bundle built from
        // the screen name and values.
        analytics?.logEvent(StringTable.a(49274), getScreenBundle(name, values))
    }

    override fun logScreenEvent(event: ViewEvent) {
        logEvent(event)
    }

    override fun logPopupEvent(event: PopupViewEvent) {
        logEvent(event)
    }

    override fun logButtonNavigationEvent(event: ButtonNavigationEvent) {
        logEvent(event)
    }

    override fun logLinkNavigationEvent(event: LinkNavigationEvent) {
        logEvent(event)
    }

    /**
     * Shared path for the screen, popup, button and link events. The event's hash map becomes the
     * parameters, and nothing is sent while the flag is off.
     */
    private fun logEvent(event: Event) {
        if (featureFlag.prepaidEventLogging) {
            val params = getBundle(event.toHashMap())
            analytics?.logEvent(event.simplifiedName, params)
        }
    }

    override fun identify() {
        val userId = settings.loggedInUserId
        val merchantId = settings.loggedInMerchantId
        // The Firebase user id is set only for a non-blank id, and a blank id leaves any earlier
        // one in place.
        if(userId.isNotBlank()) {
            analytics?.setUserId(userId)

            property(StringTable.a(49249), userId)
        }
        // A merchant id of 0 counts as absent; for example, 42 is sent as the string "42".
        if(merchantId != 0L) property(StringTable.a(49250), "$merchantId")
        // The device model and build name are set on every call, whether or not a user is logged
        // in.
        property(StringTable.a(49251), Build.MODEL)
        property(StringTable.a(49252), appBuildInfo.BUILD_NAME)
    }

    override fun setUp() {
        property(StringTable.a(49275), appBuildInfo.FLAVOR)
    }

    /**
     * A null value is passed on unchanged to Firebase.
     */
    override fun property(key: String, value: String?) {
        analytics?.setUserProperty(key, value)
    }

    /**
     * Returns true even when Play services were missing and analytics is null.
     */
    override fun available() = true
}
