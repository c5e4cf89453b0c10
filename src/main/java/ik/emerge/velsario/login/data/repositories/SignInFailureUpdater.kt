/*
 * Marks sign-in as failed by setting the repository's sign state to a Failure holding the given
 * error.
 */
package ik.emerge.velsario.login.data.repositories

import app.route.PaymentEvent

internal class SignInFailureUpdater(
    private val repository: LoginRepositoryImpl,
    private val error: String,
) {
    suspend fun run() {
        repository.updateSignState { PaymentEvent.Failure(error) }
    }
}
