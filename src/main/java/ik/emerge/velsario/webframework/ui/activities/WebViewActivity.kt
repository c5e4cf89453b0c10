/*
 * Hosts a web view that either loads a URL from the intent straight away or waits for the view
 * model to send a route. A destination route turns on JavaScript, exposes the token interface, and
 * sets the token cookies before loading. ActivityWebViewClient filters the links and reads url and
 * returnUrl back from this activity. Back presses move through the web view's history first.
 */
package ik.emerge.velsario.webframework.ui.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.belrirex.sdk.entry.EmergeSDK
import dagger.hilt.android.AndroidEntryPoint
import app.binding.WebViewBinding2
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.webframework.TokenJsInterface
import ik.emerge.velsario.webframework.ui.viewmodel.WebviewViewModel
import javax.inject.Inject
import app.route.Route
import app.strings2.StringTable

@AndroidEntryPoint
class WebViewActivity : WebViewActivityBase(), TokenJsInterface {
  lateinit var binding: WebViewBinding2
  /**
   * Set from the intent, then replaced by a destination route's URL, so onPageFinished compares
   * against whichever page loaded last.
   */
  lateinit var url: String
  var returnUrl: String? = null
  @Inject
  lateinit var sdk2: EmergeSDK

  private val viewModel: WebviewViewModel by viewModels()

  /**
   * Page scripts call this through the name registered in handleState, and it returns the view
   * model's current user token.
   */
  @JavascriptInterface
  @Throws(InterruptedException::class)
  override fun getRefreshedToken(): String {
    return viewModel.getUserToken()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = WebViewBinding2.inflate(layoutInflater)
    setContentView(binding.root)

    intent.apply {
      // If the extra is missing, a default URL from the string table is used.
      url = getStringExtra(StringTable.get(66487)) ?: StringTable.get(66488)
      returnUrl = getStringExtra(StringTable.get(66489))
      // When this flag is set, the stored token details are cleared and nothing is loaded here.
      // The page then comes from a later destination route.
      if (getBooleanExtra(StringTable.get(66490), /* defaultValue = */ false)) {
        viewModel.clearUserTokenDetails()
      } else {
        with (binding.webView.settings) {
          loadsImagesAutomatically = true
          javaScriptEnabled = true
          domStorageEnabled = true
          loadWithOverviewMode = true
          useWideViewPort = true
          builtInZoomControls = true
          displayZoomControls = false
          cacheMode = WebSettings.LOAD_NO_CACHE
        }
        binding.webView.webViewClient = ActivityWebViewClient(this@WebViewActivity)
        binding.webView.loadUrl(url)
      }
    }
    // Routes are collected only while the activity is started. Collection pauses after onStop and
    // resumes on the next start.
    lifecycleScope.launchWhenStarted {
      viewModel.getUserTokenDetailsFlow().collect {
        handleState(it)
      }
    }
  }

  private fun handleState(route: Route) {

    // This is read for every route, but only the destination branch uses it.
    val statementDomain = sdk2.getDataSource().environment.statementDomain
    when (route) {
      is Route.StartRoute -> {
        // The indicator stays visible until the client's onPageFinished sees url or returnUrl.
        binding.loadingIndicator.isVisible = true
      }

      is Route.DestinationRoute -> {

        binding.webView.settings.apply {
          loadsImagesAutomatically = true
          javaScriptEnabled = true
          domStorageEnabled = true
          loadWithOverviewMode = true
          useWideViewPort = true
          builtInZoomControls = true
          displayZoomControls = false
          cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // The interface is registered before loadUrl below, so the page can reach
        // getRefreshedToken.
        binding.webView.addJavascriptInterface(this, StringTable.get(66475))



        url = route.destination.url

        val userToken = route.destination.token
        val cookiePrefix = StringTable.get(66476)
        val cookieValue = userToken
        val cookieDomain = statementDomain
        val cookieMiddle = StringTable.get(66477)
        val cookieSuffix = StringTable.get(66478)

        // The token cookie is built from string-table fragments around the token and the statement
        // domain.
        val formattedCookie = "$cookiePrefix$cookieValue$cookieMiddle$cookieDomain$cookieSuffix"

        // A second cookie carries only the domain, wrapped in the same suffix.
        val statementlessDomain = "${StringTable.get(66479)}$cookieDomain$cookieSuffix"

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookies { }

        // Both cookies are set for the destination URL before it loads, so the first request
        // carries them.
        cookieManager.setCookie(url, formattedCookie)
        cookieManager.setCookie(url, statementlessDomain)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // A new client is installed here because the intent branch may have skipped this setup.
        binding.webView.webViewClient = ActivityWebViewClient(this@WebViewActivity)

        binding.webView.loadUrl(url)
      }

      is Route.PathRoute -> {
        // The route's path is shown as a long toast and reported through the analytics tracker
        // under this screen's key.
        showToast(
          message = route.path,
          duration = Toast.LENGTH_LONG,
          analyticsService = analyticsTracker,
          source = screenKey
        )
      }
    }
  }

  override fun onBackPressed() {
    if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
  }
  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    // The back key is consumed only when the web view has history. Otherwise the default handling
    // closes the activity.
    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
      if (binding.webView.canGoBack()) {
        binding.webView.goBack()
        return true
      }
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun onStart() {
    super.onStart()
    // The action bar is visible only between onStart and onStop.
    supportActionBar?.show()
  }

  override fun onStop() {
    super.onStop()
    supportActionBar?.hide()
  }
}
