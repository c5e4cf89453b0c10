package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState
import strings.StringLookup

internal class GetQrCodeErrorWithRetry(
    private val repository: MasterPassRepositoryImpl
) {
    /**
     * Passing true to OnError marks this error as one that allows a retry, unlike the other QR
     * error updates.
     */
    suspend operator fun invoke() = repository.updateQRCodeState {
        MasterPassState.OnError(
            StringLookup.lookup(9528),
            true
        )
    }
}
