/*
 * Saves a transaction through the repository and forwards the seed flag as given; getRepository
 * exposes that same repository to callers.
 */
package ik.emerge.velsario.cart.usecases

import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.datatypes.Transaction

class TransactionUpdateUseCase(private val repository: CartRepository2) {

    fun getRepository(): CartRepository2 {
        return repository
    }
    fun updateTransaction(transaction: Transaction, seed: Boolean) {
        repository.saveTransaction(transaction, seed)
    }

}
