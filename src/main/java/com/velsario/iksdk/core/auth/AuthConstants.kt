package com.velsario.iksdk.core.auth

import app.strings2.StringTable

/**
 * Keep init below the fields so their null and zero initialisers run before load, not after.
 */
object AuthConstants {
    @JvmField val AUTH_PREFIX: String? = null
    @JvmField val AUTH_HEADER: String? = null
    @JvmField val AUTH_MAX_RETRIES: Int = 0

    init {
        // Fills the fields above when the class is loaded
        StringTable.load(AuthConstants::class.java, 576)
    }
}
