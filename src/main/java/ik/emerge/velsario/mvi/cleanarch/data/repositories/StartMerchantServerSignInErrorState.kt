package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState

/**
 * return error state on merchant server log in failure
 */
internal fun startMerchantServerSignInErrorState(
    errorString: String
): suspend (LoginState) -> LoginState {
    // The previous login state is ignored and the given message is always used.
    return {
        LoginState.Error(
            errorString
        )
    }
}
