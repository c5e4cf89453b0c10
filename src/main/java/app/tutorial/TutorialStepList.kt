/*
 * An IState holding the steps; both fields are nullable, though they default to false and an empty
 * list.
 */
package app.tutorial

import ik.emerge.velsario.mvi.IState

data class TutorialStepList(
    val enabled: Boolean? = false,
    val items: List<TutorialStep>? = emptyList(),
) : IState
