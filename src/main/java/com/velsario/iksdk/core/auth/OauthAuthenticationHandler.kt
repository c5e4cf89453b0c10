/*
 * Runs an OAuth sign-in flow with a code verifier and challenge, and keeps the resulting tokens
 * and user profile in local data sources. startWebLogin stores a random verifier under a key built
 * from the state and opens the authorization URL. handleRedirect later reads the code and state
 * back, loads and deletes the stored verifier, and hands a token request to saveTokens. Credential
 * login, redirect login and refresh all end in saveTokens or validateTokensAndSave, which store
 * the token first and then call getUser. getUser verifies the stored tokens against the JWKS
 * configuration before the profile is saved.
 */
package com.velsario.iksdk.core.auth

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.error.network.networkResponse
import com.velsario.iksdk.core.ResultCallback
import com.velsario.iksdk.core.auth.data.exceptions.ProfileError
import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.auth.models.OpenIdConfiguration
import com.velsario.iksdk.core.auth.models.OpenIdJwksConfiguration
import com.velsario.iksdk.core.auth.models.TokenDetails
import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.auth.web.models.MerchantDetails
import com.velsario.iksdk.core.auth2.SessionDataSource
import com.velsario.iksdk.core.auth2.TokenDataSource
import com.velsario.iksdk.core.auth2.data.AuthCredentials
import com.velsario.iksdk.core.exceptions.CodeVerificationErrorException
import com.velsario.iksdk.core.exceptions.InvalidTokenException
import com.velsario.iksdk.core.exceptions.LoginException
import com.velsario.iksdk.core.io.cognito.CognitoApi
import com.velsario.iksdk.core.io.cognito.models.TokenResponse
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.options.AuthenticationOptions
import com.velsario.iksdk.core.storage.SecureStorage
import com.velsario.iksdk.core.typeadapters.InstantTypeAdapter

import java.util.Base64

import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.strings2.StringTable

