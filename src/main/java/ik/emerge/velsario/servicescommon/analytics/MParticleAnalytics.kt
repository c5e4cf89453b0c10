/*
 * Sends analytics to mParticle: plain events, screen views, commerce events, navigation events,
 * user attributes and identity login. The SDK instance is fetched in setUp and held in analytics,
 * and until then most calls do nothing because they go through a null-safe reference. The cart,
 * screen, popup and navigation calls return early unless the feature flag repository's
 * getPrepaidEventLogging() is true, and they send each event's toHashMap() as custom attributes.
 * identify logs the current user in with ids from user helpers, settings and the profile, then may
 * alias the previous user to the new one.
 */
package ik.emerge.velsario.servicescommon.analytics

import android.content.Context
import com.belrirex.sdk.config.EmergeSettings
import com.belrirex.sdk.helper.UserHelper
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.commerce.CommerceEvent
import com.mparticle.commerce.Product
import com.mparticle.commerce.TransactionAttributes
import com.mparticle.identity.AliasRequest
import com.mparticle.identity.IdentityApiRequest
import core.ProfileDatasource
import app.strings2.StringTable
import ik.emerge.velsario.common.data.analytics.ButtonNavigationEvent
import ik.emerge.velsario.common.data.analytics.CartEvent
import ik.emerge.velsario.common.data.analytics.CartEventType
import ik.emerge.velsario.common.data.analytics.Event
import ik.emerge.velsario.common.data.analytics.LinkNavigationEvent
import ik.emerge.velsario.common.data.analytics.NavigationEvent
import ik.emerge.velsario.common.data.analytics.PopupViewEvent
import ik.emerge.velsario.common.data.analytics.ViewEvent
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

class MParticleAnalytics(
    val context: Context,
    val settings: EmergeSettings,
    private val profileDataSource: ProfileDatasource,
    private val featureFlag: FeatureFlagRepository,
) : EventTracker {

    /**
     * Null until setUp runs, and tearDown does not clear it.
     */
    private var analytics: MParticle? = null

    override fun setUp() {
        analytics = MParticle.getInstance()
    }

    override fun tearDown() {
        // Only logs the identity out. The instance stays set, so later calls still reach the SDK.
        analytics?.Identity()?.logout()

    }

    override fun track(event: String, values: Map<String, Any?>?) {
        analytics?.logEvent(
            MPEvent.Builder(event, MParticle.EventType.Other)
                .customAttributes(values)
                .build()
        )
    }

    override fun property(key: String, value: String?) {
        analytics?.let {
            val userIdentity = it.Identity().currentUser
            // A null value or a missing current user leaves attributes untouched, so passing null
            // does not clear an attribute.
            if (value != null && userIdentity != null) {
                userIdentity.setUserAttribute(key, value)
            }
        }
    }

    override fun logCartEvent(event: CartEvent) {
        if (!featureFlag.getPrepaidEventLogging()) return
        // Prices and amounts are converted to Double for the SDK.
        val products = event.products.map {
            Product.Builder(it.name, it.id, it.price.toDouble())
                .brand(it.brand)
                .category(it.category)
                .quantity(it.quantity)
                .build()
        }
        // The builder needs one product up front, so products must be non-empty: first() throws
        // NoSuchElementException on an empty list.
        val eventBuilder = CommerceEvent.Builder(event.eventType.getMParticleEventType(), products.first())
        // With two or more products the full list is passed as well. A single product is carried
        // by the constructor alone.
        if (products.size > 1) {
            eventBuilder.products(products)
        }
        val transactionAttributes =
            TransactionAttributes(event.transactionId)
                .setRevenue(event.totalAmount.toDouble())
                .setTax(event.taxAmount.toDouble())
                .setShipping(event.shippingAmount.toDouble())
                .setAffiliation(event.affiliation)
        val builtEvent =
            eventBuilder
                .transactionAttributes(transactionAttributes)
                .checkoutStep(event.checkoutStep)
                .checkoutOptions(event.couponCode)
                .customAttributes(event.toHashMap())
                .build()
        // Logs through MParticle.getInstance() rather than analytics, so this path does not depend
        // on setUp having stored the instance.
        MParticle.getInstance()?.logEvent(builtEvent)
    }

    /**
     * Uses the type's simplifiedName as the mParticle commerce action.
     */
    private fun CartEventType.getMParticleEventType() = this.simplifiedName

    override fun screen(name: String, values: Map<String, Any?>?) {
        analytics?.let { analytics ->
            analytics.logScreen(
                MPEvent.Builder(name, MParticle.EventType.Other)
                    .customAttributes(values)
                    .build()
            )
        }
    }

    override fun logScreenEvent(event: ViewEvent) {
        logScreenViewEvent(event)
    }

    override fun logPopupEvent(event: PopupViewEvent) {
        logScreenViewEvent(event)
    }

    /**
     * Shared by screen and popup views. The event is logged as a screen, using its name and
     * attribute map.
     */
    private fun logScreenViewEvent(event: Event) {
        if (!featureFlag.getPrepaidEventLogging()) return
        val mPEvent = MPEvent.Builder(
            event.name
        ).customAttributes(event.toHashMap())
            .build()
        analytics?.logScreen(mPEvent)
    }

    override fun logButtonNavigationEvent(event: ButtonNavigationEvent) {
        logNavigationEvent(event)
    }

    override fun logLinkNavigationEvent(event: LinkNavigationEvent) {
        logNavigationEvent(event)
    }

    /**
     * Shared by button and link navigation. Unlike screen views, these go through logEvent with
     * EventType.Navigation.
     */
    private fun logNavigationEvent(event: NavigationEvent) {
        if (!featureFlag.getPrepaidEventLogging()) return
        val mPEvent = MPEvent.Builder(
            event.name,
            MParticle.EventType.Navigation
        ).customAttributes(event.toHashMap())
            .build()
        analytics?.logEvent(mPEvent)
    }

    override fun identify() {
        analytics?.let { analytics ->
            val currentUser = analytics.Identity().currentUser?.also {
                it.setUserAttribute(StringTable.decode(2740), UserHelper.getFirstName(context))
                it.setUserAttribute(StringTable.decode(2741), UserHelper.getSurname(context))
            }

            // Identities come from the user helper (email and mobile), the settings' logged-in
            // user id as IdentityType.Other, and the profile's username as customer id. The
            // customer id is null when no profile is returned.
            val request = IdentityApiRequest
                .withUser(currentUser)
                .email(UserHelper.getEmail(context))
                .userIdentity(MParticle.IdentityType.Other, settings.getLoggedInUserId())
                .userIdentity(MParticle.IdentityType.MobileNumber, UserHelper.getMobile(context))
                .customerId(profileDataSource.profile()?.username)
                .build()

            // Aliasing runs only in the success callback, after login has returned both the new
            // and previous users.
            analytics.Identity().login(request).addSuccessListener { result ->
                val newUser = result.user
                val oldUser = result.previousUser
                // An empty stored email is mapped to null, so the check below treats missing and
                // empty alike. For example, a previous user with email "" is aliased, while one
                // with a non-empty email is not.
                val oldCustomerEmail = oldUser?.let { user ->
                    user.userIdentities[MParticle.IdentityType.Email] as? String
                }?.let { email ->
                    if (email.isNotEmpty()) email else null
                }
                // Link the previous user to the new one when it had no e-mail identity
                if (oldUser != null && oldCustomerEmail.isNullOrEmpty()) {
                    analytics.Identity().aliasUsers(
                        AliasRequest.builder(oldUser, newUser)
                            .build()
                    )
                }
            }
        }
    }
}
