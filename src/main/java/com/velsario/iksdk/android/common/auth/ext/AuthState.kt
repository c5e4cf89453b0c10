/*
 * Holds one authentication snapshot: optional profile, credentials and actionable error, plus a
 * web page; every field has a default.
 */
package com.velsario.iksdk.android.common.auth.ext

import com.velsario.components.web.model.WebPage
import com.velsario.error.common.message.ActionableMessage
import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.auth2.data.AuthCredentials

data class AuthState(
    val profile: UserProfile? = null,
    val credentials: AuthCredentials? = null,
    val webPage: WebPage = WebPage(),
    val error: ActionableMessage? = null
)
