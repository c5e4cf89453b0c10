/*
 * Immutable holder of three boolean flags, each false unless set.
 */
package app.config

data class Flags(
    val first: Boolean = false,
    val second: Boolean = false,
    val third: Boolean = false
)
