/*
 * Implements authentication backed by three local stores (token, session, user profile) and a
 * Retrofit AuthWebApi. The service is built from the SDK singleton with the configured API base
 * URL. saveCredentials stores the token and session, then fetches and stores the user profile.
 * refreshToken sends the stored token pair and saves the pair it gets back. logoutUser clears all
 * three stores only after the presenter reports a successful sign-out. Web login, redirect
 * handling and credential login are not supported here and throw UnsupportedOperationException.
 */
package com.velsario.iksdk.core.auth

import app.strings2.StringTable
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.error.network.networkResponse
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.ResultCallback
import com.velsario.iksdk.core.auth.data.exceptions.ProfileError
import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.auth.models.TokenDetails
import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.auth.web.AuthWebApi
import com.velsario.iksdk.core.auth.web.models.CurrentUserResponse
import com.velsario.iksdk.core.auth.web.models.MerchantDetails
import com.velsario.iksdk.core.auth.web.models.RefreshTokenResponse
import com.velsario.iksdk.core.auth2.SessionDataSource
import com.velsario.iksdk.core.auth2.TokenDataSource
import com.velsario.iksdk.core.auth2.data.AuthCredentials
import com.velsario.iksdk.core.config.ConfigurationDataSource
import java.io.IOException
import java.net.URI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CentralAuthHandler(
    private val configuration: ConfigurationDataSource,
    private val profileDataSource: ProfileDataSource,
    private val tokenDataSource: TokenDataSource,
    private val sessionDataSource: SessionDataSource,
) : AuthenticationHandler {

    /**
     * Built with the default configuration; refreshToken uses it to turn failed HTTP responses and
     * transport exceptions into the errors it hands to the listener.
     */
    private val errorMap = ErrorMap(ErrorMapConfig.Builder().build())

    /**
     * Reads the token synchronously. A missing token becomes TokenError, and anything the store
     * throws goes to onError. If onTokenAcquired itself throws, the catch also passes that
     * throwable to onError, so the listener can receive both calls.
     */
    @SuppressWarnings("TooGenericExceptionCaught")
    override fun getToken(listener: TokenResultListener) {
        try {
            val token = tokenDataSource.getToken()
            if (token != null) {
                listener.onTokenAcquired(token)
            } else {
                listener.onError(TokenError())
            }
        } catch (t: Throwable) {
            listener.onError(t)
        }
    }

    /**
     * Builds a fresh service on every call and enqueues the request, so the result arrives later
     * on Retrofit's callback. Failures are always wrapped in ProfileError: a body whose status is
     * false gives its message, a 401 gives a fixed table message, any other HTTP failure gives the
     * status message, and a transport failure gives the exception message.
     */
    @Throws(IOException::class)
    override fun getUser(callback: ResultCallback<UserProfile>) {
        VelsaRioSDK
            .getInstance()
            .getRetrofitBuilder(
                null,
                null,
                configuration.configuration.apiBaseUrl,
            )
            .create(AuthWebApi::class.java)
            .getCurrentUser()
            .enqueue(
                object : Callback<CurrentUserResponse> {
                    override fun onResponse(call: Call<CurrentUserResponse>, httpResponse: Response<CurrentUserResponse>) {
                        if (httpResponse.isSuccessful) {
                            val response: CurrentUserResponse = httpResponse.body()!!
                            // Success needs both an HTTP success and a true status in the body.
                            if (response.status) {
                                val userDetails = response.userDetails
                                val userProfile = UserProfile(
                                    firstName = userDetails.firstName,
                                    lastName = userDetails.lastName,
                                    username = userDetails.username,
                                    email = userDetails.email,
                                    owner = userDetails.owner,
                                    role = userDetails.role,
                                    phoneNumber = userDetails.mobileNumber,
                                )
                                // The profile is stored before the callback runs, so
                                // getCurrentUser already returns it inside onSuccess.
                                profileDataSource.saveUserProfile(userProfile)
                                callback.onSuccess(userProfile)
                            } else {
                                callback.onError(ProfileError(Exception(response.message)))
                            }
                        } else {
                            if (httpResponse.code() == 401) {
                                callback.onError(ProfileError(Exception(StringTable.get(35422))))
                            } else {
                                callback.onError(ProfileError(Exception(httpResponse.message())))
                            }
                        }
                    }

                    override fun onFailure(call: Call<CurrentUserResponse>, e: Throwable) {
                        callback.onError(ProfileError(Exception(e.message)))
                    }
                },
            )
    }

    /**
     * Returns whatever profile getUser or saveCredentials last stored, without any network call.
     */
    override fun getCurrentUser(): UserProfile? {
        return profileDataSource.userProfile
    }

    @Throws(TokenError::class)
    override fun getSession(): MerchantDetails? {
        return sessionDataSource.getSession()
    }

    /**
     * The listener is never called; the exception reaches the caller instead.
     */
    override fun handleRedirect(uri: URI, listener: TokenResultListener) {
        throw UnsupportedOperationException(StringTable.get(15990))
    }

    /**
     * Logged in means a stored token with a non-null idToken. A TokenError from the store counts
     * as logged out, while any other exception propagates.
     */
    override fun isLoggedIn(): Boolean {
        return try {
            val token = tokenDataSource.getToken()
            token != null && token.idToken != null
        } catch (e: TokenError) {
            false
        }
    }

    /**
     * The presenter, credentials and listener are ignored.
     */
    override fun loginWithCredentials(presenter: AuthenticationPresenter, username: String, password: String, listener: TokenResultListener) {
        throw UnsupportedOperationException(StringTable.get(15995))
    }

    /**
     * Stores are cleared only in onSignOutSuccess. A sign-out error clears nothing, so isLoggedIn
     * and getToken still see the old token afterwards.
     */
    override fun logoutUser(presenter: AuthenticationPresenter) {
        presenter.logOut(
            object : SignOutListener {
                override fun onSignOutSuccess() {
                    profileDataSource.clear()
                    tokenDataSource.clear()
                    sessionDataSource.clear()
                }

                override fun onError(errorMessage: String) {
                    // do nothing
                }
            },
        )
    }

    /**
     * With no stored token, it reports TokenError and makes no request. Otherwise it sends the
     * stored idToken and refreshToken, and synchronous failures such as building the service are
     * caught and sent to onError.
     */
    @SuppressWarnings("TooGenericExceptionCaught")
    override fun refreshToken(listener: TokenResultListener) {
        try {
            val token = tokenDataSource.getToken()
            if (token != null) {
                VelsaRioSDK
                    .getInstance()
                    .getRetrofitBuilder(
                        null,
                        null,
                        configuration.configuration.apiBaseUrl,
                    )
                    .create(AuthWebApi::class.java)
                    .refreshToken(token.idToken, token.refreshToken)
                    .enqueue(
                        object : Callback<RefreshTokenResponse> {
                            override fun onResponse(call: Call<RefreshTokenResponse>, httpResponse: Response<RefreshTokenResponse>) {
                                if (httpResponse.isSuccessful) {
                                    val response: RefreshTokenResponse = httpResponse.body()!!
                                    val tokenDetails = TokenDetails(response.idToken, response.refreshToken)

                                    // The new pair is saved before the listener runs, so a
                                    // getToken made from inside onTokenAcquired already sees the
                                    // refreshed token.
                                    tokenDataSource.saveToken(tokenDetails)

                                    listener.onTokenAcquired(tokenDetails)
                                } else {
                                    // A failed HTTP response is converted through the error map
                                    // instead of being passed on as a raw status.
                                    listener.onError(
                                        errorMap.actionableErrorFromNetworkResponse(
                                            httpResponse.networkResponse(),
                                        ),
                                    )
                                }
                            }

                            override fun onFailure(call: Call<RefreshTokenResponse>, e: Throwable) {
                                listener.onError(errorMap.actionableErrorFromException(e as Exception))
                            }
                        },
                    )
            } else {
                listener.onError(TokenError())
            }
        } catch (t: Throwable) {
            listener.onError(t)
        }
    }

    /**
     * The token and session are stored synchronously before the profile request starts. If that
     * request fails, they stay stored, the profile is not saved, and the callback gets the error.
     */
    override fun saveCredentials(credentials: AuthCredentials, callback: ResultCallback<AuthCredentials>) {
        tokenDataSource.saveToken(TokenDetails(credentials.idToken, credentials.refreshToken))

        sessionDataSource.saveSession(credentials.merchantDetails)

        getUser(
            object : ResultCallback<UserProfile> {
                // On success the callback receives the same credentials that were passed in, not
                // data from the profile response.
                override fun onSuccess(result: UserProfile) {
                    profileDataSource.saveUserProfile(result)
                    callback.onSuccess(credentials)
                }

                override fun onError(throwable: Throwable) {
                    callback.onError(throwable)
                }
            },
        )
    }

    /**
     * Throws at once; the presenter is not used.
     */
    override fun startWebLogin(presenter: AuthenticationPresenter) {
        throw UnsupportedOperationException(StringTable.get(16003))
    }
}
