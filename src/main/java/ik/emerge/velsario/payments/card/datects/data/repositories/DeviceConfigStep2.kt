/*
 * Returns a disabled toggle state labelled from the string table, and ignores the state passed in.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import app.ui.state2.ScreenState
import app.strings2.StringTable

class DeviceConfigStep2 {

    suspend operator fun invoke(state: ScreenState) =
        ScreenState.ToggleState(
            enabled = false,
            label = StringTable.get(58416)
        )
}
