package app.delegate

import app.analytics3.Analytics
import app.strings2.StringTable

class MessageSender(private val dispatcher: Analytics) {

    /**
     * enableButton defaults to false, so callers that omit it get the alternate value for the
     * special key.
     */
    fun sendMessage(value : String, enableButton: Boolean = false) {

        // Only this one key takes a different value when the button is not enabled.
        if (value == StringTable.decode(68207)) {
            dispatcher.addTags(mapOf(value to if (!enableButton) StringTable.decode(68209) else StringTable.decode(68208)))
        } else {
            dispatcher.addTags(mapOf(value to StringTable.decode(68208)))
        }
    }
}
