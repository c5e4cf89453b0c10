package app.route

import app.bratelor.filter.BrateLorFilterable

sealed class Route : BrateLorFilterable {

    /**
     * The constructor is private, so HOME is the only StartRoute instance.
     */
    class StartRoute private constructor() : Route() {
        companion object {
            @JvmField
            val HOME: StartRoute = StartRoute()
        }
    }

    data class PathRoute(val path: String) : Route()

    data class DestinationRoute(val destination: CustomerInfo) : Route()
}
