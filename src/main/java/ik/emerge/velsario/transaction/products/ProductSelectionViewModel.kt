/*
 * Thin view model that passes product searches and product loading to the use cases held in
 * ProductUseCases. It adds two things: a fallback that turns a null search result into an empty
 * list, and the view model's own coroutine scope for loads.
 */
package ik.emerge.velsario.transaction.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connector.TaggedValue
import ik.emerge.velsario.products.data.models.GetProductsResponse
import ik.emerge.velsario.products.data.models.Product
import ik.emerge.velsario.products.usecases.ProductUseCases
import kotlinx.coroutines.Job

class ProductSelectionViewModel(val productsUseCases: ProductUseCases) :
	ViewModel() {

	fun fetchProducts(query: String, onResult: (List<Product>) -> Unit) {
		// onResult always receives a non-null list, because a null search result becomes an empty
		// list.
		productsUseCases.getSearchProductsUseCaseInstance().searchProducts(query) { onResult(it.orEmpty()) }
	}

	fun getProductsResult(): LiveData<TaggedValue<GetProductsResponse?>?> {
		return productsUseCases.getProductsUseCaseInstance().observeProducts()
	}

	/**
	 * The load runs in viewModelScope, so clearing the view model cancels it. The returned Job
	 * lets a caller wait for the load or cancel it early.
	 */
	fun startProductsLoad(): Job {
		return productsUseCases.getProductsUseCaseInstance().fetchProducts(viewModelScope)
	}
}
