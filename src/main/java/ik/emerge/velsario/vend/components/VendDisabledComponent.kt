/*
 * Fades the bound root view in or out as each Boolean arrives on the state flow, collecting
 * through collectIn with the base class's lifecycleOwner, and also receives lifecycle callbacks as
 * an observer.
 */
package ik.emerge.velsario.vend.components

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.binding.VendDisabledBinding
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

internal class VendDisabledComponent(
    val viewLifecycle: LifecycleOwner,
    private val binding: VendDisabledBinding
) : LifecycleComponent<Any?>(viewLifecycle), DefaultLifecycleObserver {

    override fun collectState(state: Flow<Boolean>, events: Flow<*>) {
        state.collectIn(lifecycleOwner) { isVisible ->
            binding.root.fadeTo(isVisible)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The qualified super selects DefaultLifecycleObserver's implementation of onCreate.
        super<DefaultLifecycleObserver>.onCreate(owner)
    }
}
