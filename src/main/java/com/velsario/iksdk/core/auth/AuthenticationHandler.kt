/*
 * Extends AuthProvider with interactive operations: starting web login, turning a redirect URI
 * into a token result, logging in with credentials, and logging out through a presenter.
 */
package com.velsario.iksdk.core.auth

import com.velsario.iksdk.core.auth2.AuthProvider
import java.net.URI

interface AuthenticationHandler : AuthProvider {

    fun startWebLogin(presenter: AuthenticationPresenter)
    fun handleRedirect(uri: URI, listener: TokenResultListener)
    fun loginWithCredentials(presenter: AuthenticationPresenter, username: String, password: String, listener: TokenResultListener)
    fun logoutUser(presenter: AuthenticationPresenter)
}
