/*
 * Drives a web-based sign-in screen: it turns cookies captured from the auth page into
 * credentials, saves them through the SDK and tracks the page's load and error state. One mutable
 * AuthState snapshot is replaced by copies and republished through state, while webState and
 * authWebState carry its web page part. processCookies validates the cookies, then either stores
 * credentials and emits success or maps the failure into an actionable error. loadPage, pageLoaded
 * and pageError are called by the page host and also by the network observer started in init,
 * which reloads or reports an error as connectivity changes.
 */
package com.velsario.iksdk.android.common.auth.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velsario.components.error.DefaultIKErrorMessageCreator
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.web.WebComponentRules
import com.velsario.components.web.exceptions.WebError
import com.velsario.components.web.model.WebPage
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.error.common.models.ActionableError
import com.velsario.iksdk.android.common.auth.AuthRules
import com.velsario.iksdk.android.common.auth.data.AuthWebPage
import com.velsario.iksdk.android.common.auth.ext.AuthState
import com.velsario.iksdk.android.common.network.domian.ObserveNetworkStatusUseCase
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.ResultCallback
import com.velsario.iksdk.core.auth.data.exceptions.AuthError
import com.velsario.iksdk.core.auth.data.exceptions.MissingIdTokenError
import com.velsario.iksdk.core.auth.data.exceptions.MissingLegacyUserError
import com.velsario.iksdk.core.auth.data.exceptions.MissingRefreshTokenError
import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.auth2.data.AuthCredentials
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.network.model.isConnected
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.strings2.StringTable

