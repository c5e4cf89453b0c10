/*
 * Routes every AuthenticationHandler call to one of two delegates, chosen by the SDK singleton's
 * isCentralAuthEnabled flag. The flag is read again on each call, so flipping it between calls
 * changes which delegate, and so which token, session and profile state, serves the next call. A
 * token saved through one delegate is not visible through the other after a switch. Apart from
 * credential login, arguments and results pass through unchanged.
 */
package com.velsario.iksdk.core.auth

import app.strings2.StringTable
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.ResultCallback
import com.velsario.iksdk.core.auth.data.exceptions.ProfileError
import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.auth.web.models.MerchantDetails
import com.velsario.iksdk.core.auth2.data.AuthCredentials
import java.io.IOException
import java.net.URI

/**
 * Both delegates are used through the interface only. The first serves calls when central auth is
 * disabled, the second when it is enabled.
 */
internal class DualAuthHandler(
    private val cognito: AuthenticationHandler,
    private val central: AuthenticationHandler,
) : AuthenticationHandler {

    override fun getToken(listener: TokenResultListener) {
        // The flag is read again here rather than cached, as it is in every method below.
        if (VelsaRioSDK.getInstance().isCentralAuthEnabled) {
            // Lookup in central auth datastore
            central.getToken(listener)
        } else {
            cognito.getToken(listener)
        }
    }

    /**
     * Exceptions declared here come from whichever delegate is chosen; this class adds no handling
     * of its own.
     */
    @Throws(ProfileError::class, IOException::class)
    override fun getUser(callback: ResultCallback<UserProfile>) {
        if (VelsaRioSDK.getInstance().isCentralAuthEnabled) {
            central.getUser(callback)
        } else {
            cognito.getUser(callback)
        }
    }

    override fun getCurrentUser(): UserProfile? {
        return if (VelsaRioSDK.getInstance().isCentralAuthEnabled) {
            central.getCurrentUser()
        } else {
            cognito.getCurrentUser()
        }
    }

    @Throws(TokenError::class)
    override fun getSession(): MerchantDetails? {
        return if (VelsaRioSDK.getInstance().isCentralAuthEnabled) {
            central.getSession()
        } else {
            cognito.getSession()
        }
    }

    override fun handleRedirect(uri: URI, listener: TokenResultListener) {
        if (VelsaRioSDK.getInstance().isCentralAuthEnabled) {
            central.handleRedirect(uri, listener)
        } else {
            cognito.handleRedirect(uri, listener)
        }
    }

    override fun isLoggedIn(): Boolean {
        return if (VelsaRioSDK.getInstance().isCentralAuthEnabled) {
            central.isLoggedIn()
        } else {
            cognito.isLoggedIn()
        }
    }

    /**
     * In central mode the caller's username and password are not forwarded; the same table value
     * is passed as both.
     */
    override fun loginWithCredentials(presenter: AuthenticationPresenter, username: String, password: String, listener: TokenResultListener) {
        if (VelsaRioSDK.getInstance().isCentralAuthEnabled) {
            central.loginWithCredentials(presenter, StringTable.get(41089), StringTable.get(41089), listener)
        } else {
            cognito.loginWithCredentials(presenter, username, password, listener)
        }
    }

    /**
     * Only the active delegate logs out, so any state held by the other delegate is left as it is.
     */
    override fun logoutUser(presenter: AuthenticationPresenter) {
        if (VelsaRioSDK.getInstance().isCentralAuthEnabled) {
            central.logoutUser(presenter)
        } else {
            cognito.logoutUser(presenter)
        }
    }

    /**
     * The refreshed token is saved only by whichever delegate handles this call.
     */
    override fun refreshToken(listener: TokenResultListener) {
        if (VelsaRioSDK.getInstance().isCentralAuthEnabled) {
            central.refreshToken(listener)
        } else {
            cognito.refreshToken(listener)
        }
    }

    override fun saveCredentials(credentials: AuthCredentials, callback: ResultCallback<AuthCredentials>) {
        if (VelsaRioSDK.getInstance().isCentralAuthEnabled) {
            central.saveCredentials(credentials, callback)
        } else {
            cognito.saveCredentials(credentials, callback)
        }
    }

    override fun startWebLogin(presenter: AuthenticationPresenter) {
        if (VelsaRioSDK.getInstance().isCentralAuthEnabled) {
            central.startWebLogin(presenter)
        } else {
            cognito.startWebLogin(presenter)
        }
    }
}
