/*
 * Asks the repository to delete all records under one cart id and returns its result unchanged.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2.usecases

import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository

class CartCountUseCase(
    val repository: CartRepository) {

    fun deleteAllByCartId(cartId: Long) = repository.deleteAllByCartId(cartId)
}
