/*
 * Immutable form field state; all flags default to false and text to null.
 */
package app.state9

import ik.emerge.velsario.mvi.IState

data class FormState(
    val isEnabled: Boolean = false,
    val text: String? = null,
    val isVisible: Boolean = false,
    val isRequired: Boolean = false
) : IState
