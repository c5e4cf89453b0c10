/*
 * Wraps the repository's transaction details: one overload exposes its StateFlow, and the other
 * starts a load in a scope the caller supplies.
 */
package ik.emerge.velsario.transactionhistory.details.usecases

import ik.emerge.velsario.transactionhistory.details.data.models.TransactionDetailsResponse
import ik.emerge.velsario.transactionhistory.details.data.repository.TransactionDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GetTransactionDetailsUseCase @Inject constructor(
    private val repository: TransactionDetailsRepository
) {
    operator fun invoke(): StateFlow<TransactionDetailsResponse?> = repository.transactionDetails

    /**
     * The returned Job lets callers cancel or await the load; the ViewModel discards it and relies
     * on its own scope.
     */
    operator fun invoke(
        scope: CoroutineScope,
        transactionId: Int,
        transactionType: String

    ): Job = scope.launch {
        repository.launchGetTransactionDetailsIntent(
            transactionId, transactionType
        )
    }
}
