/*
 * Returns the fixed loading state for user token details, with no other work.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserTokenDetailsState

suspend fun userTokenDetailsLoadingState(): UserTokenDetailsState {
    return UserTokenDetailsState.Loading
}