class OauthAuthenticationHandler(
    private val secureStorage: SecureStorage,
    private val authenticationOptions: AuthenticationOptions,
    private val profileDataSource: ProfileDataSource,
    private val sessionDataSource: SessionDataSource,
    private val tokenDatasource: TokenDataSource,
    private val openIdConfigurationResolver: OpenIdConfigurationResolver,
    private val logger: Logger,
) : AuthenticationHandler {

    /**
     * One shared generator supplies both the code verifier and the state in startWebLogin.
     */
    private val random = SecureRandom()

    /**
     * Parses the verified ID token payload into UserProfile in getUser; the null-safe adapter lets
     * Instant fields be absent or null in the JSON.
     */
    internal val gson: Gson = GsonBuilder().registerTypeAdapter(Instant::class.java, InstantTypeAdapter().nullSafe())
        .create()

    /**
     * Turns a failed token HTTP response into the error passed to listeners in saveTokens, using
     * the default builder configuration.
     */
    internal val errorMap = ErrorMap(
        ErrorMapConfig.Builder().build()
    )

    /**
     * startWebLogin catches the NoSuchAlgorithmException declared here and only logs it.
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun getChallenge(codeVerifier: String): String {
        // The challenge is the digest of the verifier's UTF-8 bytes, base64url-encoded. The
        // verifier itself goes out only in the later token request.
        val crypt = MessageDigest.getInstance(StringTable.get(1224))
        return Base64.getUrlEncoder().withoutPadding().encodeToString(crypt.digest(codeVerifier.toByteArray(charset = StandardCharsets.UTF_8)))
    }

    /**
     * Returns 64 random bytes as unpadded base64url text, so the result is always 86 characters
     * long (512 bits at 6 bits per character, rounded up).
     */
    private fun getRandomBytes(): String {
        val bytes = ByteArray(64)
        random.nextBytes(bytes)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    companion object {
        init {
            StringTable.register(OauthAuthenticationHandler::class.java, 347)
        }

        @JvmField
        val ERROR_CONNECTING_TO_SERVER: String? = null
        @JvmField
        val ERROR_RETRIEVING_AUTHENTICATION_TOKEN: String? = null
        @JvmField
        val INVALID_TOKEN_SIGNATURE: String? = null
        @JvmField
        val ERROR_VERIFYING_TOKEN: String? = null
        @JvmField
        val ERROR_VALIDATING_TOKEN_CLAIMS: String? = null
        @JvmField
        val COULD_NOT_GET_OPEN_ID_CONFIGURATION: String? = null
        @JvmField
        val CANNOT_DESERIALIZE_ERROR_RESPONSE: String? = null
        @JvmField
        val PLEASE_LOGIN: String? = null
        @JvmField
        val INVALID_STATE: String? = null
        @JvmField
        val UNAUTHORIZED_CANNOT_REFRESH_TOKENS_PLEASE_LOGIN: String? = null
        @JvmField
        val UNKNOWN_ERROR_GETTING_TOKEN: String? = null
        @JvmField
        val REFRESH_NOT_ASSIGNED: String? = null
        @JvmField
        val FIELD_GRANT_TYPE: String? = null
        @JvmField
        val FIELD_CLIENT_ID: String? = null
        @JvmField
        val FIELD_REFRESH_TOKEN: String? = null

        private fun getQueryMap(query: String): Map<String, String> {
            // Trailing empty segments are dropped before the loop. Names and values are stored as
            // they appear in the query, with no URL decoding.
            val params = query.split(StringTable.get(76860).toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val map: MutableMap<String, String> = HashMap()
            for (param in params) {
                val nameValue = param.split(StringTable.get(76861).toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // A repeated name overwrites the earlier value, so the last occurrence wins.
                map[nameValue[0]] = nameValue[1]
            }
            return map
        }
    }

    /**
     * Posts the given form fields to the token endpoint of the resolved Cognito service. Every
     * outcome reaches the listener: a config failure, a transport failure, an HTTP error mapped
     * through errorMap, or success passed on to validateTokensAndSave.
     */
    private fun saveTokens(map: Map<String, String?>, listener: TokenResultListener) {

        openIdConfigurationResolver.getCognitoService(object : OpenIdConfigListener<CognitoApi> {
            override fun onError(e: Throwable) {
                // The underlying cause is reported when there is one, so callers see the original
                // failure and not the resolver's wrapper.
                listener.onError(e.cause ?: e)
            }

            override fun onConfigResolved(api: CognitoApi) {
                api.token(map).enqueue(object : Callback<TokenResponse> {
                    override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                        listener.onError(t)
                    }

                    override fun onResponse(call: Call<TokenResponse>, response: Response<TokenResponse>) {
                        if (response.isSuccessful) {
                            handleSuccessfulResponse(response.body())
                        } else {
                            handleErrorResponse(response)
                        }
                    }

                    private fun handleSuccessfulResponse(response: TokenResponse?) {
                        // A response without an ID token is treated as a failure, because getUser
                        // needs that token to build the profile.
                        if (response == null || response.idToken == null) {
                            listener.onError(TokenError(StringTable.get(30002)))
                        } else {
                            // The response's refresh token is overwritten with the value under
                            // this key in the request map. If the request map lacks that key, the
                            // server's refresh token is kept.
                            response.refreshToken = map[StringTable.get(30001)] ?: response.refreshToken
                            // For example, with expiresIn of 3600 the expiry becomes one hour
                            // after the moment the response is processed, not after the request
                            // was sent.
                            val tokenDetails = createTokenDetails(response)
                            validateTokensAndSave(tokenDetails, listener)
                        }
                    }

                    private fun createTokenDetails(response: TokenResponse): TokenDetails {
                        return TokenDetails(
                            response.refreshToken,
                            response.idToken,
                            response.accessToken,
                            Instant.now().plus(response.expiresIn, ChronoUnit.SECONDS)
                        )
                    }

                    private fun handleErrorResponse(response: Response<TokenResponse>) {
                        response.let {
                            listener.onError(
                                errorMap.actionableErrorFromNetworkResponse(
                                    it.networkResponse()
                                )
                            )
                        }
                    }
                })
            }
        })
    }

    /**
     * The token must be saved before getUser runs, because getUser reads it back from
     * tokenDatasource to verify it. Any profile failure is reported as a bare TokenError and its
     * cause is dropped. Synchronous exceptions from either step are reported the same way.
     */
    internal fun validateTokensAndSave(tokenDetails: TokenDetails, resultListener: TokenResultListener) {
        try {
            tokenDatasource.saveToken(tokenDetails)

            getUser(object : ResultCallback<UserProfile> {
                override fun onSuccess(result: UserProfile) {
                    // The profile is saved before the listener is told, so getCurrentUser already
                    // returns it inside onTokenAcquired.
                    profileDataSource.saveUserProfile(result)
                    resultListener.onTokenAcquired(tokenDetails)
                }

                override fun onError(e: Throwable) {
                    resultListener.onError(
                        TokenError()
                    )
                }
            })

        } catch (e: Exception) {
            resultListener.onError(TokenError())
        }
    }

    override fun getCurrentUser(): UserProfile = profileDataSource.getUserProfile()

    @Throws(TokenError::class)
    override fun getSession(): MerchantDetails? = sessionDataSource.getSession()

    /**
     * A missing token and a token without an ID token both become LoginException. Exceptions
     * thrown by the data source reach the listener unchanged. The expiry time is not checked here.
     */
    override fun getToken(listener: TokenResultListener) {
        try {
            val token = tokenDatasource.getToken()
            token?.let {
                if (it.idToken != null) {
                    listener.onTokenAcquired(it)
                } else {
                    listener.onError(LoginException())
                }
            } ?: let {
                listener.onError(LoginException())
            }
        } catch (expiredException: Exception) {
            listener.onError(expiredException)
        }
    }

    @Throws(ProfileError::class)
    override fun getUser(callback: ResultCallback<UserProfile>) {
        // A TokenError while reading the stored token ends the call at once, wrapped in
        // ProfileError, before any network work.
        val token = try {
            tokenDatasource.getToken()
        } catch (e: TokenError) {
            callback.onError(ProfileError(e))
            return
        }

        // The latch makes this method synchronous: the calling thread waits until the listener
        // below finishes. Each branch of the listener stores at most one result or error and then
        // counts down once.
        val doneSignal = CountDownLatch(1)
        val profileReference = AtomicReference<UserProfile>()
        val exceptionReference = AtomicReference<Exception>()

        openIdConfigurationResolver.getOpenIdJwksConfiguration(object :
            OpenIdConfigListener<Response<OpenIdJwksConfiguration>> {
            override fun onError(e: Throwable) {
                exceptionReference.set(InvalidTokenException(StringTable.get(57689)))
                doneSignal.countDown()
            }

            // Both the ID token and the access token must verify against the JWKS keys. Only the
            // ID token's payload is checked with isValid and parsed into the profile.
            override fun onConfigResolved(response: Response<OpenIdJwksConfiguration>) {
                if (!response.isSuccessful) {
                    exceptionReference.set(InvalidTokenException(StringTable.get(57685)))
                    doneSignal.countDown()
                    return
                }

                val errorMsg = StringTable.get(57686)
                try {
                    // A null token or response body throws here. The catch below turns that into
                    // an InvalidTokenException instead of letting it leave the callback.
                    val jws = JwtHelper.getVerifiedJws(
                        token!!.idToken,
                        response.body()!!
                    )
                    if (jws == null) {
                        exceptionReference.set(InvalidTokenException(errorMsg))
                        doneSignal.countDown()
                        return
                    }

                    val verifiedJws = JwtHelper.getVerifiedJws(
                        token.accessToken,
                        response.body()!!
                    )
                    if (verifiedJws == null) {
                        exceptionReference.set(InvalidTokenException(errorMsg))
                        doneSignal.countDown()
                        return
                    }

                    if (jws.isValid()) {
                        val parsedUser = gson.fromJson(jws.payload, UserProfile::class.java)
                        profileReference.set(parsedUser)
                    } else {
                        exceptionReference.set(InvalidTokenException(errorMsg))
                    }
                    doneSignal.countDown()
                } catch (e: Exception) {
                    exceptionReference.set(InvalidTokenException(StringTable.get(57687)))
                    doneSignal.countDown()
                }
            }
        })

        try {
            // Blocks until the config listener finishes; if the wait is interrupted, the callback
            // gets a ProfileError and the results are ignored.
            doneSignal.await()
        } catch (e: InterruptedException) {
            callback.onError(ProfileError(e))
            return
        }

        // An error stored by the listener takes precedence, so onSuccess is only reached when
        // verification produced a profile.
        if (exceptionReference.get() != null) {
            callback.onError(ProfileError(exceptionReference.get()))
            return
        }

        callback.onSuccess(profileReference.get())
    }

    /**
     * The query must carry both the code and the state. The verifier is deleted whether or not it
     * is found, so a redirect with a given state can be exchanged only once.
     */
    override fun handleRedirect(uri: URI, listener: TokenResultListener) {
        val query = uri.query
        val tokenData = getQueryMap(query)
        val code = tokenData[StringTable.get(1235)]
        val state = tokenData[StringTable.get(1236)]
        val verifierKey = StringTable.get(1237) + state
        val codeVerifier = secureStorage.getString(verifierKey)
        //When we've done our work, we should clean up
        secureStorage.deleteData(verifierKey)
        // No stored verifier means there was no matching startWebLogin for this state, or the
        // redirect was already handled, and the flow stops before any network call.
        if (codeVerifier == null) {
            listener.onError(CodeVerificationErrorException(StringTable.get(1238)))
        } else {
            // The authorization code is sent together with the verifier, so the server can check
            // it against the challenge sent in startWebLogin.
            val map = mapOf(
                StringTable.get(1239) to StringTable.get(1240),
                StringTable.get(1241) to authenticationOptions.clientId,
                StringTable.get(1242) to authenticationOptions.redirectUri,
                StringTable.get(1235) to code,
                StringTable.get(1243) to codeVerifier
            )

            map.forEach { entry ->
                val items = map.filter {
                    it.key == entry.key
                }
                if (items.size > 1) {
                    error(StringTable.get(1244) + entry.key)
                }
            }

            saveTokens(map.toMap(), listener)
        }
    }

    /**
     * Only the presence of a stored ID token counts: expiry is not checked, and any exception from
     * the data source reads as logged out.
     */
    override fun isLoggedIn(): Boolean =
        try {
            val token = tokenDatasource.getToken()
            token?.idToken != null
        } catch (ignore: Exception) {
            false
        }

    override fun loginWithCredentials(
        presenter: AuthenticationPresenter,
        username: String,
        password: String,
        resultListener: TokenResultListener
    ) {
        // The presenter obtains the tokens, and then they go through the same save and verify path
        // as the redirect flow. Presenter errors are passed on unchanged.
        presenter.loginWithCredentials(username, password, object : TokenResultListener {
            override fun onError(e: Throwable) {
                resultListener.onError(e)
            }

            override fun onTokenAcquired(details: TokenDetails) {
                validateTokensAndSave(details, resultListener)
            }
        })
    }

    override fun logoutUser(presenter: AuthenticationPresenter) {
        // Local profile and token are cleared only after the presenter reports a successful
        // sign-out. On error they stay in place and the message is only logged.
        presenter.logOut(object : SignOutListener {
            override fun onSignOutSuccess() {
                profileDataSource.clear()
                tokenDatasource.clear()
            }

            override fun onError(message: String) {
                logger.error(message)
            }
        })
    }

    /**
     * Needs a stored refresh token, otherwise it reports LoginException. Only a TokenError from
     * reading storage is caught and forwarded; other exceptions propagate to the caller.
     */
    override fun refreshToken(listener: TokenResultListener) {
        val refreshToken = StringTable.get(1250)

        try {
            val token = tokenDatasource.getToken()
            if (token?.refreshToken == null) {
                listener.onError(LoginException())
            } else {
                val params: MutableMap<String, String> = HashMap()
                arrayOf(
                    arrayOf(StringTable.get(1252), refreshToken),
                    arrayOf(StringTable.get(1253), authenticationOptions.clientId),
                    arrayOf(refreshToken, token.refreshToken!!)
                ).forEach { kvArray ->
                    if (params.put(kvArray[0], kvArray[1]) != null) {
                        listener.onError(TokenError(StringTable.get(1254)))
                    }
                }
                // The new tokens are verified and stored through the same path as a first login.
                saveTokens(params, listener)
            }
        } catch (e: TokenError) {
            listener.onError(e)
        }
    }

    /**
     * The credentials are stored before getUser, because getUser verifies what is in
     * tokenDatasource. If verification fails, the callback gets the error, but the stored token is
     * not removed.
     */
    override fun saveCredentials(credentials: AuthCredentials, callback: ResultCallback<AuthCredentials>) {
        tokenDatasource.saveToken(TokenDetails(credentials.idToken, credentials.refreshToken))
        getUser(object : ResultCallback<UserProfile> {
            override fun onSuccess(result: UserProfile) {
                profileDataSource.saveUserProfile(result)
                callback.onSuccess(credentials)
            }

            override fun onError(e: Throwable) {
                callback.onError(e)
            }
        })
    }

    override fun startWebLogin(authPresenter: AuthenticationPresenter) {
        // The verifier and the state are two separate random values; the state also forms part of
        // the storage key for the verifier.
        val codeVerifier = getRandomBytes()
        val state = getRandomBytes()
        // Storing the code verifier to check against later, on demand. It's saved securely.
        var challenge: String? = null
        try {
            challenge = getChallenge(codeVerifier)
        } catch (e: NoSuchAlgorithmException) {
            logger.error(e)
        }

        // A failed encoding is only logged, and the flow continues with a null redirect URL.
        val redirectUrl = try {
            URLEncoder.encode(authenticationOptions.redirectUri, StringTable.get(1258))
        } catch (e: UnsupportedEncodingException) {
            logger.error(e)
            null
        }

        // Saved before the configuration request starts, so the verifier is already in storage
        // whenever the redirect arrives and handleRedirect looks it up.
        secureStorage.saveString(StringTable.get(1259) + state, codeVerifier)

        // Configuration failures and unsuccessful responses are only logged, and then no browser
        // is presented. The verifier saved above stays in storage.
        openIdConfigurationResolver.getOpenIdConfiguration(object : OpenIdConfigListener<Response<OpenIdConfiguration>> {
            override fun onError(e: Throwable) {
                logger.error(e)
            }

            override fun onConfigResolved(response: Response<OpenIdConfiguration>) {
                if (!response.isSuccessful) {
                    logger.error(StringTable.get(74563))
                    return
                }

                // The authorization endpoint comes from the discovered OpenID configuration, and
                // the client id and encoded redirect URI are appended as query parameters.
                val url: String? = response.body()!!.authorizationEndpoint + StringTable.get(74564) +
                        authenticationOptions.clientId + StringTable.get(74565) + redirectUrl

                // The authorization URL also carries the state and the code challenge.
                val loginUrl: String = url + StringTable.get(74566) + state + StringTable.get(74567) + challenge
                authPresenter.presentWebBrowser(loginUrl)
            }
        })
    }
}
