/*
 * Pairs two overloads over one repository: the no-argument invoke returns the repository's
 * refund-details LiveData, and the three-argument invoke starts the refund request in a coroutine
 * and returns at once, without waiting.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.refund

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.refund.RefundDetailsState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ManageBusinessRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetRefundDetailsUseCase @Inject constructor(
    private val repository: ManageBusinessRepository
) {
    operator fun invoke(): LiveData<RefundDetailsState> {
        return repository.getRefundDetailsEvent()
    }

    /**
     * The launched Job is dropped, so only the caller's scope can cancel the refund request.
     */
    operator fun invoke(scope: CoroutineScope, transactionId: Long, transactionType: String) {
        scope.launch {
            repository.launchRefundIntent(transactionId, transactionType)
        }
    }
}
