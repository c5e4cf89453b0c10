/*
 * Invoking this gives the repository a builder for an error state with its own looked-up message
 * and no second argument.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState
import app.strings2.StringTable

internal class GetQrCodeErrorNoRetry(
    private val repository: MasterPassRepositoryImpl
) {
    suspend operator fun invoke() = repository.updateQRCodeState {
        MasterPassState.OnError(
            StringTable.lookup(49634)
        )
    }
}
