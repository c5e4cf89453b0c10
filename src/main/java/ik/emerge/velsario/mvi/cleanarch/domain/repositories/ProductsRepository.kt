/*
 * Loading products is split in two: launchGetProducts returns nothing, and the response arrives
 * wrapped in Resources on the getProducts LiveData.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.data.network.Resources
import ik.emerge.velsario.mvi.cleanarch.domain.models.products.data.GetProductsResponse
import ik.emerge.velsario.mvi.cleanarch.domain.models.products.data.Product

interface ProductsRepository {

    fun getProducts(): LiveData<Resources<GetProductsResponse>>

    suspend fun launchGetProducts()

    /**
     * Search results are passed to onObserveProducts as a mutable list instead of being returned.
     */
    fun filterProducts(
        searchString: String,
        onObserveProducts: (products: MutableList<Product>) -> Unit
    )
}
