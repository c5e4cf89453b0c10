/*
 * Connects the current-password screen to login use cases. The no-argument call of loginUseCase
 * supplies the LiveData<LoginState> the view observes, and the overload with arguments starts a
 * login attempt using viewModelScope. The last-login and Cognito sign-in use cases answer
 * synchronous questions about stored state.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.currentpassword

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.CheckCognitoSignInUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.LastLoginUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.LoginUseCase
import javax.inject.Inject

class CurrentPasswordViewModel
@Inject
constructor(
    private val loginUseCase: LoginUseCase,
    private val authUsecase: CheckCognitoSignInUseCase,
    private val lastLoginUseCase: LastLoginUseCase
) : ViewModel() {

    // Calls the same loginUseCase instance that launchLoginIntent drives, so the view observes the
    // state of that shared use case.
    fun observeLoginState(): LiveData<LoginState> {
        return loginUseCase()
    }

    fun launchLoginIntent(activity: Activity, email: String, password: String, logIntoCognito: Boolean = false) {
        // The use case gets the negation of logIntoCognito, so the default false reaches it as
        // true.
        loginUseCase(viewModelScope, activity, !logIntoCognito, email,password)
    }

    fun getLastLoggedInEmail(): String {
        return lastLoginUseCase()
    }

    fun hasAuthTokens(): Boolean {
        return authUsecase()
    }
}
