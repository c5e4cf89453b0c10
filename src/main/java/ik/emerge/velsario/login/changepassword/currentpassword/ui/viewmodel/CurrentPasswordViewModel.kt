/*
 * Forwards the current-password screen's calls to injected use cases: a login request, the last
 * username, session and feature-flag checks, the environment stream and the login-state stream. It
 * holds no state of its own, and each property is read again from its use case on every access.
 */
package ik.emerge.velsario.login.changepassword.currentpassword.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.route.PaymentEvent
import androidx.lifecycle.viewModelScope
import app.gate.FeatureToggle
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.login.usecases.AuthTokenUseCase
import ik.emerge.velsario.login.usecases.LoginUseCase
import ik.emerge.velsario.login.usecases.SessionCheckUseCase

class CurrentPasswordViewModel(
    private val loginUseCase: LoginUseCase,
    private val authUsecase: SessionCheckUseCase,
    private val lastLoginUseCase: AuthTokenUseCase,
    private val configurationUseCase: ObserveEnvironmentsUseCase,
    private val getCentralizedAuthFlagUseCase: FeatureToggle
) : ViewModel() {
    fun getConfigurationFlow() = configurationUseCase.observeEnvironments()

    fun getLastUsername() = lastLoginUseCase.getToken()

    val isAuthEnabled get() = authUsecase.isSessionActive()

    val isCentralizedAuthEnabled get() = getCentralizedAuthFlagUseCase.isEnabled()

    fun login(
        context: Activity,
        username: String,
        password: String,
        isRelevantFlow: Boolean = false
    ) {
        // The flag is inverted here. For example, a call from SIGN_IN gives isRelevantFlow false,
        // so true is passed to loginUseCase, and the call runs in viewModelScope.
        loginUseCase.login(viewModelScope, context, !isRelevantFlow, username, password)
    }

    fun observeLogin() = loginUseCase.observeLoginState()

    /** The sign-in events of the password check, as the screen observes them. */
    val state: LiveData<PaymentEvent> get() = observeLogin()
}
