/*
 * Handles SDK password callbacks for one login response, logging each state and turning success or
 * failure into a repository sign state; states other than SUCCESS are only logged.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.belrirex.sdk.auth.data.LoginResponse
import com.belrirex.sdk.entry.EmergeSDK
import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import kotlinx.coroutines.launch
import app.strings2.StringTable

class PasswordResultListener(
    private val repo: LoginRepositoryImpl,
    private val response: Any,
) : EmergeSDK.PasswordListener {

    override fun onPasswordState(state: EmergeSDK.PasswordListener.State) {
        GeneralUtils.info(StringTable.get(12170) + state.name)
        val cognitoScore = GeneralUtils.getCognitoPasswordScore(repo.userPassword)
        when (state) {
            EmergeSDK.PasswordListener.State.SUCCESS -> {
                // A score of 5 with Cognito sign-in enabled waits 5000 ms in the repository scope,
                // then hands the response to the Cognito sign-in.
                if (cognitoScore == 5 && !repo.isCognitoSignInDisabled) repo.scope.launch {
                    kotlinx.coroutines.delay(5000)
                    repo.proceedToCognitoSignIn(
                        response as LoginResponse,
                        cognitoScore
                    )
                } else {
                    // Any other score saves the user data and identifies the tracker before
                    // Success with the score is published.
                    repo.saveUserData(response as LoginResponse)
                    repo.tracker.identify()
                    repo.scope.launch {
                        repo.updateSignState { LoginState.Success(true, cognitoScore)
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Failure publishes a fixed error text instead of the SDK's error, which only goes to the log.
     */
    override fun onPasswordFailure(error: String) {
        GeneralUtils.info(StringTable.get(12168) + error)
        repo.scope.launch {
            repo.updateSignState { LoginState.Error(StringTable.get(46546)) }
        }
    }
}
