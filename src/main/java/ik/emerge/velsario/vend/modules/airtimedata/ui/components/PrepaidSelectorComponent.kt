/*
 * Base component that shows a three-stage prepaid selection list in a RecyclerView, driven by
 * flows. Each successful provider result rebuilds the whole menu through the subclass's
 * createMenuItems. Type and product results go into the existing adapter through collectTypes and
 * collectProducts. The adapter holds the three selection callbacks and is told to schedule its
 * automatic advance whenever the layout manager finishes a layout pass. Loading and error results
 * submit empty lists.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.components

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.vend.PrepaidMenu
import app.vend.VendLogo

import app.binding.PrepaidSelectorBinding

import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import com.belrirex.sdk.vend.prepaid.data.PrepaidType
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.Resource.Status.ERROR
import ik.emerge.velsario.mvi.cleanarch.utils.Resource.Status.LOADING
import ik.emerge.velsario.mvi.cleanarch.utils.Resource.Status.SUCCESS
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess

import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.vend.modules.airtimedata.ui.adapters.PrepaidMenuItemAdapter

import kotlinx.coroutines.flow.Flow

abstract class PrepaidSelectorComponent(
    owner: LifecycleOwner,
    private val binding: PrepaidSelectorBinding,
    private val onProviderSelected: (VendLogo) -> Unit,
    private val onTypeSelected: (PrepaidType) -> Unit,
    private val onProductSelected: (PrepaidProduct) -> Unit,
) : LifecycleComponent<Resource<List<VendLogo>>>(owner) {

    val context: Context = binding.root.context
    /**
     * Built in init before the layout manager is attached, so onLayoutCompleted can always reach
     * it.
     */
    var adapter: PrepaidMenuItemAdapter
    /**
     * Holds the menu from the last successful provider result. A failed result clears the adapter
     * but leaves this value unchanged.
     */
    private var menuItems: List<PrepaidMenu> = emptyList()

    init {
        adapter = PrepaidMenuItemAdapter(
            onProviderSelected,
            onTypeSelected,
            onProductSelected
        )

        binding.prepaidSelectorComponent.layoutManager = object : LinearLayoutManager(context) {
            // Notifies the adapter once the list has been laid out
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                // This runs after every completed layout pass, not only the first one.
                adapter.scheduleAutoNext()
            }
        }
        binding.prepaidSelectorComponent.setHasFixedSize(false)
        binding.prepaidSelectorComponent.adapter = adapter
        binding.prepaidSelectorComponent.addItemDecoration(DividerItemDecoration(binding.prepaidSelectorComponent.context, LinearLayoutManager.VERTICAL))
    }

    abstract fun createMenuItems(products: List<PrepaidProduct>): List<PrepaidMenu>
    /**
     * This is read only inside the provider collector, after construction has finished, so a
     * subclass's initialized property is ready by then.
     */
    abstract val productType: String

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * visibilityFlow controls visibility only. providersFlow rebuilds the whole menu on each emission.
     */
    override fun collectState(visibilityFlow: Flow<Boolean>, providersFlow: Flow<Resource<List<VendLogo>>>) {
        collectIn(visibilityFlow, lifecycleOwner) { show -> binding.prepaidSelectorComponent.fadeTo(show) }
        collectIn(providersFlow, lifecycleOwner) { providers ->
            if (providers.isSuccess()) {
                // The provider's index becomes the id. For example, providers [A, B] give (0,
                // A.name, productType) and (1, B.name, productType). The !! assumes that a success
                // result always carries data.
                val products = providers.data!!.mapIndexed { index, vendLogo ->
                    PrepaidProduct(index.toLong(), vendLogo.name, productType)
                }
                menuItems = createMenuItems(products)
                adapter.submitList(menuItems)
            } else {
                // Loading and error results both empty the visible list.
                adapter.submitList(emptyList())
            }
        }
    }

    fun collectTypes(typesFlow: Flow<Resource<List<PrepaidType>>>) {
        collectIn(typesFlow, lifecycleOwner) { result ->
            val types = when (result.status) {
                LOADING, ERROR -> emptyList()
                SUCCESS -> {
                    // Types have no display name here. The name of each entry's type is used as
                    // the third field, and the ids follow list position, as they do for providers.
                    result.data!!.mapIndexed { index, type ->
                        PrepaidProduct(index.toLong(), null, type.type.name)
                    }
                }
            }
            adapter.setTypes(types)
        }
    }

    fun collectProducts(productsFlow: Flow<Resource<List<PrepaidProduct>>>, preserveSelection: Boolean = false) {
        collectIn(productsFlow, lifecycleOwner) { result ->
            val products = when (result.status) {
                // Loading and error results replace any earlier products with an empty list.
                LOADING, ERROR -> emptyList()
                SUCCESS -> {
                    result.data!!
                }
            }
            // preserveSelection is passed through unchanged, and the adapter decides what it
            // keeps.
            adapter.setProducts(products, preserveSelection)
        }
    }
}
