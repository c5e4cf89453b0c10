/*
 * One overload returns the repository's products LiveData wrapped in Resources; the other launches
 * the fetch in a caller's scope and returns its Job.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.products

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.data.network.Resources
import ik.emerge.velsario.mvi.cleanarch.domain.models.products.data.GetProductsResponse
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ProductsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Use case for getting all products
 */

class GetProductsUseCase(private val repository: ProductsRepository) {

    operator fun invoke(): LiveData<Resources<GetProductsResponse>> {
        return repository.getProducts()
    }

    /**
     * Cancelling that scope or the returned Job also cancels the fetch.
     */
    operator fun invoke(scope: CoroutineScope): Job {
        return scope.launch {
            repository.launchGetProducts()
        }
    }

}
