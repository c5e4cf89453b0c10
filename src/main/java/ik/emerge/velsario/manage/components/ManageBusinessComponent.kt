/*
 * Drives a vertical list of business item rows whose binding root is itself the RecyclerView,
 * feeding it from a loading flow and a resource flow, both collected against lifecycleOwner. Row
 * taps are forwarded to onItemAction through the adapter.
 */
package ik.emerge.velsario.manage.components

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ManageBusinessItemBinding4
import app.manage.summary.BusinessItemRow
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.manage.data.models.BusinessItemAction
import kotlinx.coroutines.flow.Flow
import more.MoreItemsAdapter

class ManageBusinessComponent(
    owner: LifecycleOwner,
    private val binding: ManageBusinessItemBinding4,
    private val onItemAction: (BusinessItemAction) -> Unit,
) : LifecycleComponent<Resource<List<BusinessItemRow>>>(owner) {

    private val adapter: MoreItemsAdapter by lazy { MoreItemsAdapter(onItemClick = onItemAction) }

    init {
        binding.root.apply {
            // The qualified name reads this component's lazy adapter and creates it here; the bare
            // adapter on the left is the RecyclerView's property.
            adapter = this@ManageBusinessComponent.adapter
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
