package app.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlin.Function1
import app.state2.Destination
import app.strings2.StringTable

abstract class DeepLinkHandler {
    /**
     * Handles an intent that opens a deep link; the base implementation does nothing.
     */
    open fun handleIntent(
        intent: Intent,
        action: Function1<in Destination, Unit>,
        context: Activity? = null
    ) {
    }

    /**
     * Maps the text after the separator in [uri] to a [Destination].
     */
    fun parseAction(uri: Uri): Destination {
        // If the separator is absent, indexOf returns -1 and the +1 makes the whole URI string the
        // action.
        val action = uri.toString().substring(uri.toString().indexOf(StringTable.get(1776)) + 1)
        // Any unmatched text, including an empty one, maps to Destination.Success.
        return when (action) {
            StringTable.get(1782) -> Destination.Empty
            StringTable.get(1781) -> Destination.Loading
            StringTable.get(1780) -> Destination.Retry
            StringTable.get(1779) -> Destination.Error
            StringTable.get(1778) -> Destination.Idle
            else -> Destination.Success
        }
    }
}
