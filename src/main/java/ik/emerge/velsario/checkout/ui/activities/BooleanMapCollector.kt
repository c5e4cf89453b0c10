/*
 * Maps each settings state to one Boolean, true only when enabled and not locked, and forwards it
 * downstream.
 */
package ik.emerge.velsario.checkout.ui.activities

import kotlinx.coroutines.flow.FlowCollector
import app.settings2.SettingsState

class BooleanMapCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<SettingsState> {
    override suspend fun emit(value: SettingsState) {
        collector.emit(value.enabled && !value.locked)
    }
}
