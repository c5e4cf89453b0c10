/*
 * Shows a vertical list of business item rows driven by two flows: a loading flag that fades the
 * component's root, and a resource whose data, when present, replaces the list. Taps on rows go to
 * onItemAction through the adapter.
 */
package ik.emerge.velsario.manage.components

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.IkOffersComponentBinding
import app.manage.summary.BusinessItemRow
import com.velsario.components.base.BaseComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.manage.data.models.BusinessItemAction
import kotlinx.coroutines.flow.Flow
import more.MoreItemsAdapter

class IkOffersComponent(
    owner: LifecycleOwner,
    private val binding: IkOffersComponentBinding,
    private val onItemAction: (BusinessItemAction) -> Unit,
) : BaseComponent<Resource<List<BusinessItemRow>>>(owner) {

    private val adapter: MoreItemsAdapter by lazy { MoreItemsAdapter(onItemClick = onItemAction) }

    init {
        binding.offersRecyclerView.apply {
            // Inside apply, a bare adapter means the RecyclerView's own property, so the qualified
            // name is needed to read this component's adapter; this first read also builds the
            // lazy adapter.
            adapter = this@IkOffersComponent.adapter
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false,
            )
        }
    }

    override fun collect(
        loading: Flow<Boolean>,
        data: Flow<Resource<List<BusinessItemRow>>>,
    ) {
        loading.collectIn(owner) { isLoading ->
            binding.root.fadeTo(isLoading)
        }

        data.collectIn(owner) { state ->
            state.data?.let { items ->
                adapter.submitList(items)
            }
        }
    }
}
