/*
 * Decides which links the activity's web view may load by itself, and hides the loading indicator
 * once a main page finishes. Return URL and trusted links load in place, one prefix is sent out as
 * an intent, and anything else is blocked with a toast. It reads url, returnUrl and the binding
 * from its activity.
 */
package ik.emerge.velsario.webframework.ui.activities

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.view.isVisible
import ik.emerge.velsario.R
import app.strings2.StringTable

class ActivityWebViewClient(private val activity: WebViewActivity) : WebViewClient() {
  @Suppress("NewApi", "OVERRIDE_DEPRECATION")
  override fun shouldOverrideUrlLoading(
    view: WebView?,
    url: String?
  ): Boolean {
    // Returning true stops the web view from loading the link. Every branch that does not return
    // false ends here.
    var overrideUrl = true
    when {
      // Links with this prefix are dropped quietly: no load, no intent, no toast.
      url?.startsWith(StringTable.get(23350)) == true -> return overrideUrl
      // The link goes to whatever handles this intent action, and then falls through to return
      // true.
      url?.startsWith(StringTable.get(23351)) == true -> {
        val intent = Intent(StringTable.get(23352))
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
      }
      // A null url becomes the text "null" here.
      activity.returnUrl == url.toString() -> {
        return false
      }
      // Returning false lets the web view load the link itself.
      isTrustedHost(url, StringTable.get(23353)) -> {
        return false
      }
      isTrustedHost(url, StringTable.get(23354)) -> {
        return false
      }
      isTrustedHost(url, StringTable.get(23355)) -> {
        return false
      }
      else -> {
        Toast.makeText(
          activity,
          activity.getString(R.string.webview_unavailible_feature),
          Toast.LENGTH_SHORT
        ).show()
      }
    }
    return overrideUrl
  }

  // The trusted entry may be a host or a URL with scheme and path; its host must be the link's host
  // (or a parent domain of it) and its path must begin the link's path.
  private fun isTrustedHost(url: String?, trusted: String): Boolean {
    val uri = url?.let { Uri.parse(it) } ?: return false
    val host = uri.host ?: return false
    val bare = trusted.substringAfter("://")
    val trustedHost = bare.substringBefore('/')
    val hostMatches = trustedHost.isEmpty() || host.equals(trustedHost, ignoreCase = true) ||
      host.endsWith(".$trustedHost", ignoreCase = true)
    return hostMatches && (uri.path ?: "").startsWith(bare.substring(trustedHost.length))
  }

  override fun onPageFinished(view: WebView, url: String?) {
    // Only the main page or the return page hides the indicator, not the other pages loaded on the
    // way.
    if (url == activity.url || url == activity.returnUrl) {
      activity.binding.loadingIndicator.isVisible = false
    }
  }
}
