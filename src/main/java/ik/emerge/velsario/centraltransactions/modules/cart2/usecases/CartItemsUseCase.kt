/*
 * Returns the repository's observable items for a cart id, with the result type inferred from the
 * repository method.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2.usecases

import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository

class CartItemsUseCase(
    private val repository: CartRepository) {

    fun observeItems(cartId: Long) =
        repository.getObservableCartItemsByCartId(cartId = cartId)

}
