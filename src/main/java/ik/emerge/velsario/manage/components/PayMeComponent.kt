/*
 * Lists business item rows in the binding's itemsRecyclerView and passes row taps to onItemAction.
 * Once collectState is called, the loading flow fades the whole root and each resource carrying
 * data replaces the rows; both flows are collected against lifecycleOwner.
 */
package ik.emerge.velsario.manage.components

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PayMeComponentBinding
import app.manage.summary.BusinessItemRow
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.manage.data.models.BusinessItemAction
import kotlinx.coroutines.flow.Flow
import more.MoreItemsAdapter

class PayMeComponent(
    owner: LifecycleOwner,
    private val binding: PayMeComponentBinding,
    private val onItemAction: (BusinessItemAction) -> Unit,
) : LifecycleComponent<Resource<List<BusinessItemRow>>>(owner) {

    private val adapter: MoreItemsAdapter by lazy { MoreItemsAdapter(onItemClick = onItemAction) }

    init {
        binding.itemsRecyclerView.apply {
            // The name is qualified so the component's lazy adapter, built on this first access,
            // is assigned, rather than the RecyclerView's own adapter property being read.
            adapter = this@PayMeComponent.adapter
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false,
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun collectState(
        loading: Flow<Boolean>,
        data: Flow<Resource<List<BusinessItemRow>>>,
    ) {
        loading.collectIn(lifecycleOwner) { isLoading ->
            binding.root.fadeTo(isLoading)
        }

        data.collectIn(lifecycleOwner) { state ->
            state.data?.let { items ->
                adapter.submitList(items)
            }
        }
    }
}
