/*
 * Holds SDK message strings as static fields that start out null and are filled from the string
 * table when the object is first initialized.
 */
package com.velsario.iksdk.core

import app.strings2.StringTable

object SDKConstants {
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these nulls are
     * assigned before the init block below loads the real values; keep any new field above that
     * block.
     */
    @JvmField val DEVICE_SESSION_ERROR_CLOSING: String? = null
    @JvmField val DEVICE_SESSION_ERROR_CLOSING_ORCHESTRATOR: String? = null
    @JvmField val REQUIRED_MERCHANT_DATASOURCE: String? = null
    @JvmField val REQUIRED_PAYMENT_DATASOURCE: String? = null
    @JvmField val REQUIRED_CONFIGURATION_DATASOURCE: String? = null
    @JvmField val REQUIRED_PROFILE_DATASOURCE: String? = null
    @JvmField val REQUIRED_SECURE_STORAGE: String? = null
    @JvmField val REQUIRED_AUTH_WEB_DATASOURCE: String? = null

    init {
        // Fills the fields above when the class is loaded
        StringTable.load(SDKConstants::class.java, 321)
    }
}
