/*
 * Pairs a web page with an optional updated URL, null by default.
 */
package com.velsario.iksdk.android.common.auth.data

import com.velsario.components.web.model.WebPage

data class AuthWebPage(
    val updatedUrl: String? = null,
    val webPage: WebPage = WebPage()
)
