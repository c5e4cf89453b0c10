/*
 * Holds web-layer constants; the string ones are declared null here and exposed as static fields
 * through @JvmField.
 */
package com.velsario.components.web.model

import app.strings2.StringTable

object WebConstants {

    init {
        // Registers this class with the string table.
        StringTable.register(WebConstants::class.java, 418)
    }

    @JvmField
    val WEB_ERROR_PREFIX: String? = null

    /**
     * A compile-time constant, inlined at each use.
     */
    const val WEB_BRIDGE_ERROR_LOGIN_REQUIRED = 0

    @JvmField
    val AUTH_LEGACY_SESSION: String? = null
    @JvmField
    val AUTH_ID_TOKEN: String? = null
    @JvmField
    val AUTH_REFRESH_TOKEN: String? = null
}
