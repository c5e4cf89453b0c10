/*
 * Returns the latest stored cart, first creating one for the logged-in user when the repository
 * has none. All the work runs on the injected dispatcher. A CartError thrown while fetching or
 * adding becomes a null result instead of propagating.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2.usecases

import app.model2.Event
import com.belrirex.sdk.config.EmergeSettings
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository
import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.CartError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetOrCreateUseCase(
    private val repository: CartRepository,
    private val settings: EmergeSettings,
    private val dispatcher: CoroutineDispatcher) {

    suspend fun getOrCreate(): Event? {
        return withContext(dispatcher) {
            try {
                var cart = repository.fetchLatest()
                // Creates a cart for the logged-in user when none exists yet
                async {
                    if(cart == null) {
                        // The new cart uses the logged-in user id as screen and the merchant id,
                        // converted to text, as path.
                        cart = repository.add(cart = Event(
                            screen = settings.loggedInUserId,
                            path = settings.loggedInMerchantId.toString()))
                    }
                }.await()
                // The latest cart is fetched again instead of reusing the result of add, so the
                // caller gets what the repository now holds as latest.
                repository.fetchLatest()
            } catch (err: CartError) {
                null
            }
        }
    }

}
