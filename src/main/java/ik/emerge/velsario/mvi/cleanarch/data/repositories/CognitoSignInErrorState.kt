package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState
import app.strings2.StringTable

/**
 * When no strong password is set, the error must carry a message, or the !! throws.
 */
suspend fun LoginRepositoryImpl.cognitoSignInErrorState(error: Throwable): LoginState {
    // A set strong password gets the fixed message instead of the error's own
    val message = if (strongPassword.isNotBlank()) StringTable.get(5586) else error.message!!
    return LoginState.Error(message)
}
