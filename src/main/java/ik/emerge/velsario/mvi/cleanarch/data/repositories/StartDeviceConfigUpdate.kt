package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.transaction.data.DatectsTransactionState

import stringtable.StringLookup

/**
 * Moves the transaction state to the device-config step.
 */
internal suspend fun DatectsTransactionRepositoryImpl.startDeviceConfigUpdate() {
    // State change goes through updateState, so observers of the repository state see the
    // device-config step.
    updateState {
        DatectsTransactionState.DeviceConfig(StringLookup.decode(17149))
    }
}
