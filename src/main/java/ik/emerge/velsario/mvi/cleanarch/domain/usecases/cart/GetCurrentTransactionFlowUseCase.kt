/*
 * Forwards the repository's flow of the current transaction, with each value wrapped in Resource
 * and allowed to be null.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow

class GetCurrentTransactionFlowUseCase(private val repository: ShoppingCartRepository) {
    operator fun invoke(): Flow<Resource<Transaction?>> {
        // Nothing is mapped here, so collectors see exactly what the repository emits.
        return repository.getCurrentTransactionFlow()
    }
}
