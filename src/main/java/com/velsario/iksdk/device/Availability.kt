/*
 * Models whether a device can be used: a single available state, or one of several unavailable
 * states that may carry a message.
 */
package com.velsario.iksdk.device

import app.strings2.StringTable

sealed class Availability {
    object Available : Availability()
    sealed class Unavailable(val message: String? = null) : Availability() {
        class NotConfigured(reason: String) : Unavailable(reason)
        object NotSupported : Unavailable()
        object Disconnected : Unavailable()
        class MissingPermissions(val permissions: Set<String>) :
            Unavailable(permissions.joinToString(StringTable.get(67489)))

        /**
         * The message is the exception's own message, so it can be null.
         */
        class Error(val exception: Throwable) : Unavailable(exception.message)
    }
}
