/*
 * Exposes seven nullable EMV-related strings as static Java fields through @JvmField, all
 * initialised to null here, and loads a string table for this class when the object is
 * initialised.
 */
package com.velsario.iksdk.mirivo.helpers

import app.strings2.StringTable

object Constants {
    // Mirivo constants
    @JvmField
    val EMV_GENERAL_MESSAGE: String? = null
    @JvmField
    val EMV_CONTACT_CAPK: String? = null
    @JvmField
    val EMV_CONTACTLESS_CAPK: String? = null
    @JvmField
    val EMV_CONTACT_CONFIG: String? = null
    @JvmField
    val EMV_CONTACT_REFUND_CONFIG: String? = null
    @JvmField
    val EMV_CONTACTLESS_CONFIG: String? = null
    @JvmField
    val EMV_CONTACTLESS_REFUND_CONFIG: String? = null

    init {
        // string table setup for this class
        StringTable.load(Constants::class.java, 272)
    }
}
