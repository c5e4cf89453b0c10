package ik.emerge.velsario.login.ui.activities

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

// Grants only what a page of the loaded page's host asks for; any other page is denied.
class PermissionWebChromeClient(private val pageUrl: String) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        val host = Uri.parse(pageUrl).host
        if (host != null && host.equals(request.origin.host, ignoreCase = true)) {
            request.grant(request.resources)
        } else {
            request.deny()
        }
    }
}
