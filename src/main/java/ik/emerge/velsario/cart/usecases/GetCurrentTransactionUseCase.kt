/*
 * Returns the repository's current transaction, or null when it has none. Cart callers either skip
 * work on null or, as insertItem does, assert non-null.
 */
package ik.emerge.velsario.cart.usecases

import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.datatypes.Transaction

class GetCurrentTransactionUseCase(
    private val repository: CartRepository2
) {
    fun getCurrentTransaction(): Transaction? {
        return repository.getCurrentTransaction()
    }
}
