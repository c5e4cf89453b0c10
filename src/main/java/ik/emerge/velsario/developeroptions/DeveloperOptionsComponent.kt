/*
 * Binds the developer options view to two flows, each collected against the given lifecycle owner.
 * Visibility values fade the root view in or out. Each environment config resource replaces the
 * click listener on the text.
 */
package ik.emerge.velsario.developeroptions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.binding.DeveloperOptionsBinding
import app.config.model.EnvironmentConfig
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class DeveloperOptionsComponent(
    private val lifecycle: LifecycleOwner,
    private val binding: DeveloperOptionsBinding,
    val onSelected: (String) -> Unit,
) : LifecycleComponent<Resource<EnvironmentConfig>>(lifecycle), DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun collectState(
        visibilityState: Flow<Boolean>,
        developerOptionsActions: Flow<Resource<EnvironmentConfig>>,
    ) {

        visibilityState.collectIn(lifecycle) {
            binding.root.fadeTo(it)
        }

        developerOptionsActions.collectIn(lifecycle) {
            // Each emission installs a new listener holding that resource, so a tap acts on the
            // most recent value.
            binding.developerOptionsText.setOnClickListener(DeveloperOptionsClickListener(it, this@DeveloperOptionsComponent))
        }
    }

}
