/*
 * Publishes a DeviceConfig state whose message is a fixed string-table entry, the same on every
 * call.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.transaction.data.DatectsTransactionState
import app.strings2.StringTable

internal suspend fun DatectsTransactionRepositoryImpl.updateDatectsDeviceAuthConfig() {
    updateState {
        DatectsTransactionState.DeviceConfig(StringTable.lookup(10744))
    }
}
