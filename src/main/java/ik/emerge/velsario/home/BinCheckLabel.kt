/*
 * Disables and hides the bin list state, setting a label taken from StringTable.
 */
package ik.emerge.velsario.home

import app.strings2.StringTable

suspend fun HomeRepositoryImpl.labelBinCheck() {
    updateBinListState {
        copy(
            enabled = false,
            visible = false,
            label = StringTable.get(53884)
        )
    }
}
