/*
 * Connects the products screen binding to lifecycle-bound state flows. It installs an adapter
 * whose taps forward only the product type, fades the list by the loading flag, and submits each
 * state's data to the adapter.
 */
package ik.emerge.velsario.vend.products.components

import androidx.lifecycle.LifecycleOwner
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import app.binding.VendProductsBinding
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.vend.products.data.VendProductType
import kotlinx.coroutines.flow.Flow
import ik.emerge.velsario.vend.products.data.VendProductItem

class VendProductsComponent(
    owner: LifecycleOwner,
    private val binding: VendProductsBinding,
    private val onProductClick: (VendProductType) -> Unit,
    private val onRetry: () -> Unit,
) : LifecycleComponent<Resource<List<VendProductItem>>>(owner) {
    /**
     * Property initialisers run before the init block below, so the adapter exists when it is
     * attached to productsList.
     */
    private val adapter = VendProductsAdapter {
        onProductClick(it.type)
    }

    init {
        binding.productsList.adapter = adapter

        binding.termsText.setOnClickListener {
            onRetry()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun collectState(
        isLoadingFlow: Flow<Boolean>,
        stateFlow: Flow<Resource<List<VendProductItem>>>,
    ) {
        isLoadingFlow.collectIn(lifecycleOwner) {
            binding.productsList.fadeTo(it)
        }

        stateFlow.collectIn(lifecycleOwner) {
            // Every state is submitted, loading included. When data is null, submitList clears the
            // list.
            adapter.submitList(it.data)
        }
    }

}
