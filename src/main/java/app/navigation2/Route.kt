package app.navigation2

import app.bratelor.filter.BrateLorFilterable

/**
 * Route values can go wherever a BrateLorFilterable is accepted.
 */
sealed class Route : BrateLorFilterable {

    data class TextRoute(val value: String): Route()

    object HomeRoute : Route()

    object ErrorRoute : Route()

    object EmptyRoute : Route()

}
