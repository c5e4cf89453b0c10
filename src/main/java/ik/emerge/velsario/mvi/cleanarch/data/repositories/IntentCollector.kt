/*
 * Routes each incoming login intent to the matching repository action, serving as the collector
 * for a flow of intents.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginIntent
import kotlinx.coroutines.flow.FlowCollector

class IntentCollector(
    private val repo: LoginRepositoryImpl,
) : FlowCollector<LoginIntent> {
    override suspend fun emit(value: LoginIntent) {
        // Each emit suspends until the chosen repository call returns, so a collecting flow
        // handles intents one after another.
        when (value) {
            LoginIntent.Login -> repo.startMerchantServerSignIn()
            LoginIntent.ChangePassword -> repo.startChangeToStrongPassword()
            LoginIntent.GetUserTokenDetails -> repo.processUserTokenDetails()
        }
    }
}
