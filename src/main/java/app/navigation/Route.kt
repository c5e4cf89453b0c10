/*
 * Navigation routes, split into named routes, back and close actions, and free text. The fixed
 * named routes get their names from StringTable when each object is first initialised.
 */
package app.navigation

import app.strings2.StringTable

sealed class Route {

    sealed class NamedRoute(
        val name: String
    ) : Route() {

        object DefaultRoute : NamedRoute(StringTable.get(27071))

        object ShortRoute : NamedRoute(StringTable.get(26864))

        object HomeRoute : NamedRoute(StringTable.get(26918))

        object HistoryRoute : NamedRoute(StringTable.get(26930))

        object SupportRoute : NamedRoute(StringTable.get(26945))

        /**
         * Name comes from the caller, and as a plain class its equality is by identity, unlike the
         * data class Text.
         */
        class CustomRoute(name: String) : NamedRoute(name)
    }

    object BackRoute : Route()

    object CloseRoute : Route()

    data class Text(val value: String) : Route()

    companion object
}
