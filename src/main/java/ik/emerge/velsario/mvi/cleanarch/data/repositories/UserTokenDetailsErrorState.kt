package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserTokenDetailsState

/**
 * Throws NullPointerException if the error carries no message.
 */
suspend fun userTokenDetailsErrorState(
    error: Throwable
): UserTokenDetailsState {
    return UserTokenDetailsState.Error(
        error.message!!
    )
}
