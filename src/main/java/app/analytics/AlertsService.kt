/*
 * Declares the calls every analytics back end answers: lifecycle calls, typed events, free-form
 * events by name and parameters, and user properties. Only available has a body; it returns true,
 * so a tracker is included unless it overrides it.
 */
package app.analytics

import app.analytics4.BaseEvent
import app.analytics4.CartEvent
import app.analytics4.CustomEvent
import app.analytics4.KeyValueEvent
import app.analytics4.ScreenEvent
import app.analytics4.ValueEvent

/**
 * One analytics back end (Firebase, Facebook, Mixpanel) or all of them at once (CompositeTracker).
 */
interface AlertsService {

    /** A tracker that is not available is left out of CompositeTracker. */
    fun available(): Boolean = true

    /** Sends the signed-in user's identity to the back end. */
    fun sync()

    fun init()

    fun reset()

    fun trackEvent(eventName: String, params: Map<String, String>)

    fun trackTransaction(event: CartEvent)

    fun trackAccount(event: ScreenEvent)

    fun trackCheckout(event: BaseEvent)

    fun trackRefund(event: ValueEvent)

    fun trackSettlement(event: CustomEvent)

    /**
     * Unlike trackEvent, params here may be null and its values may be of any type.
     */
    fun trackEventWithDevice(eventName: String, params: Map<String, Any>?)

    fun trackDevice(event: KeyValueEvent)

    fun setProperty(key: String, value: String?)
}
