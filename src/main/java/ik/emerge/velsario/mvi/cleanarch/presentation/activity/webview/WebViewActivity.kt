/*
 * Shows a WebView that loads either a plain page or a page opened with the user's id token set as
 * a cookie, chosen by intent extras. handleIntent reads the extras into startUrl, redirectUrl and
 * shouldAddTokenCookie. The plain path loads the page at once. The token path asks the view model
 * to start observing, and the collector in onCreate passes each token state to
 * openWebPageWithTokenCookie, which sets up the view, sets the cookies and loads the URL. Both
 * paths install the same WebViewClient, which decides for each navigation whether it may load
 * inside the view, and page JavaScript can fetch a token through getRefreshedToken.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrirex.sdk.entry.EmergeSDK
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.ActivityWebViewBinding
import ik.emerge.velsario.helper.LoggerHelper
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserTokenDetailsState
import ik.emerge.velsario.mvi.cleanarch.presentation.base.BaseActivity
import ik.emerge.velsario.mvi.cleanarch.utils.showCentredToast
import javax.inject.Inject
import app.strings2.StringTable

@AndroidEntryPoint
class WebViewActivity : BaseActivity(), JavaScriptBridge {
    private lateinit var binding: ActivityWebViewBinding
    private lateinit var startUrl: String
    /**
     * When not null, a navigation to exactly this URL is allowed, and finishing it hides the
     * loading animation.
     */
    private var redirectUrl: String? = null
    /**
     * Chooses the path in handleIntent; it is false when the extra is absent.
     */
    private var shouldAddTokenCookie = false
    private val viewModel: WebviewViewModel by viewModels()

    @Inject
    lateinit var emergeSDK: EmergeSDK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after binding is set, because openWebView uses binding.webview right away.
        handleIntent()

        // Collection runs only while the activity is at least started, and it starts whatever the
        // intent flags are. Every emitted state, Loading included, goes to
        // openWebPageWithTokenCookie.
        lifecycleScope.launchWhenStarted {
            viewModel.userTokenDetails.collect {
                openWebPageWithTokenCookie(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Hidden while visible; onStop shows it again.
        supportActionBar?.hide()
    }

    /**
     * The page calls this through the interface added in the Success branch, on a WebView
     * background thread rather than the main thread.
     */
    @JavascriptInterface
    @Throws(InterruptedException::class)
    override fun getRefreshedToken(): String = viewModel.getSynchronizeToken()

    private fun handleIntent() {
        // Without the extra, the start URL falls back to a fixed value from the table.
        startUrl = intent.getStringExtra(StringTable.get(27101)) ?: StringTable.get(27102)
        redirectUrl = intent.getStringExtra(StringTable.get(27104))
        shouldAddTokenCookie = intent.getBooleanExtra(StringTable.get(27105), false)
        if (shouldAddTokenCookie) { // adding token Cookie
            viewModel.observeUserTokenDetails()
        } else {//Normal page loading
            openWebView()
        }
    }

    override fun onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is
        // none.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("NewApi")
    @Suppress("DEPRECATION")
    fun openWebPageWithTokenCookie(userTokenDetailsState: UserTokenDetailsState) {
        val statementDomain = emergeSDK.dataSource.environment.statementDomain
        // Loading shows the animation, Success sets up and loads the page, and Error only shows a
        // toast, so the animation stays as it was.
        when (userTokenDetailsState) {
            is UserTokenDetailsState.Loading -> {
                binding.loadingAnimation.visibility = View.VISIBLE
            }
            is UserTokenDetailsState.Success -> {
                val webview = binding.webview
                webview.settings.apply {
                    loadsImagesAutomatically = true
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    builtInZoomControls = true
                    displayZoomControls = false
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }
                // this adds Javascript interface to WebView
                webview.addJavascriptInterface(this, StringTable.get(27109))
                // startUrl is replaced by the URL from the token details, so both the cookies and
                // the onPageFinished check use this URL.
                startUrl = userTokenDetailsState.userTokenDetails.webViewUrl
                // Store the id token as a cookie
                val idToken = userTokenDetailsState.userTokenDetails.idToken
                // Both cookie strings are built from table fragments around the token and the
                // statement domain, and both are scoped to startUrl below.
                val cookieString = StringTable.get(27110) + idToken + StringTable.get(27111) + statementDomain + StringTable.get(27112)
                val cookieString2 = StringTable.get(27113) + statementDomain + StringTable.get(27112)
                // Attach the cookies to the WebView
                val manager: CookieManager = CookieManager.getInstance()
                manager.setAcceptCookie(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Clears session cookies left from earlier loads before the new ones are set;
                    // the empty callback ignores the result.
                    manager.removeSessionCookies { } // previous session cookies
                }
                manager.setCookie(startUrl, cookieString) // id token cookie for the web url
                manager.setCookie(startUrl, cookieString2)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Lets this WebView send and accept third-party cookies on API 21 and later.
                    manager.setAcceptThirdPartyCookies(webview, true)
                }
                webview.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
                // The client is installed before loadUrl so that onPageFinished for the first page
                // can hide the animation.
                handlePageLoading()
                webview.loadUrl(startUrl)
            }
            is UserTokenDetailsState.Error -> {
                showCentredToast(this, userTokenDetailsState.errorMessage, Toast.LENGTH_LONG, tracker, screenName)
            }
        }
    }

    private fun openWebView() {
        val webview = binding.webview
        webview.settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        handlePageLoading()
        webview.loadUrl(startUrl)
    }

    private fun handlePageLoading(): WebView {
        val webview = binding.webview
        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {

                // Checks run in order. Returning true cancels the navigation and returning false
                // lets the WebView load it. The first prefix is dropped silently, the second is
                // handed to another activity, an exact redirect match and the three allowed
                // locations load, and everything else is blocked with a toast.
                return when {
                    url != null && url.startsWith(StringTable.get(16250)) -> {
                        true
                    }
                    url != null && url.startsWith(StringTable.get(16251)) -> {
                        val intent = Intent(StringTable.get(16252))
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        true
                    }
                    redirectUrl != null && redirectUrl == url.toString() -> {
                        false
                    }
                    url != null && isAllowedLocation(url, StringTable.get(16253)) -> {
                        false
                    }
                    url != null && isAllowedLocation(url, StringTable.get(16254)) -> {
                        false
                    }
                    url != null && isAllowedLocation(url, StringTable.get(16255)) -> {
                        false
                    }
                    else -> {
                        // any other page is not loaded
                        Toast.makeText(
                            this@WebViewActivity,
                            getString(R.string.emerge_failed_to_load),
                            Toast.LENGTH_SHORT
                        ).show()
                        true
                    }
                }
            }

            override fun onPageFinished(view: WebView, url: String?) {
                // Only an exact match with startUrl or redirectUrl hides the animation; other
                // pages are just logged.
                if (url == startUrl || url == redirectUrl) {
                    binding.loadingAnimation.visibility = View.GONE
                }
                LoggerHelper.logInfo(StringTable.get(16249), url)
            }
        }
        return webview
    }

    private fun isAllowedLocation(url: String, allowed: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host ?: return false
        val bare = allowed.substringAfter("://")
        val allowedHost = bare.substringBefore('/')
        val allowedPath = bare.substring(allowedHost.length)
        val hostMatches = allowedHost.isEmpty() || host == allowedHost || host.endsWith(".$allowedHost")
        return hostMatches && (uri.path ?: "").startsWith(allowedPath)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key here while there is history means onBackPressed is reached only
        // when the WebView cannot go back.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        // Restores the action bar hidden in onStart.
        supportActionBar?.show()
    }
}
