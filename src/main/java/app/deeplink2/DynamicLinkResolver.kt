package app.deeplink2

import android.app.Activity
import android.content.Intent
import app.deeplink.DeepLinkHandler
import kotlin.Function1
import app.state2.Destination
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * [DeepLinkHandler] that resolves Firebase dynamic links from an intent,
 * handling the result in a [DynamicLinkListener].
 */
class DynamicLinkResolver : DeepLinkHandler() {

    /**
     * Completion is asynchronous: the callback runs later from the listener, not before this
     * method returns.
     */
    override fun handleIntent(
        intent: Intent,
        callback: Function1<in Destination, Unit>,
        activity: Activity?
    ) {
        // Passes itself so the listener parses links with this resolver's parseAction.
        val listener = DynamicLinkListener(
            resolver = this,
            callback = callback
        )

        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnCompleteListener(listener)
    }
}
