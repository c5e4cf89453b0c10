package ik.emerge.velsario.mvi.cleanarch.data.repositories

import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserTokenDetailsState

/**
 * An error without a message gets the same looked-up message as processUserTokenDetailsErrorState.
 */
suspend fun userTokenDetailsErrorState(
    error: Throwable
): UserTokenDetailsState {
    return UserTokenDetailsState.Error(
        error.message ?: StringTable.get(39656)
    )
}
