/*
 * Exposes the repository's hasMore answer as a callable Boolean, asked fresh on each invocation.
 */
package ik.emerge.velsario.transactionhistory.modules.history.usecases

import ik.emerge.velsario.transactionhistory.data.repository.TransactionHistoryRepository

class HasHistoryUseCase(
    private val repository: TransactionHistoryRepository
) {
    operator fun invoke(): Boolean = repository.hasMore()
}
