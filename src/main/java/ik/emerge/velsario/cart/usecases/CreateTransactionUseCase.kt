/*
 * Starts a new cart transaction by calling the repository's clearCart and nothing else.
 */
package ik.emerge.velsario.cart.usecases

import ik.emerge.velsario.cart.data.repositories.CartRepository2

class CreateTransactionUseCase(
    private val repository: CartRepository2
) {
    fun createTransaction(){
        repository.clearCart()
    }
}
