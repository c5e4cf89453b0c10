/*
 * Shows a list of environment selections in a recycler view and reports the one the user taps.
 * Visibility fades the list in or out. Each data emission is turned into icon items and sorted by
 * priority before being handed to the adapter.
 */
package ik.emerge.velsario.environment.component

import androidx.lifecycle.LifecycleOwner
import app.binding.EnvironmentSelectionBinding
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow
import app.config.model.EnvironmentSelection
import app.config.model.ReportSettings
import app.config.model.toEnvironmentIcons

class EnvironmentSelectorComponent(
    owner: LifecycleOwner,
    private val binding: EnvironmentSelectionBinding,
    private val onSelected: (ReportSettings) -> Unit
) : LifecycleComponent<Resource<List<EnvironmentSelection>>>(owner) {
    /**
     * Each item tap calls onSelected with that item's ReportSettings.
     */
    private val adapter = EnvironmentAdapter { onSelected(it) }

    /**
     * The adapter is attached once, before any collection starts, so every submitted list has a
     * target.
     */
    init {
        binding.recyclerView.adapter = adapter
    }

    override fun collectState(
        visible: Flow<Boolean>,
        selections: Flow<Resource<List<EnvironmentSelection>>>
    ) {
        visible.collectIn(lifecycleOwner) { binding.recyclerView.fadeTo(it) }
        // Null data submits null; otherwise each selection becomes an icon item sorted by
        // descending priorityValue, so priorities 1, 5, 3 become 5, 3, 1.
        selections.collectIn(lifecycleOwner) { resource ->
            adapter.submitList(resource.data?.map { it.toEnvironmentIcons() }?.sortedWith(EnvironmentNameComparator()))
        }
    }
}
