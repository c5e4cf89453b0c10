/*
 * Tracks one web page shown in a web view and publishes it to observers as a loading, success or
 * error Resource through a state flow. loadPage starts a collector on the login state: each
 * success decodes the id token, stores the user's names as cookies with the url, and emits loading
 * again, while an error goes to pageError. pageLoaded and pageError then move the state to success
 * or error. All these coroutines share the webPage field, replacing it with a copy before each
 * state update.
 */
package ik.emerge.velsario.webframework.ui.viewmodel

import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.session.AuthChecker
import app.data.session.BiometricChecker
import app.data.session.ConnectivityChecker
import app.data.session.LoginRepositoryHolder
import app.data.session.SessionMapper
import app.strings2.StringTable
import com.velsario.components.error.DefaultIKErrorMessageCreator
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.web.WebComponentRules
import com.velsario.components.web.model.WebPage
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.error.common.network.models.NetworkError
import ik.emerge.velsario.common.usecases.userdetails.UserTokenDetailsUseCase
import ik.emerge.velsario.webframework.encodeJsonBase64
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jose4j.jwt.JwtClaims

class WebviewViewModel(
    val userTokeDetailsUseCase: UserTokenDetailsUseCase,
    private val getAllFeatureTogglesUseCase: SessionMapper,
    private val getUserTokenDetailsUseCase: LoginRepositoryHolder,
    private val isWebStrictUseCase: AuthChecker,
    private val isErrorComponentAnimatedUseCase: ConnectivityChecker,
    private val errorComponentHasCloseButtonUseCase: BiometricChecker,
) : ViewModel() {

    /**
     * Current page snapshot; every change replaces it with a copy and then pushes it to state, so
     * the flow always carries the latest copy.
     */
    private var webPage: WebPage = WebPage()
    /**
     * Kept so each loadPage cancels the previous collector; otherwise two collectors could each
     * rewrite webPage with a different url.
     */
    private var tokenDetailsJob: Job? = null
    private val errorMap = ErrorMap(ErrorMapConfig.Builder(DefaultIKErrorMessageCreator()).build())

    val state = MutableStateFlow(Resource.loading(webPage))

    /**
     * The looked-up toggle is cast directly, so a missing or non-Boolean entry throws instead of
     * returning false.
     */
    fun isFeatureToggleEnabled(): Boolean = getAllFeatureTogglesUseCase.toMap()[StringTable.stringProvider(75413)] as Boolean

    fun hasErrorComponentCloseButton(): Boolean = errorComponentHasCloseButtonUseCase.isEnabled()

    fun getWebFeatureConfig(): String = encodeJsonBase64(getAllFeatureTogglesUseCase.toMap())

    @Throws(InterruptedException::class)
    fun getUserToken(): String = userTokeDetailsUseCase.fetchIdToken(true)

    fun getUserTokenDetailsFlow() = userTokeDetailsUseCase.observeTokenDetails()

    fun isErrorComponentAnimated(): Boolean = isErrorComponentAnimatedUseCase.isConnected()

    fun loadPage(url: String) {
        viewModelScope.launch {
            // A page counts as done only when it is loaded and has a non-empty permission map;
            // after updatePermissionsState(mapOf("camera" to true)), later calls return here,
            // while an empty map allows a reload.
            if (webPage.loaded && webPage.permissionsState.isNotEmpty()) return@launch // Page already loaded, ignore request.

            // Strict mode is read again on every load, and pageError later uses this stored value.
            webPage = webPage.copy(strictErrorHandling = isWebStrictUseCase.isAuthenticated())
            state.update { Resource.loading(webPage) }

            tokenDetailsJob?.cancel()
            tokenDetailsJob = checkCookiesAndLoadWebApp(url)
        }
    }

    fun loginRequest() = viewModelScope.launch {
        // Builds a fixed authentication error only to obtain its actionable message; state then
        // carries a bare Throwable with that message in the page.
        val loginRequestError = NetworkError.AuthenticationError(-1, null, null)
        val actionableMessage = errorMap.actionableMessageFromActionableError(loginRequestError)

        webPage = webPage.copy(error = actionableMessage)
        state.update { Resource.error(Throwable(), webPage) }
    }

    fun clearUserTokenDetails() = userTokeDetailsUseCase.refreshToken(viewModelScope)

    fun pageError(
        url: String,
        error: Exception? = null,
    ) = viewModelScope.launch {
        // A null error, or one for another url while strict handling is off, falls through to
        // pageLoaded, which ignores any url other than the page's own.
        if (error != null && (webPage.strictErrorHandling || url == webPage.url)) {
            val actionableMsg = errorMap.actionableMessageFromException(error, WebComponentRules().getRules())
            webPage = webPage.copy(error = actionableMsg)
            state.update { Resource.error(error, webPage) }
        } else {
            pageLoaded(url)
        }
    }

    fun pageLoaded(url: String) {
        if (url == webPage.url) {
            viewModelScope.launch {
                webPage = webPage.copy(loaded = true, error = null)
                state.update { Resource.success(webPage) }
            }
        }
    }

    /**
     * Also sets loaded, which is what lets a later loadPage return early.
     */
    fun updatePermissionsState(permissions: Map<String, Boolean>) = viewModelScope.launch {
        webPage = webPage.copy(loaded = true, permissionsState = permissions)
        state.emit(Resource.success(webPage))
    }

    /**
     * Collects the user token details and prepares the page with the user's names and the given url.
     */
    private fun checkCookiesAndLoadWebApp(url: String) = viewModelScope.launch {
        // Runs for every emission until cancelled.
        getUserTokenDetailsUseCase.observeState().collect {
            when (it.status) {
                // The id token's payload is its second dot-separated part, decoded as URL-safe
                // Base64 and parsed as JSON claims. Each success resets loaded to false, so the
                // page waits for pageLoaded again.
                Resource.Status.SUCCESS -> {
                    // A success must carry both names; a null name throws here. The names are the id
                    // token's given_name and family_name claims.
                    val claims = JwtClaims.parse(String(Base64.decode(it.data!!.idToken.split('.')[1], Base64.URL_SAFE)))
                    val firstName = claims.getClaimValueAsString("given_name")!!
                    val lastName = claims.getClaimValueAsString("family_name")!!
                    webPage =
                        webPage.copy(
                            loaded = false,
                            cookies = mapOf(StringTable.stringProvider(69927) to firstName, StringTable.stringProvider(69928) to lastName),
                            url = url,
                            error = null,
                        )
                    state.update { Resource.loading(webPage) }
                }
                Resource.Status.ERROR -> {
                    // Because a non-null error is passed, pageError reports it whenever strict
                    // handling is on or the url already matches webPage.url; otherwise it is
                    // treated as a load event.
                    val error = Exception()
                    pageError(url, error)
                }
                else -> {
                }
            }
        }
    }
}
