/*
 * Maps any current screen state to ScreenState.Finished and ignores the input state.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import app.ui.state2.ScreenState

class DeviceAuthFinishedUpdate : suspend (ScreenState) -> ScreenState {
    override suspend fun invoke(s: ScreenState): ScreenState {
        return ScreenState.Finished
    }
}
