/*
 * Observes and starts a transaction: invoke() returns the repository's transaction-state LiveData,
 * and invoke(scope, transaction) launches startDatectsTransaction in the caller's scope.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.mirivo

import androidx.lifecycle.LiveData
import com.belrirex.sdk.datatypes.Transaction
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.appupdates.DatectsTransactionRepository
import ik.emerge.velsario.transaction.data.DatectsTransactionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StartMirivoTransaction(
    private val repository: DatectsTransactionRepository
) {

    operator fun invoke(): LiveData<DatectsTransactionState> = repository.observeTransactionState()

    /**
     * Unlike the other launchers, this one returns the Job, so a caller can cancel or join this
     * single start without cancelling the whole scope.
     */
    operator fun invoke(scope: CoroutineScope, transaction: Transaction): Job =
        scope.launch { repository.startDatectsTransaction(transaction) }
}
