/*
 * Passes a search string and a result callback to the repository; results reach the caller only
 * through that callback, not through a return value.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.products

import ik.emerge.velsario.mvi.cleanarch.domain.models.products.data.Product
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ProductsRepository

/**
 * Use case for filtering products
 */


class FilterProductsUseCase(
    private val repository: ProductsRepository
) {
    operator fun invoke(searchString: String, onObserveProducts: (List<Product>) -> Unit) {
        repository.filterProducts(
            searchString,
            onObserveProducts
        )
    }

}
