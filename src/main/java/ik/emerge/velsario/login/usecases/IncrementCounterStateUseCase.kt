/*
 * Reports hasReachedLimit from the repository's isLoggedIn2 value and writes the remember-me
 * setting in a coroutine on the caller's scope.
 */
package ik.emerge.velsario.login.usecases

import ik.emerge.velsario.login.data.repositories.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IncrementCounterStateUseCase(private val repository: AuthRepository) {

    fun hasReachedLimit(): Boolean = repository.isLoggedIn2()
    fun setCounterState(scope: CoroutineScope, rememberMe: Boolean) {
        // The write is launched and not awaited, so this returns before setRememberMe finishes.
        scope.launch { repository.setRememberMe(rememberMe) }
    }
}
