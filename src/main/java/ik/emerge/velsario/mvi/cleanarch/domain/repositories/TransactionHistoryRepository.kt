/*
 * Paged transaction history: each suspend launch returns nothing and its result is read from the
 * TransactionHistoryState LiveData, while isLastPage lets callers stop asking for more.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.TransactionHistoryIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.TransactionHistoryState

interface TransactionHistoryRepository {
    /**
     * Takes the top transaction's response date, which may be null, the list's vertical scroll
     * offset and the intent kind.
     */
    suspend fun launchTransactionHistoryIntent(
        topTransactionResponseDate: String?,
        computedVerticalScrollOffset: Int,
        intentTransaction: TransactionHistoryIntent
    )

    fun getTransactionHistoryEvent(): LiveData<TransactionHistoryState>

    fun isLastPage(): Boolean
}
