/*
 * Returns an updater that replaces any login state with an error holding a fixed string-table
 * message.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState

import app.strings2.StringTable

internal fun startChangeToStrongPasswordErrorState(
): suspend (LoginState) -> LoginState {
    return {
        LoginState.Error(
            StringTable.get(25872)
        )
    }
}
