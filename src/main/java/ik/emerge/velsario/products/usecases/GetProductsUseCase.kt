/*
 * Wraps a ProductRepository: observeProducts passes the repository's LiveData straight through,
 * while fetchProducts triggers syncProducts.
 */
package ik.emerge.velsario.products.usecases

import androidx.lifecycle.LiveData
import app.connector.TaggedValue
import ik.emerge.velsario.products.data.models.GetProductsResponse
import ik.emerge.velsario.products.data.repositories.ProductRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GetProductsUseCase(private val repository: ProductRepository) {

    fun observeProducts(): LiveData<TaggedValue<GetProductsResponse?>?> {
        return repository.observeProducts()
    }
    /**
     * The sync runs in the caller's scope and ends with that scope; the returned Job lets callers
     * cancel or join it.
     */
    fun fetchProducts(coroutineScope: CoroutineScope): Job {
        return coroutineScope.launch {
            repository.syncProducts()
        }
    }
}
