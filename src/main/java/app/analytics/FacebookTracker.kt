/*
 * Forwards generic events to the Facebook App Events logger and turns every parameter into a
 * string. The typed track methods, sync, setProperty and reset do nothing. init must run first:
 * until then logger is null, and trackEventWithDevice returns without sending anything.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import app.analytics4.BaseEvent
import app.analytics4.CartEvent
import app.analytics4.CustomEvent
import app.analytics4.KeyValueEvent
import app.analytics4.ScreenEvent
import app.analytics4.ValueEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.FacebookSdk

class FacebookTracker(val context: Context) : AlertsService {
    private var logger: AppEventsLogger? = null

    override fun sync() {}

    override fun init() {

        FacebookSdk.sdkInitialize(context)

        logger = AppEventsLogger.newLogger(context)
    }

    override fun trackEvent(eventName: String, params: Map<String, String>) {
        // A Map<String, String> is accepted where Map<String, Any>? is expected, because Map's
        // value type is covariant.
        trackEventWithDevice(eventName, params)
    }

    override fun trackTransaction(event: CartEvent) {

    }

    override fun trackAccount(event: ScreenEvent) {

    }

    override fun trackCheckout(event: BaseEvent) {
    }

    override fun trackRefund(event: ValueEvent) {

    }

    override fun trackSettlement(event: CustomEvent) {

    }

    override fun trackEventWithDevice(eventName: String, params: Map<String, Any>?) {
        logger?.let {
            // Null params give a null bundle, so the event is logged without parameters. Each
            // value goes through toString, so the Int 3 is sent as "3".
            val bundle = params?.let { props -> Bundle().apply {
                props.forEach {(key, value) -> putString(key, value.toString()) }
            } }
            it.logEvent(eventName, bundle)
        }
    }

    override fun trackDevice(event: KeyValueEvent) {

    }

    override fun setProperty(key: String, value: String?) {

    }

    override fun reset() {

    }
}
