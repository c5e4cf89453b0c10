/*
 * Starts a repository fetch of transaction details in a coroutine scope the caller supplies.
 * Results arrive through the repository state exposed by getDetailsFlow, not through the returned
 * Job.
 */
package ik.emerge.velsario.transactionhistory.modules.details.usecases

import app.navigation.Destination
import ik.emerge.velsario.transactionhistory.modules.details.data.repository.TransactionDetailsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GetTransactionDetailsUseCase(val repository: TransactionDetailsRepository) {

    fun fetchDetails(scope: CoroutineScope, offset: Int, trxId: String): Job = scope.launch {
        repository.getTransactionDetailsIntent(offset, trxId)
    }
    fun getDetailsFlow(): StateFlow<Destination> = repository.state
}
