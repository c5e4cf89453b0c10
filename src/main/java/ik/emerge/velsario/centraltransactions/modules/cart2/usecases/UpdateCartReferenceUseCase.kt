/*
 * Builds a cold flow that renames a cart to a new reference and reports progress as
 * Resource<String>. The cart is fetched by id and copied with its name set to the reference. The
 * repository's update flow is then relayed through ResourceStatusMapper, so success yields the
 * reference. Nothing runs until the flow is collected.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2.usecases

import app.model2.Event
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository
import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.CartError
import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.CartNotFoundError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class UpdateCartReferenceUseCase
constructor(private val repository: CartRepository) {

    fun updateCartReference(reference: String, cartId: Long): Flow<Resource<String>> =
        flow {
            try {
                val cart = repository.fetchById(cartId)
                updateReference(reference = reference, cart = cart)
            } catch (cartError: CartError) {
                // A CartError from fetching or updating is emitted as an error resource, so
                // collectors receive a value instead of an exception.
                emit(Resource.error(cartError))
            }
        }

    private suspend fun FlowCollector<Resource<String>>
            .updateReference(reference: String, cart: Event?) {
        if (cart == null) {
            // A missing cart id stops the update before the repository is asked to write anything.
            throw CartNotFoundError()
        } else {
            repository
                .update(cart.copy(name = reference))
                .collect(ResourceStatusMapper<Resource<Int>>(collector = this, reference = reference))
        }
    }
}
