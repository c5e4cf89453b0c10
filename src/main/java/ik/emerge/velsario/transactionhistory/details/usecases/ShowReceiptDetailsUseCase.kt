/*
 * Passes the user role to the repository and returns its receipt flow unchanged, leaving
 * collection to the caller.
 */
package ik.emerge.velsario.transactionhistory.details.usecases

import ik.emerge.velsario.transactionhistory.details.data.models.ReceiptDetailsResponse
import ik.emerge.velsario.transactionhistory.details.data.repository.TransactionDetailsRepository
import kotlinx.coroutines.flow.Flow

class ShowReceiptDetailsUseCase(private val repository: TransactionDetailsRepository) {
    suspend operator fun invoke(userRole: String): Flow<ReceiptDetailsResponse?> {
        return repository.getReceiptUrl(userRole)
    }
}
