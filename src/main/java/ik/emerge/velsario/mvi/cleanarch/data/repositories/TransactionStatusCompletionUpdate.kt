/*
 * Sets the QR-code state to the result of transactionStatusCompletion via updateQRCodeState.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

internal suspend fun MasterPassRepositoryImpl.transactionStatusCompletionUpdate() {
    updateQRCodeState { transactionStatusCompletion() }
}
