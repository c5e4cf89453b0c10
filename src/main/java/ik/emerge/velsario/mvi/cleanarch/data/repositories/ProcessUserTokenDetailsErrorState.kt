/*
 * Returns an updater that replaces any token-details state with an error holding a fixed
 * string-table message.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserTokenDetailsState

import app.strings2.StringTable

internal fun processUserTokenDetailsErrorState(): suspend (UserTokenDetailsState) -> UserTokenDetailsState {
    return {
        UserTokenDetailsState.Error(
            StringTable.get(39656)
        )
    }
}
