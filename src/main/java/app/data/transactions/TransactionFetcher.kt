/*
 * Suspends to load one transaction cart by id and reference, passing both to the TransactionSource
 * and returning its Resource unchanged.
 */
package app.data.transactions

import cart.TransactionCart
import ik.emerge.velsario.mvi.cleanarch.utils.Resource

class TransactionFetcher(private val source: ik.emerge.velsario.manage.TransactionSource) {
    suspend fun fetchTransaction(transactionId: Long, reference: String): Resource<TransactionCart> {
        return source.fetchTransaction(transactionId, reference)
    }
}
