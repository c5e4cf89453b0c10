/*
 * Object exposed to a WebView's JavaScript: page scripts can call login, which runs the supplied
 * callback, and platform.
 */
package com.velsario.components.web.model

import android.webkit.JavascriptInterface
import app.strings2.StringTable

open class WebBridge(val onLoginRequest: () -> Unit = {}) {

    val platform: String = StringTable.get(7490)
    val name: String = StringTable.get(7491)
    var printer: Boolean = false
        private set

    @JavascriptInterface
    fun login() {
        onLoginRequest.invoke()
    }

    @JavascriptInterface
    open fun platform(): String {
        return platform
    }

    @Suppress("UNUSED_PARAMETER")
    fun requestState(state: String) {
    }

    @Suppress("UNUSED_PARAMETER")
    fun printDocument(document: String, documentName: String) {
    }
}
