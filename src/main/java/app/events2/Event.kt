package app.events2

import ik.emerge.velsario.mvi.IState

/**
 * Every event can be passed where a IState is expected.
 */
sealed class Event : IState {
    object Started : Event()
    object Stopped : Event()
    object Cancelled : Event()
}
