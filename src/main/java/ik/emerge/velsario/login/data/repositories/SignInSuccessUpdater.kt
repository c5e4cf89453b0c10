/*
 * Marks sign-in as succeeded by setting the repository's sign state to Success.
 */
package ik.emerge.velsario.login.data.repositories

import app.route.PaymentEvent

internal class SignInSuccessUpdater(private val repository: LoginRepositoryImpl) {
    suspend fun run() {
        repository.updateSignState { PaymentEvent.Success }
    }
}
