/*
 * Launches repository authentication with the given password on the caller's coroutine scope,
 * while observeState exposes the repository's login state so callers can watch the outcome.
 */
package ik.emerge.velsario.login.usecases

import android.app.Activity
import ik.emerge.velsario.login.data.repositories.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChangeToStrongPasswordUseCase(private val repository: AuthRepository) {
    fun observeState() = repository.observeLoginState()

    fun changePassword(activity: Activity, scope: CoroutineScope, password: String) {
        // Returns before authenticate runs, and cancelling the scope cancels the launched call.
        scope.launch { repository.authenticate(activity, password) }
    }
}
