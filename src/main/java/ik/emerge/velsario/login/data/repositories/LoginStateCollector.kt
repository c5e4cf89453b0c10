/*
 * Collects screen states and starts the matching LoginRepositoryImpl step: Loading processes token
 * details, Idle starts the strong-password change and Empty starts merchant server sign-in. Every
 * other state is ignored.
 */
package ik.emerge.velsario.login.data.repositories

import app.route.ScreenState
import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(
    val loginRepositoryImpl: LoginRepositoryImpl
) : FlowCollector<ScreenState> {
    override suspend fun emit(value: ScreenState) {
        handleState(value)
    }

    /**
     * Runs each step synchronously inside emit, so collection waits until it returns.
     */
    private fun handleState(state: ScreenState) {
        when (state) {
            ScreenState.Loading -> {
                loginRepositoryImpl.processUserTokenDetails()
            }

            ScreenState.Idle -> {
                loginRepositoryImpl.startChangeToStrongPassword()
            }

            ScreenState.Empty -> {
                loginRepositoryImpl.startMerchantServerSignIn()
            }

            else -> {}
        }
    }
}
