/*
 * Lets WebView JavaScript call in to get a refreshed token string.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview

import android.webkit.JavascriptInterface

interface JavaScriptBridge {
    @JavascriptInterface
    @Throws(InterruptedException::class)
    fun getRefreshedToken(): String
}
