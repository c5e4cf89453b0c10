/*
 * Sealed navigation state: a single home start instance, a route holding a path string, and a
 * route holding customer info.
 */
package app.route

import ik.emerge.velsario.mvi.IState

sealed class Route : IState {

    class StartRoute private constructor() : Route() {
        companion object {
            @JvmField
            val HOME: StartRoute = StartRoute()
        }
    }

    data class PathRoute(val path: String) : Route()

    data class DestinationRoute(val destination: CustomerInfo) : Route()
}
