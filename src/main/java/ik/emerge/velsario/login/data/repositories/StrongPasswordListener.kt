/*
 * Turns SDK password callbacks into coroutines in the repository's scope: a failure updates the
 * sign state, and a successful password starts a delayed Cognito sign-in with its strength.
 */
package ik.emerge.velsario.login.data.repositories

import com.belrirex.sdk.entry.EmergeSDK
import ik.emerge.velsario.helper.utils.GeneralUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class StrongPasswordListener(
    private val repository: LoginRepositoryImpl,
) : EmergeSDK.PasswordListener {

    override fun onPasswordFailure(error: String) {
        repository.scope.launch(Dispatchers.Default) {
            updateSignStateToPasswordFailure(repository, error)
        }
    }

    override fun onPasswordState(state: EmergeSDK.PasswordListener.State) {

        // Any state other than SUCCESS is ignored.
        if (state == EmergeSDK.PasswordListener.State.SUCCESS) {
            // Strength is taken from newPassword when the callback fires, before the delayed
            // coroutine starts.
            val strength = GeneralUtils.passwordStrength(repository.newPassword)

            repository.scope.launch(Dispatchers.Default) {
                // Sign-in waits six seconds after the SUCCESS callback.
                delay(6000)
                repository.proceedToCognitoSignIn(null, strength)
            }
        }
    }
}
