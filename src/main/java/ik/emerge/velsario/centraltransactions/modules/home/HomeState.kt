/*
 * Immutable state holding an enabled flag and optional message text.
 */
package ik.emerge.velsario.centraltransactions.modules.home

/**
 * Defaults give a disabled state with a null message.
 */
data class HomeState(
    val enabled: Boolean = false,
    val messageText: String? = null,
)
