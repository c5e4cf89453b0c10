/*
 * Holds enabled and visible flags, both defaulting to false.
 */
package app.settings2

data class ToggleState(
    val enabled: Boolean = false,
    val visible: Boolean = false
)
