/*
 * Invoking this has the repository set the QR code state to an error state with a looked-up
 * message and no second argument.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState
import app.strings2.StringTable

internal class GetQrCodeErrorFinal(
    private val repository: MasterPassRepositoryImpl
) {
    suspend operator fun invoke() = repository.updateQRCodeState {
        MasterPassState.OnError(
            StringTable.lookup(12700)
        )
    }
}
