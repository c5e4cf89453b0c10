/*
 * Lets callers observe and start QR code retrieval: one invoke returns the repository's
 * MasterPassState LiveData, the other starts the request.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.masterpass

import androidx.lifecycle.LiveData
import com.belrirex.sdk.datatypes.Transaction
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MasterPassRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObtainQRCode(private val repository: MasterPassRepository) {
    operator fun invoke(): LiveData<MasterPassState> = repository.observeQRCode()

    operator fun invoke(scope: CoroutineScope, transaction: Transaction, cost: Long, claimKey:String) {
        // invoke returns before the repository call finishes, and cancelling the scope cancels
        // that call.
        scope.launch {
            repository.startQRCodeIntent(transaction, cost, claimKey)
        }
    }
}
