/*
 * Maps any screen state to a ToggleState set to false with the timed failure's message, the same
 * shape ErrorStateUpdate builds from a plain exception.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import app.ui.state2.ScreenState
import com.belrirex.sdk.jdeferredext.TimedDeferredReturn

class TimedErrorStateUpdate(private val error: TimedDeferredReturn) :
    suspend (ScreenState) -> ScreenState {
    override suspend fun invoke(s: ScreenState): ScreenState {
        return ScreenState.ToggleState(false, error.message)
    }
}
