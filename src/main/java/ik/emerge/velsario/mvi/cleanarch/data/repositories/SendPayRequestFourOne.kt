/*
 * Moves the MasterPassRepositoryImpl pay request state to an error that carries a message from the
 * string table.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState

import app.strings2.StringTable

private suspend fun MasterPassRepositoryImpl.sendPayRequestFourOne() {
    updatePayRequestState {
        PaymentRequestState.OnError(StringTable.get(24079))
    }

}
