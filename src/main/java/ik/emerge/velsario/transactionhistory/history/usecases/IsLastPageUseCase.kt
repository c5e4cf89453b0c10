/*
 * Returns the repository's last-page flag unchanged, and its return type is inferred from that
 * repository method.
 */
package ik.emerge.velsario.transactionhistory.history.usecases

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TransactionHistoryRepository

import javax.inject.Inject

class IsLastPageUseCase @Inject constructor(
    private val repository: TransactionHistoryRepository
) {
    operator fun invoke() = repository.isLastPage()

}
