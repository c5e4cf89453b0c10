/*
 * Thin suspend wrapper that returns the repository's receipt-URL flow of routes for a transaction
 * id, adding no logic of its own.
 */
package ik.emerge.velsario.transactionhistory.modules.details.usecases

import app.navigation.Route
import ik.emerge.velsario.transactionhistory.modules.details.data.repository.TransactionDetailsRepository
import kotlinx.coroutines.flow.Flow

class TransactionDetailsFetchUseCase(val repository: TransactionDetailsRepository) {

    suspend fun fetchTransaction(transactionId: String): Flow<Route> {
        return repository.getReceiptUrl(transactionId)
    }
}
