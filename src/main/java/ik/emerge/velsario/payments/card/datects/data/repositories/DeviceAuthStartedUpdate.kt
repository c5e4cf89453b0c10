/*
 * Maps any screen state to a TextPair holding one entry decoded from the shared string table, and
 * ignores the input.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import app.strings2.StringTable
import app.ui.state2.ScreenState

class DeviceAuthStartedUpdate : suspend (ScreenState) -> ScreenState {
    override suspend fun invoke(s: ScreenState): ScreenState {
        return ScreenState.TextPair(StringTable.decode(3393))
    }
}
