package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.transaction.data.DatectsTransactionState

import app.strings2.StringTable

/**
 * Moves the transaction state to the device-config step.
 */
internal suspend fun DatectsTransactionRepositoryImpl.startDeviceConfigUpdate() {
    // State change goes through updateState, so observers of the repository state see the
    // device-config step.
    updateState {
        DatectsTransactionState.DeviceConfig(StringTable.decode(17149))
    }
}
