/*
 * Two invoke overloads separate reading from triggering. The no-argument overload returns the
 * repository's state LiveData. The four-argument overload starts a coroutine that passes the
 * intent, the top item date and the scroll offset to the repository, and it returns Unit, so
 * callers must observe the stream for any outcome.
 */
package ik.emerge.velsario.transactionhistory.history.usecases

import androidx.lifecycle.LiveData

import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.TransactionHistoryIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.TransactionHistoryState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TransactionHistoryRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetTransactionHistoryUseCase @Inject constructor(
    private val repository: TransactionHistoryRepository
) {
    operator fun invoke(): LiveData<TransactionHistoryState> = repository.getTransactionHistoryEvent()

    operator fun invoke(
        scope: CoroutineScope,
        topTransactionResponseDate: String?,
        computedVerticalScrollOffset: Int,
        intentTransaction: TransactionHistoryIntent
    ) {
        // launch returns at once. The caller's scope sets the lifetime and dispatcher, and a
        // repository exception goes to that scope's handler instead of back to the caller.
        scope.launch {
            repository.launchTransactionHistoryIntent(
                topTransactionResponseDate,
                computedVerticalScrollOffset,
                intentTransaction
            )
        }
    }

}
