/*
 * Drives a loading view from the loading flow alone; the second flow passed to collectState is
 * never collected.
 */
package ik.emerge.velsario.base.components

import androidx.lifecycle.LifecycleOwner
import app.binding.StatelessLoadingBinding
import ik.emerge.velsario.helper.utils.collectIn
import com.velsario.components.utils.fadeTo
import kotlinx.coroutines.flow.Flow

class StatelessLoadingComponent(
    owner: LifecycleOwner,
    val binding: StatelessLoadingBinding
) : LifecycleComponent<Any>(owner) {
    override fun collectState(loading: Flow<Boolean>, it: Flow<Any>) {
        // Each emitted Boolean goes straight to fadeTo.
        loading.collectIn(owner) { binding.root.fadeTo(it) }
    }
}
