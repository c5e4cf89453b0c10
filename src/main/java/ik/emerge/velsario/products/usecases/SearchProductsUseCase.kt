/*
 * Forwards a search query and its callback unchanged to ProductRepository.fetchProducts; results,
 * possibly null, arrive through the callback.
 */
package ik.emerge.velsario.products.usecases

import ik.emerge.velsario.products.data.models.Product
import ik.emerge.velsario.products.data.repositories.ProductRepository

class SearchProductsUseCase(private val repository: ProductRepository) {

    fun searchProducts(query: String, callback: (List<Product>?) -> Unit) {
        repository.fetchProducts(query, callback)
    }

}
