/*
 * Wraps the auth repository for token access: a blocking call returns the id token, a flow exposes
 * the profile as a route, and a launch in a given scope clears the session.
 */
package ik.emerge.velsario.common.usecases.userdetails

import app.route.Route
import ik.emerge.velsario.login.data.repositories.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class UserTokenDetailsUseCase constructor(
    val repository: AuthRepository,
) {

    /**
     * Blocks the calling thread until the repository returns, and throws if the id token is null.
     */
    fun fetchIdToken(forceRefresh: Boolean): String = runBlocking {
        repository.refreshToken2().idToken
    }!!

    fun observeTokenDetails(): StateFlow<Route> = repository.observeProfile()

    fun refreshToken(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch {
            repository.clearSession()
        }
    }
}
