/*
 * Keeps the product list state as a shared flow and starts loading on request by giving the use
 * case a scope and the mutable flow to emit into.
 */
package ik.emerge.velsario.vend.products

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.vend.products.usecases.GetVendProductsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ik.emerge.velsario.vend.products.data.VendProductItem

class VendProductsViewModel(
    private val getProductsUseCase: GetVendProductsUseCase,
) : ViewModel() {
    /**
     * Has no replay, so values emitted while nobody collects are dropped and late subscribers miss
     * earlier states.
     */
    private val _state = MutableSharedFlow<Resource<List<VendProductItem>>>()
    val state: SharedFlow<Resource<List<VendProductItem>>> = _state

    /**
     * The caller's scope, viewModelScope by default, owns the loading work.
     */
    fun loadProducts(coroutineScope: CoroutineScope = viewModelScope) {
        getProductsUseCase.getProducts(coroutineScope, _state)
    }
}
