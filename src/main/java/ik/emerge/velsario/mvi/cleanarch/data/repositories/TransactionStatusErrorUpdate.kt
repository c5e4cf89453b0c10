/*
 * Switches the QR-code state to the string-table error by passing transactionStatusError to
 * updateQRCodeState.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState

internal suspend fun MasterPassRepositoryImpl.transactionStatusErrorUpdate() {
    updateQRCodeState { state: MasterPassState -> transactionStatusError(state) }
}
