/*
 * Launches the repository's product fetch in a scope supplied by the caller and sends each result
 * to the given collector. Anything thrown is converted into an error resource on that same
 * collector.
 */
package ik.emerge.velsario.vend.products.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.vend.products.ProductsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ik.emerge.velsario.vend.products.data.VendProductItem

class GetVendProductsUseCase(
    val repository: ProductsRepository
) {
    /**
     * Returns at once, because results arrive later on the collector from the launched coroutine.
     */
    fun getProducts(
        scope: CoroutineScope,
        collector: FlowCollector<Resource<List<VendProductItem>>>
    ) {
        scope.launch {
            try {
                repository.fetchProducts().collect(collector)
            } catch (e: Throwable) {

                // Throwable also catches failures raised by the collector itself and cancellation,
                // and each of these is emitted as an error.
                collector.emit(Resource.error(e))
            }
        }
    }
}
