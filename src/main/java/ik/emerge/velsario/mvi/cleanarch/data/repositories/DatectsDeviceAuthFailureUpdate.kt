/*
 * Publishes a DeviceAuth state built directly from the caller's error text and session-expired
 * flag, with no defaulting.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.transaction.data.DatectsTransactionState

internal suspend fun DatectsTransactionRepositoryImpl.updateDatectsDeviceAuthFailure(
    error: String,
    sessionExpired: Boolean
) {
    updateState {
        DatectsTransactionState.DeviceAuth(error, sessionExpired)
    }
}
