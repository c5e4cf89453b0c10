/*
 * Forwards a request to start a new transaction to the repository and returns nothing to the
 * caller.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository

class CreateNewTransactionUseCase(
    private val repository: ShoppingCartRepository
) {
    operator fun invoke() {
        repository.createNewTransaction()
    }
}
