/*
 * Drives a WebView bound from a parent view, turning each WebPage emitted by a flow into a page
 * load with optional session cookies, and reports the outcomes through constructor callbacks. The
 * WebViewClient stores a main-frame error in a shared field and reports it once the page finishes.
 * It also intercepts navigation to phone, email and auth URLs as judged by the validator. The
 * chrome client is attached only when a load starts; it forwards console lines and checks runtime
 * permissions for site permission requests, launching a request when some are missing. That
 * launch's result comes back as a later WebPage whose permission map goes to the pending listener.
 */
package com.velsario.components.web

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import app.strings2.StringTable
import com.velsario.components.R
import com.velsario.components.base.BaseComponent
import com.velsario.components.databinding.ComponentIkWebBinding
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.extractDomainWithoutSubDomain
import com.velsario.components.utils.fadeTo
import com.velsario.components.web.exceptions.WebError
import com.velsario.components.web.model.UriValidator
import com.velsario.components.web.model.WebBridge
import com.velsario.components.web.model.WebPage
import com.velsario.components.web.utils.PermissionResultListener
import kotlinx.coroutines.flow.Flow
import androidx.core.content.ContextCompat

class WebComponent(
    lifecycleOwner: LifecycleOwner,
    parent: View,
    val onPageError: (url: String, error: WebError) -> Unit = { _, _ -> },
    val onPageLoaded: (url: String) -> Unit = {},
    val onCookiesReceived: (map: Map<String, String>) -> Unit = {},
    val onHandleIntent: (Intent) -> Unit = {},
    val validator: UriValidator = DefaultUriValidator(),
    webBridge: WebBridge? = null,
    val onUrlUpdated: (url: String?) -> Unit = {},
    val onConsoleMessageReceived: (msg: String) -> Unit = {},
    val permissionLauncher: ActivityResultLauncher<Array<String>>? = null
) : BaseComponent<Resource<*>>(lifecycleOwner) {

    // The root of this binding is the WebView itself, so every setting and load goes through
    // binding.root.
    private val binding = ComponentIkWebBinding.bind(parent)
    // Set only inside the removeAllCookies callback, so it stays null until the first cookie clear
    // completes; both the auth-URL check and the permission host check read it.
    private var urlToLoad: String? = null
    // Carries a main-frame error from onReceivedError to onPageFinished; it is cleared after
    // reporting and before each new load so a stale error is not reported for the next page.
    private var exception: WebError? = null
    private val webClient = object : WebViewClient() {

        // Passes each visited-history URL, which may be null, to onUrlUpdated before the default
        // handling.
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            onUrlUpdated.invoke(url)
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        // Each finished load is reported as either loaded or failed: a main-frame failure recorded
        // earlier makes this call onPageError instead of onPageLoaded and then reset the field.
        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
            if (exception == null) onPageLoaded(url) else {
                onPageError(
                    url,
                    exception!!
                )
                exception = null
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // Subresource failures are ignored, so a page with one broken image still counts as
            // loaded.
            if (request.isForMainFrame) {
                exception = WebError(request.url, error.errorCode, error.description)
            }
        }

        // Returning true stops the WebView from navigating; the checks run in order (phone, email,
        // auth state, auth URL) and the first one that returns wins. An auth failure or a
        // credential read error is reported, then falls through to the later checks.
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url
            if (validator.isPhoneNumber(url)) {
                onHandleIntent(Intent(StringTable.get(37832), request.url))
                return true
            }
            if (validator.isEmailAddress(url)) {
                onHandleIntent(Intent(StringTable.get(37833), request.url))
                return true
            }
            if (validator.hasAuthState(url)) {
                if (validator.isAuthSuccess(url)) {
                    try {
                        // On success the cookies for the callback URL go to onCookiesReceived and
                        // navigation stops; if reading them throws, an error with code 0 is
                        // reported.
                        val credentials: Map<String, String> = getCredentials(url)
                        onCookiesReceived(credentials)
                        return true
                    } catch (e: Exception) {
                        onPageError(
                            request.url.toString(),
                            WebError(request.url, 0, e.message.toString())
                        )
                    }
                } else if (validator.isAuthFailed(url)) {
                    onPageError(
                        request.url.toString(),
                        WebError(request.url, WebViewClient.ERROR_AUTHENTICATION, StringTable.get(37835))
                    )
                }
            }
            // An auth URL is skipped when cookies already exist for the loaded URL, so a session
            // set by loadUrlWithCookies is kept.
            if (validator.isAuthUrl(url)) {
                if (urlToLoad != null && CookieManager.getInstance().getCookie(urlToLoad!!) != null) {
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    // Property initializers and init blocks run top to bottom, so chromeClient, declared below, is
    // not yet set here; that is why it is attached later in loadUrlWithCookies.
    init {
        with(binding.root.settings) {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            mediaPlaybackRequiresUserGesture = false
            // LOAD_NO_CACHE makes every load fetch from the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        binding.root.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.root.webViewClient = webClient
        if (webBridge != null) {
            // Page JavaScript reaches the bridge under the bridge's own name.
            binding.root.addJavascriptInterface(webBridge, webBridge.name)
        }
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            // Joins message, source, line number and level with string-table separators into one
            // line.
            val message =
                "${StringTable.get(42450)}${consoleMessage.message()}${StringTable.get(42451)}${consoleMessage.sourceId()}${StringTable.get(42452)}${consoleMessage.lineNumber()}${StringTable.get(42453)}${consoleMessage.messageLevel()}"
            onConsoleMessageReceived.invoke(message)
            // Returning true marks the message as handled by this client.
            return true
        }

        // Denies any origin whose host differs from the loaded URL's host, ignoring case;
        // otherwise maps requested web resources to runtime permissions and asks only for those
        // not yet held.
        override fun onPermissionRequest(request: PermissionRequest) {
            // Only a page of the loaded page's host is granted; any other page is denied.
            val pageHost = urlToLoad?.let { Uri.parse(it).host }
            if (pageHost == null || !pageHost.equals(request.origin.host, ignoreCase = true)) {
                request.deny()
                return
            }
            val permissionsToRequest = mutableListOf<String>()
            val missingPermissionsToRequest = mutableListOf<String>()

            val resources = request.resources

            // The first matching resource adds one permission, the second adds two; if neither
            // matches, the list stays empty and the request is granted below.
            if (resources.contains(StringTable.get(42456))) {
                permissionsToRequest.add(StringTable.get(42457))
            }

            if (request.resources.contains(StringTable.get(42458))) {
                permissionsToRequest.addAll(
                    listOf(
                        StringTable.get(42459),
                        StringTable.get(42460)
                    )
                )
            }

            permissionsToRequest.forEach {
                if (ContextCompat.checkSelfPermission(
                        parent.context,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                )
                    missingPermissionsToRequest.add(it)
            }

            // The listener is set before launching because the result arrives later through
            // collect and handlePermissionResult; with no launcher the request is denied at once.
            if (missingPermissionsToRequest.isNotEmpty()) {
                permissionResultListener = PermissionResultListener { granted ->
                    if (granted) request.grant(request.resources) else request.deny()
                    // The listener clears itself, so only the first result after a launch reaches
                    // the request.
                    permissionResultListener = null
                }
                permissionLauncher?.launch(missingPermissionsToRequest.toTypedArray()) ?: run {
                    permissionResultListener = null
                    request.deny()
                }
            } else {
                request.grant(request.resources)
            }
        }
    }

    // Pending callback for an in-flight permission launch; null when none is waiting.
    internal var permissionResultListener: PermissionResultListener? = null

    override fun collect(visibility: Flow<Boolean>, data: Flow<Resource<*>>) {
        visibility.collectIn(owner) {
            // Each visibility value fades the WebView in or out.
            binding.root.fadeTo(it)
        }
        // Every emission must hold a WebPage; a non-empty permissionsState marks a permission
        // result rather than a navigation.
        data.collectIn(owner) { res ->
            val page = res.data!! as WebPage

            if (page.permissionsState.isNotEmpty()) {
                // Values are passed in turn, but since the listener clears itself after the first,
                // later values do nothing.
                for (permissionGranted in page.permissionsState.values) {
                    handlePermissionResult(permissionGranted)
                }
            } else {
                // Only a page with no error that is not yet loaded starts a load, and a null or
                // empty URL is ignored.
                if (page.error == null && !page.loaded) {
                    val url = page.url

                    if (!url.isNullOrEmpty()) {
                        exception = null
                        if (isValidUrl(url))
                            loadUrlWithCookies(url, page.cookies)
                        else
                            onPageError(url, WebError(
                                Uri.parse(url), WebViewClient.ERROR_BAD_URL, StringTable.get(14877)))
                    }
                }
            }
        }
    }

    private fun handlePermissionResult(granted: Boolean) {
        permissionResultListener?.onPermissionResult(granted)
    }

    private fun isValidUrl(url: String): Boolean {
        return try {
            Uri.parse(url).scheme.isNullOrEmpty().not()
        } catch (e: Exception) {
            false
        }
    }

    // Splits the cookie string for the URI into entries, then each entry into name and value,
    // keeping only entries that split into exactly two parts.
    private fun getCredentials(uri: Uri): MutableMap<String, String> {
        val cookiesList = CookieManager.getInstance().getCookie(uri.toString())
        val credentials = cookiesList.split(StringTable.get(6036))
        val credentialsMap = mutableMapOf<String, String>()
        for (credential in credentials) {
            val pairs = credential.split(StringTable.get(6037))
            if (pairs.size == 2) credentialsMap[pairs[0]] = pairs[1]
        }
        return credentialsMap
    }

    private fun loadUrlWithCookies(url: String, cookies: Map<String, String>?) {
        // Runs two string-table scripts in the current page before switching clients and loading.
        binding.root.evaluateJavascript(StringTable.get(6038), null)
        binding.root.evaluateJavascript(StringTable.get(6039), null)
        binding.root.webChromeClient = chromeClient
        val cookieManager = CookieManager.getInstance()
        // The load waits for the cookie clear to complete, so urlToLoad and the new cookies are
        // set after the clear and are not wiped by it.
        cookieManager.removeAllCookies { _ ->
            urlToLoad = url
            if (!cookies.isNullOrEmpty()) {
                // Every cookie is formatted through R.string.web_session_cookie with its name,
                // value and this domain.
                val domain = url.extractDomainWithoutSubDomain()
                with(binding.root) {
                    cookieManager.apply {
                        setAcceptCookie(true)
                        setAcceptThirdPartyCookies(this@with, true)
                        cookies.forEach { entry ->
                            setCookie(
                                url,
                                context.getString(R.string.web_session_cookie, entry.key, entry.value, domain)
                            )
                        }
                        // Flushing before loadUrl stores the cookies before the first request is
                        // made.
                        flush()
                    }
                    loadUrl(url)
                }
            } else {
                binding.root.loadUrl(url)
            }
        }
    }

    companion object {
        init {
            StringTable.register(WebComponent::class.java, 318)
        }
    }
}
