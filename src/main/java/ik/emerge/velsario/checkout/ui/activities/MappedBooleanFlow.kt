/*
 * Turns a flow of settings states into a flow of Booleans by collecting the source through a
 * BooleanMapCollector on each collect call.
 */
package ik.emerge.velsario.checkout.ui.activities

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.settings2.SettingsState

class MappedBooleanFlow(private val source: Flow<SettingsState>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanMapCollector(collector))
    }
}
