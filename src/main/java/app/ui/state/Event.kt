package app.ui.state

import ik.emerge.velsario.mvi.IState

/**
 * Every Event case is IState, so filters accept Loading, Failure and Empty alike.
 */
sealed class Event : IState {
    object Loading : Event()
    object Failure : Event()
    object Empty : Event()
}
