/*
 * Reports any error response as a login error, using its toString text as the message.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState

suspend fun LoginRepositoryImpl.errorResponseState(errorResponse: Any) {
    updateSignState {
        LoginState.Error(errorResponse.toString())
    }
}
