package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState

import sdk.StringLookup

private suspend fun MasterPassRepositoryImpl.sendPayRequestFourOne() {
    updatePayRequestState {
        // Reports the failure as an error state carrying a looked-up message.
        PaymentRequestState.OnError(StringLookup.get(24079))
    }

}
