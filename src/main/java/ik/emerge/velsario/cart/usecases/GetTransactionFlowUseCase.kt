/*
 * Returns the repository's Flow of Resource-wrapped transactions unchanged; collecting it, and
 * choosing the scope to collect in, is left to the caller.
 */
package ik.emerge.velsario.cart.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.datatypes.Transaction
import kotlinx.coroutines.flow.Flow

class GetTransactionFlowUseCase(
    private val repository: CartRepository2
) {
    fun observeTransaction(): Flow<Resource<Transaction>> {
        return repository.observeResources()
    }
}
