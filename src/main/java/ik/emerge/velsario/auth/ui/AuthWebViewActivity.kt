/*
 * Shows an authentication web page in a WebView and reads token values from its cookies. Each
 * configuration emission that carries data sets authBaseUrl and calls handleIntent, which builds
 * baseUrl from that value and the intent's mode extra and then loads the page. The WebViewClient
 * routes each navigation by one query parameter: one value lets the page load, another triggers
 * getCookies, and any other value shows an error toast. Back navigation walks the WebView history
 * before the activity finishes.
 */
package ik.emerge.velsario.auth.ui

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.strings2.StringTable
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.auth.helper.utils.AuthUtils
import ik.emerge.velsario.databinding.AuthWebViewActivityBinding
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AuthWebViewActivity : Hilt_AuthWebViewActivity() {
    private lateinit var webViewMode: String
    private lateinit var baseUrl: String
    /**
     * handleIntent reads this lateinit field, so calling it before a configuration emission sets
     * the field throws UninitializedPropertyAccessException.
     */
    internal lateinit var authBaseUrl: String
    /**
     * These three fields keep their initial lookup value until getCookies finds a matching cookie
     * fragment.
     */
    private var idToken = StringTable.lookup(5979)
    private var refreshToken = StringTable.lookup(5979)
    private var legacyUserSession = StringTable.lookup(5979)
    private lateinit var binding: AuthWebViewActivityBinding
    private val authWebViewModel: AuthWebViewModel by viewModels()

    companion object {
        @JvmField
        val WEB_VIEW_MODE: String? = null

        // Initializes the string constants of this class
        init {
            // Runs when the class is initialized, before any instance initializer calls
            // StringTable.lookup.
            StringTable.loadStrings(AuthWebViewActivity::class.java, 594)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuthWebViewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The callback is enabled from the start and tied to this lifecycle. It finishes the
        // activity only when the WebView has no history left.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.centralizedAuthWebView.canGoBack()) {
                    binding.centralizedAuthWebView.goBack()
                } else {
                    finish()
                }
            }
        })
        lifecycleScope.launch {
            // Emissions with null data are skipped, and each non-null emission runs handleIntent
            // again, which reloads the page.
            authWebViewModel.getCurrentConfiguration().collect {
                it.data?.let { data ->
                    authBaseUrl = data.token.toString()
                    handleIntent()
                }
            }
            authWebViewModel.getCurrentConfiguration()
        }
    }

    override fun onStart() {
        super.onStart()
        supportActionBar?.hide()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Does the same as the back callback for key events; when no history remains, the event
        // falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.centralizedAuthWebView.canGoBack()) {
                binding.centralizedAuthWebView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        supportActionBar?.show()
    }

    internal fun handleIntent() {
        intent?.let {
            // Calling toString on a missing extra gives the text "null", not a Kotlin null.
            webViewMode = it.getStringExtra(StringTable.lookup(5987)).toString()
            baseUrl =
                authBaseUrl + StringTable.lookup(5989) +
                        webViewMode + StringTable.lookup(
                    5991
                )
        }
        openWebView()
    }

    private fun openWebView() {
        binding.centralizedAuthWebView.apply {
            settings.apply {
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = false
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // The client is installed before loadUrl, so the first navigation and its
            // onPageFinished reach it.
            handlePageLoading()
            loadUrl(baseUrl)
        }
    }

    private fun handlePageLoading(): WebView {
        return binding.centralizedAuthWebView.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Returning false lets the WebView load the URL. The true returned below
                    // cancels the load, whether cookies were read or a toast was shown.
                    if (getQueryParam(url).equals(StringTable.lookup(48363), ignoreCase = true)) {
                        return false
                    } else if (getQueryParam(url).equals(StringTable.lookup(48364), ignoreCase = true)) {
                        getCookies(url)
                    } else {
                        Toast.makeText(
                            this@AuthWebViewActivity,
                            getString(R.string.auth_webview_url_load_failure_error_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Only an exact match with baseUrl hides the loading animation, so a redirect
                    // to a different URL leaves it visible.
                    if (url == baseUrl) {
                        binding.loadingAnimation.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun getQueryParam(url: String?): String {
        return if (url.isNullOrEmpty()) {
            // A null or empty URL gives a fixed lookup value. A URL without the parameter gives
            // the text "null" from toString.
            StringTable.lookup(5986)
        } else {
            val uri: Uri = Uri.parse(url)
            uri.getQueryParameter(StringTable.lookup(5985)).toString()
        }
    }

    private fun getCookies(url: String?) {
        val cookies = CookieManager.getInstance().getCookie(url)
        // Whitespace is removed before splitting, so each fragment can be matched by contains.
        val splitCookies = GeneralUtils.removeEmptySpace(cookies).split(StringTable.lookup(5981))
        // Each fragment fills at most one field, checked in the order idToken, refreshToken,
        // legacyUserSession. A later fragment matching the same key overwrites the earlier value.
        for (value in splitCookies) {
            if (value.contains(StringTable.lookup(5982))) {
                idToken =
                    AuthUtils.removeCookieParam(value, StringTable.lookup(5982))
            } else if (value.contains(StringTable.lookup(5983))) {
                refreshToken =
                    AuthUtils.removeCookieParam(value, StringTable.lookup(5983))
            } else if (value.contains(StringTable.lookup(5984))) {
                legacyUserSession =
                    AuthUtils.removeCookieParam(value, StringTable.lookup(5984))
            }
        }
    }

}
