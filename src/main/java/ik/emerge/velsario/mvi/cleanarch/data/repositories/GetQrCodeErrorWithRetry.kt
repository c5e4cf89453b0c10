/*
 * Invoking this gives the repository a builder for an error state; unlike the other error classes,
 * it also passes true as the second argument.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState
import app.strings2.StringTable

internal class GetQrCodeErrorWithRetry(
    private val repository: MasterPassRepositoryImpl
) {
    suspend operator fun invoke() = repository.updateQRCodeState {
        MasterPassState.OnError(
            StringTable.lookup(9528),
            true
        )
    }
}
