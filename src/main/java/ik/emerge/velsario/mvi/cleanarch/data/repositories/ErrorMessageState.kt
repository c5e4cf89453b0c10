/*
 * Publishes the caller's message unchanged as a login error through the repository's sign-state
 * updater.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState

suspend fun LoginRepositoryImpl.errorMessageState(errorMessage: String) {
    updateSignState { LoginState.Error(errorMessage) }
}
