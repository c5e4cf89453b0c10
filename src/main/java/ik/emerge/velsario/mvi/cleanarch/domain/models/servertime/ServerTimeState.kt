/*
 * Server-time check status as an IState; the defaults mean not loading, no error, not valid and
 * not successful.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.servertime

import ik.emerge.velsario.mvi.IState

data class ServerTimeState(
    val isLoading : Boolean = false,
    val error : String? = null,
    val isServerTimeValid : Boolean = false,
    val isSuccess : Boolean = false
) : IState
