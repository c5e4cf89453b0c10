/*
 * Synchronously fetches the current transaction from the repository, and callers must handle a
 * null result.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository

class GetCurrentTransactionUseCase(private val repository: ShoppingCartRepository) {
    operator fun invoke(): Transaction? {
        return repository.getCurrentTransaction()
    }
}
