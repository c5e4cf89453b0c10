/*
 * Drives a loading view: the loading flow feeds fadeTo on its root and the resource flow sets the
 * progress message text.
 */
package ik.emerge.velsario.base.components

import androidx.lifecycle.LifecycleOwner
import app.binding.StatefullLoadingComponentBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import kotlinx.coroutines.flow.Flow

class StatefullLoadingComponent(
    owner: LifecycleOwner,
    val binding: StatefullLoadingComponentBinding
) : LifecycleComponent<Resource<String>>(owner) {
    override fun collectState(
        loading: Flow<Boolean>,
        it: Flow<Resource<String>>
    ) {
        loading.collectIn(owner) {
            // Inside the lambda, it is the emitted Boolean, shadowing the Flow parameter of the
            // same name.
            binding.root.fadeTo(it)
        }

        // A Resource with null data shows R.string.loading.
        it.collectIn(owner) { res ->
            binding.progressMessage.text = res.data ?: binding.root.context.getString(R.string.loading)
        }
    }
}
