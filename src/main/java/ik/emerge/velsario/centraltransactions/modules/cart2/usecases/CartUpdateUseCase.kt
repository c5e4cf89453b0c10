/*
 * Sends a whole Event to the repository's update call and returns its result unchanged to the
 * caller.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2.usecases

import app.model2.Event
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository

class CartUpdateUseCase(private val repository: CartRepository) {

    fun updateCart(cart: Event) =
        repository.update(cart)

}
