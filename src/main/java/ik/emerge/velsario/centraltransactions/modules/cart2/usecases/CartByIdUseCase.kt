/*
 * Passes a cart id to the repository and returns its Flow of Resource-wrapped Event unchanged, so
 * callers can observe one cart.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2.usecases

import app.model2.Event
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository
import kotlinx.coroutines.flow.Flow

class CartByIdUseCase(
    private val repository: CartRepository) {

    fun observeCart(id: Long): Flow<Resource<Event>> =
        repository.observeCartById(id)
}
