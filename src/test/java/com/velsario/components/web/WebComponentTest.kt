package com.velsario.components.web

import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.velsario.components.web.model.WebPage
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app web page component: a page asks for the camera or microphone. */
@RunWith(RobolectricTestRunner::class)
class WebComponentTest {

    /** A request from a page, remembering whether it was granted or denied. */
    private class PageRequest(private val from: String) : PermissionRequest() {
        var answer: String? = null
        override fun getOrigin(): Uri = Uri.parse(from)
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<String>) { answer = "granted" }
        override fun deny() { answer = "denied" }
    }

    /** Loads the page as a screen does and answers a request from the given origin. */
    private fun ask(from: String): String? {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val webView = WebView(activity)
        WebComponent(activity, webView).collect(
            flowOf(true),
            flowOf(Resource.success(WebPage(url = "https://pages.example/invoice?id=7")))
        )
        shadowOf(Looper.getMainLooper()).idle()
        val request = PageRequest(from)
        shadowOf(webView).webChromeClient!!.onPermissionRequest(request)
        return request.answer
    }

    /** A page reached on another site than the one loaded does not get the camera. */
    @Test
    fun aPageOfAnotherSiteIsDeniedTheCamera() {
        assertEquals("denied", ask("https://elsewhere.example/"))
    }

    /** The loaded page itself still gets it. */
    @Test
    fun theLoadedPageGetsTheCamera() {
        assertEquals("granted", ask("https://pages.example/"))
    }
}
