/*
 * Returns an updater that sets the login state to loading, whatever it was.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState

internal fun startChangeToStrongPasswordLoadingState(
): suspend (LoginState) -> LoginState {
    return {
        LoginState.Loading
    }
}
