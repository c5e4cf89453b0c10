package app.navigation2

import ik.emerge.velsario.mvi.IState

/**
 * Route values can go wherever a IState is accepted.
 */
sealed class Route : IState {

    data class TextRoute(val value: String): Route()

    object HomeRoute : Route()

    object ErrorRoute : Route()

    object EmptyRoute : Route()

}
