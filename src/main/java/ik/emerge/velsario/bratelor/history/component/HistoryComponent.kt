/*
 * Binds the history screen: it builds a HistoryAdapter on the binding's list and feeds it the
 * items of each Resource. It also toggles the list and the empty text from a loading flow.
 * Collection is scoped to the lifecycleOwner through collectIn. onReady fires during construction
 * and onItemClick is forwarded from row taps.
 */
package ik.emerge.velsario.bratelor.history.component

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BratelorHistoryBinding
import app.bratelor.report.BrateLorRecord
import app.model5.ItemGroup
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class HistoryComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: BratelorHistoryBinding,
    private val onReady: () -> Unit,
    private val onItemClick: (BrateLorRecord) -> Unit
) : LifecycleComponent<Resource<ItemGroup>>(lifecycleOwner) {

    /**
     * Property initializers run before init, so the list already has its layout manager and
     * adapter when onReady is called.
     */
    private val adapter = HistoryAdapter(
        {
            onItemClick(it)
        },
        binding.root.context
    ).apply {
        binding.list.layoutManager = LinearLayoutManager(binding.root.context)
        binding.list.adapter = this
    }

    init {
        onReady()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun collectState(
        loading: Flow<Boolean>,
        items: Flow<Resource<ItemGroup>>
    ) {
        // The list and emptyText always receive opposite values, so exactly one of them is faded
        // in.
        loading.collectIn(lifecycleOwner) {
            binding.list.fadeTo(it)
            binding.emptyText.fadeTo(!it)
        }
        items.collectIn(lifecycleOwner) {
            // A Resource with null data submits null, which empties the list. HistoryResetRunnable
            // runs after ListAdapter commits the new list.
            adapter.submitList(
                it.data?.itemsList,
                HistoryResetRunnable(this)
            )
        }
    }
}
