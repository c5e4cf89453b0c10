/*
 * Wraps a TransactionHistoryRepository. Invoking it returns a cold flow that, when collected, asks
 * the repository to load the given date and page and then emits the same outcome it was given. The
 * transactions property exposes the repository's observed state stream.
 */
package ik.emerge.velsario.transactionhistory.modules.history.usecases

import ik.emerge.velsario.transactionhistory.data.repository.TransactionHistoryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.transaction3.TransactionHistoryState
import app.transaction3.TransactionOutcome

class GetTransactionHistoryUseCase(
    private val repository: TransactionHistoryRepository
) {
    operator fun invoke(
        scope: CoroutineScope,
        date: String?,
        pageIndex: Int,
        outcome: TransactionOutcome
    ): Flow<TransactionOutcome> =
        flow {
            // This runs only on collection, and the outcome is emitted after loadTransactions
            // returns.
            repository.loadTransactions(date, pageIndex, outcome)
            emit(outcome)
        }

    val transactions: Flow<TransactionHistoryState>
        get() = repository.observeTransactions()
}
