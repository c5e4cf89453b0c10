/*
 * Maps any screen state to a ToggleState set to false that carries the exception's message, which
 * may be null.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import app.ui.state2.ScreenState

class ErrorStateUpdate(private val error: Exception) :
    suspend (ScreenState) -> ScreenState {
    override suspend fun invoke(s: ScreenState): ScreenState {
        return ScreenState.ToggleState(false, error.message)
    }
}
