/*
 * Defines the authentication contract: loading the user profile and tokens through callbacks,
 * saving credentials, and reporting the current user, session and login state.
 */
package com.velsario.iksdk.core.auth2

import com.velsario.iksdk.core.ResultCallback
import com.velsario.iksdk.core.auth.TokenResultListener
import com.velsario.iksdk.core.auth.data.exceptions.ProfileError
import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.auth.web.models.MerchantDetails
import com.velsario.iksdk.core.auth2.data.AuthCredentials
import java.io.IOException

interface AuthProvider {
    /**
     * Besides reporting through the callback, the declaration allows ProfileError or IOException
     * to be thrown straight to the caller.
     */
    @Throws(ProfileError::class, IOException::class)
    fun getUser(callback: ResultCallback<UserProfile>)
    fun refreshToken(listener: TokenResultListener)
    fun getToken(listener: TokenResultListener)
    fun saveCredentials(credentials: AuthCredentials, callback: ResultCallback<AuthCredentials>)
    fun getCurrentUser(): UserProfile?
    @Throws(TokenError::class)
    fun getSession(): MerchantDetails? = null
    fun isLoggedIn(): Boolean
}
