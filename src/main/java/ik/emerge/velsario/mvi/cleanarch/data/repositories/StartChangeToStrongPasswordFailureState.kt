/*
 * Returns an updater that replaces any login state with an error carrying the supplied message.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState

internal fun startChangeToStrongPasswordFailureState(
    error: String
): suspend (LoginState) -> LoginState {
    return {
        LoginState.Error(
            error
        )
    }
}
