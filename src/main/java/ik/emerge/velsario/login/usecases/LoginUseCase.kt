/*
 * Sends a sign-in with the username, password and remember-me choice through the repository on the
 * caller's scope, and exposes the repository's login state for observing the result.
 */
package ik.emerge.velsario.login.usecases

import android.app.Activity
import ik.emerge.velsario.login.data.repositories.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginUseCase(private val repository: AuthRepository) {
    fun observeLoginState() = repository.observeLoginState()

    /**
     * Nothing is returned here, so callers follow the outcome through observeLoginState.
     */
    fun login(scope: CoroutineScope, activity: Activity, rememberMe: Boolean, username: String, password: String) {
        scope.launch {
            repository.signIn(activity, rememberMe, username, password)
        }
    }
}
