package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState

import common.StringLookup

private fun startChangeToStrongPasswordErrorState(
): suspend (LoginState) -> LoginState {
    // The prior login state is discarded and always replaced by this fixed error.
    return {
        LoginState.Error(
            StringLookup.get(25872)
        )
    }
}
