/*
 * Clears the cart by delegating to the repository's reset.
 */
package ik.emerge.velsario.cart.usecases

import ik.emerge.velsario.cart.data.repositories.CartRepository2

class ClearCartUseCase(private val repository: CartRepository2) {
    fun clear() {
        repository.reset()
    }

}
