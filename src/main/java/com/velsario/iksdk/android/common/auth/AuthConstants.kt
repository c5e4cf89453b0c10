/*
 * Holds auth-related keys as static fields that start as null and are filled by the init block.
 * Kotlin runs init when the object first loads, which also happens when Java first reads a
 * @JvmField.
 */
package com.velsario.iksdk.android.common.auth

import app.strings2.StringTable

object AuthConstants {

    // Result params
    @JvmField val AUTH_SUCCESS: String? = null
    @JvmField val AUTH_FAILED: String? = null

    @JvmField val AUTH_REFRESH_TOKEN: String? = null
    @JvmField val AUTH_ID_TOKEN: String? = null
    @JvmField val AUTH_LEGACY_SESSION: String? = null

    // Error params
    @JvmField val ERROR_MESSAGE: String? = null
    @JvmField val AUTH_NO_COOKIES: String? = null

    @JvmField val AUTH_SCREEN_KEY: String? = null
    /**
     * A compile-time constant, inlined at each use and not touched by the init block.
     */
    const val AUTH_SCREEN_VALUE = 0

    @JvmField val ARG_ERROR_TITLE: String? = null
    @JvmField val ARG_ERROR_CODE: String? = null
    @JvmField val ARG_ERROR_MESSAGE: String? = null

    @JvmField val ARG_AUTH_ALLOW_MISSING_LEGACY: String? = null

    @JvmField val PHONE_NUMBER_PREFIX: String? = null
    @JvmField val EMAIL_ADDRESS_PREFIX: String? = null

    // Authentication WebView
    @JvmField val AUTH_STATE: String? = null
    @JvmField val AUTH_WEB_DOMAIN_URL: String? = null
    @JvmField val WEB_VIEW_APP_CODE: String? = null
    @JvmField val WEB_VIEW_CALLBACK_URL: String? = null
    @JvmField val WEB_VIEW_SIGN_IN: String? = null
    @JvmField val WEB_VIEW_SIGN_UP: String? = null
    @JvmField val WEB_VIEW_ON_BOARDING: String? = null

    // Fills the string constants above
    init {
        // Reads of these fields before init has finished would see null.
        StringTable.a(AuthConstants::class.java, 42)
    }
}
