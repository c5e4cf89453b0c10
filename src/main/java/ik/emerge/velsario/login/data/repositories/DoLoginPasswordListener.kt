/*
 * Relays SDK password callbacks into the owning LoginRepositoryImpl, launching work on its scope.
 * Failures become a Failure sign state. SUCCESS either waits and hands off to Cognito sign-in, or
 * persists the response and reports progress. Other states are only logged.
 */
package ik.emerge.velsario.login.data.repositories

import com.belrirex.sdk.auth.data.LoginResponse
import com.belrirex.sdk.entry.EmergeSDK.PasswordListener
import com.belrirex.sdk.entry.EmergeSDK.PasswordListener.State
import app.route.PaymentEvent
import app.strings2.StringTable
import ik.emerge.velsario.helper.utils.GeneralUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DoLoginPasswordListener(
    val loginRepositoryImpl: LoginRepositoryImpl,
    val response: Any?
) : PasswordListener {
    override fun onPasswordFailure(error: String) {
        GeneralUtils.logInfo(StringTable.get(19612) + error)
        loginRepositoryImpl.scope.launch {
            loginRepositoryImpl.updateSignState {
                PaymentEvent.Failure(StringTable.get(36207))
            }
        }
    }

    override fun onPasswordState(state: State) {
        GeneralUtils.logInfo(StringTable.get(19614) + state.name)
        // Computed for every state, though only SUCCESS uses it.
        val passwordStrength = GeneralUtils.passwordStrength(loginRepositoryImpl.password)
        when (state) {
            State.SUCCESS -> {
                // Only a strength of exactly 5 with rememberUser off takes the delayed Cognito
                // path. Anything else persists at once.
                if (passwordStrength == 5 && !loginRepositoryImpl.rememberUser) {
                    loginRepositoryImpl.scope.launch {
                        // Waits five seconds before the hand-off.
                        delay(5000L)
                        loginRepositoryImpl.proceedToCognitoSignIn(response as LoginResponse?, passwordStrength)
                    }
                } else {
                    // This cast is non-null, unlike the one above, so a null response throws here.
                    loginRepositoryImpl.persistLoginResponse(response as LoginResponse)
                    loginRepositoryImpl.analytics.reset()
                    loginRepositoryImpl.scope.launch {
                        loginRepositoryImpl.updateSignState {
                            PaymentEvent.Progress(true, passwordStrength)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