class AuthViewModel(
    private val observeNetworkStatusUseCase: ObserveNetworkStatusUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {
    /**
     * Single source of truth for the screen; every handler replaces it with a copy and then emits
     * it, so the emitted value is always the latest snapshot.
     */
    private var authState: AuthState = AuthState(credentials = null)
    /**
     * Turns raw ActionableErrors into user-facing messages; callers pass AuthRules or
     * WebComponentRules to pick the rule set.
     */
    internal val errorMap: ErrorMap = ErrorMap(config = ErrorMapConfig.Builder(DefaultIKErrorMessageCreator()).build())
    private val _authWebState = MutableStateFlow(Resource.success(AuthWebPage()))
    /**
     * No replay is configured, so page states emitted before a collector subscribes are not
     * delivered to it.
     */
    private val _webState = MutableSharedFlow<Resource<WebPage>>()
    val webState: SharedFlow<Resource<WebPage>> = _webState
    val authWebState: StateFlow<Resource<AuthWebPage>> = _authWebState
    private val emptyCredentials = StringTable.a(15250)
    val state: MutableStateFlow<Resource<AuthState>> = MutableStateFlow(Resource.success(authState))
    /**
     * Resolved on first use, which is the first credential save, not at construction.
     */
    private val sdk: VelsaRioSDK by lazy { VelsaRioSDK.getInstance() }

    /**
     * Network observation starts with the view model and runs until viewModelScope is cancelled.
     */
    init {
        observeNetworkStatus()
    }

    /**
     * Missing cookies fall back to fixed defaults instead of null, so validation checks values
     * only and never has to handle absent keys.
     */
    private fun createCredentialsFromCookies(cookies: Map<String, String>): AuthCredentials {
        val idToken = cookies[StringTable.a(15251)] ?: StringTable.a(15252)
        val refreshToken = cookies[StringTable.a(15253)] ?: StringTable.a(15252)
        val merchantDetails = cookies[StringTable.a(15254)] ?: emptyCredentials
        return AuthCredentials(idToken = idToken, refreshToken = refreshToken, merchantDetails = merchantDetails)
    }

    private fun validateCookies(
        cookies: Map<String, String>,
        allowMissingLegacy: Boolean,
    ): Pair<Boolean, ActionableError?> {
        val credentials = createCredentialsFromCookies(cookies)
        // Tokens must be non-empty; merchant details must also differ from the default and be
        // non-blank unless allowMissingLegacy is set. For example, with non-empty tokens and a
        // merchant cookie of "x", the result is valid whatever the flag.
        val isValid =
            credentials.idToken.isNotEmpty() &&
                credentials.refreshToken.isNotEmpty() &&
                credentials.merchantDetails.isNotEmpty() &&
                (allowMissingLegacy || (
                    credentials.merchantDetails != emptyCredentials &&
                        credentials.merchantDetails.isNotBlank()
                    ))
        // Picked in priority order and dropped when valid: an empty id token wins over an empty
        // refresh token, and any other failure, such as merchant details equal to the default with
        // the flag off, becomes MissingLegacyUserError.
        val error =
            when {
                credentials.idToken.isEmpty() -> MissingIdTokenError()
                credentials.refreshToken.isEmpty() -> MissingRefreshTokenError()
                else -> MissingLegacyUserError()
            }
        return if (isValid) Pair(true, null) else Pair(false, error)
    }

    /**
     * Emits loading first so observers see the attempt even when validation fails at once; the
     * state emits run on the main dispatcher.
     */
    fun processCookies(cookies: Map<String, String>, allowMissingLegacy: Boolean = false) = viewModelScope.launch {
        withContext(Dispatchers.Main) {
            state.emit(Resource.loading(authState))

            val (isValid, error) = validateCookies(cookies, allowMissingLegacy)
            if (isValid) {
                handleValidCookies(cookies)
            } else {
                handleInvalidCookies(error)
            }
        }
    }

    /**
     * Credentials are rebuilt from the same cookies, so they match what was validated. A save
     * failure surfaces through the catch, with authState already updated by onError.
     */
    private suspend fun handleValidCookies(cookies: Map<String, String>) {
        val credentials = createCredentialsFromCookies(cookies)
        try {
            storeCredentials(credentials)
            state.emit(Resource.success(authState))
        } catch (e: Exception) {
            state.emit(Resource.error(e, authState))
        }
    }

    private fun observeNetworkStatus() {
        // Collected on the io dispatcher, so the page methods it calls are launched from there.
        viewModelScope.launch(dispatcherProvider.io) {
            observeNetworkStatusUseCase().collect {
                when (it.isConnected()) {
                    true -> {
                        // A page that already finished loading is re-announced; pageLoaded only
                        // acts when the url matches the current page.
                        if (authState.webPage.loaded) {
                            pageLoaded(authState.webPage.url ?: StringTable.a(24378))
                        } else {
                            // A page that never finished is reloaded, and nothing happens if no
                            // url has been set yet.
                            authState.webPage.url?.let { url -> loadPage(url) }
                        }
                    }
                    false -> {
                        // Losing connectivity reports a WebError mapped with the web rules rather
                        // than the auth rules.
                        pageError(
                            url = authState.webPage.url ?: StringTable.a(24378),
                            error = WebError(code = -6, description = StringTable.a(24379)),
                        )
                    }
                }
            }
        }
    }

    // Suspends until the SDK reports the outcome of saving the credentials.
    private suspend fun storeCredentials(credentials: AuthCredentials) {
        // Both callbacks resume exactly once. A failed save sets authState.error with credentials
        // cleared and resumes with the error, so the caller's catch reports it.
        suspendCoroutine { continuation ->
            sdk.authentication.saveCredentials(
                credentials = credentials,
                callback =
                    object : ResultCallback<AuthCredentials> {
                        // The profile is read back from the SDK after the save, so it reflects the
                        // stored credentials.
                        override fun onSuccess(result: AuthCredentials) {
                            val user = sdk.authentication.getCurrentUser()
                            authState = authState.copy(profile = user, credentials = credentials, error = null)
                            continuation.resume(Unit)
                        }

                        override fun onError(error: Throwable) {
                            authState =
                                authState.copy(
                                    credentials = null,
                                    error =
                                        errorMap.actionableMessageFromActionableError(
                                            error =
                                                AuthError(
                                                    message = error.message,
                                                    error = error,
                                                ),
                                        ),
                                )
                            continuation.resumeWithException(error)
                        }
                    },
            )
        }
    }

    /**
     * Runs as its own coroutine, so processCookies does not wait for the error to be emitted. A
     * null error falls back to TokenError for the message, while the emitted Resource keeps the
     * original value.
     */
    private fun handleInvalidCookies(error: ActionableError?) = viewModelScope.launch {
        authState =
            authState.copy(
                error =
                    errorMap.actionableMessageFromActionableError(
                        error = error ?: TokenError(),
                        rules = AuthRules().getRules(),
                    ),
            )

        state.emit(Resource.error(error, authState))
    }

    /**
     * Resets loaded and error for the new url, then emits loading on all three flows, in order, so
     * each observer sees the page as pending.
     */
    fun loadPage(url: String) =
        viewModelScope.launch {
            authState = authState.copy(webPage = authState.webPage.copy(url = url, loaded = false, error = null))
            _webState.emit(Resource.loading(authState.webPage))
            _authWebState.emit(Resource.loading(AuthWebPage(updatedUrl = url, webPage = authState.webPage)))
            state.emit(Resource.loading(authState))
        }

    fun pageError(
        url: String,
        error: ActionableError,
    ) = viewModelScope.launch {
        // Only the error is replaced; the page's url and loaded flag stay as they were.
        authState = authState.copy(error = errorMap.actionableMessageFromActionableError(error = error, rules = WebComponentRules().getRules()))
        state.emit(Resource.error(error, authState))
    }

    fun pageLoaded(url: String) =
        viewModelScope.launch {
            // Load callbacks for any other url are ignored, so a stale or redirected page cannot
            // mark the current one as loaded.
            if (url == authState.webPage.url) {
                authState = authState.copy(webPage = authState.webPage.copy(loaded = true, error = null))
                _webState.emit(Resource.success(authState.webPage))
                _authWebState.emit(Resource.loading(AuthWebPage(updatedUrl = url, webPage = authState.webPage)))
                state.emit(Resource.success(authState))
            }
        }

    /**
     * Tracks url updates on the auth page.
     * */
    fun pageUrlUpdated(url: String?) =
        viewModelScope.launch {
            // The stored page is passed unchanged; only updatedUrl carries the new address, which
            // may be null.
            _authWebState.emit(Resource.loading(AuthWebPage(updatedUrl = url, webPage = authState.webPage)))
        }

    fun processConsoleMessage(message: String) {
        // Console messages are ignored
    }
}
