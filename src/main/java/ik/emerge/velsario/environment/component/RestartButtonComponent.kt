/*
 * Drives a restart button whose click behaviour follows a state flow. A success Resource installs
 * a RetryClickListener that passes the data to onDataClick. Any other state installs an
 * ActionClickListener that calls onRestart. A separate Boolean flow fades the button in or out.
 * Both flows are collected against lifecycleOwner, so the button reacts only after collectState
 * has been called.
 */
package ik.emerge.velsario.environment.component

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import app.binding.RestartButtonBinding
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow
import app.config.model.EnvironmentSelection

class RestartButtonComponent(
    owner: LifecycleOwner,
    val binding: RestartButtonBinding,
    val onDataClick: (EnvironmentSelection) -> Unit,
    val onRestart: () -> Unit
) : LifecycleComponent<Resource<EnvironmentSelection>>(owner), DefaultLifecycleObserver {

    init {
        // Until collectState delivers a state, a click calls onRestart.
        binding.restartButton.setOnClickListener(ActionClickListener(this, 1))
    }

    override fun collectState(showButton: Flow<Boolean>, state: Flow<Resource<EnvironmentSelection>>) {
        showButton.collectIn(lifecycleOwner) { shouldShow ->
            binding.restartButton.fadeTo(shouldShow)
        }

        state.collectIn(lifecycleOwner) { data ->
            binding.restartButton.apply {
                if (data.isSuccess()) {
                    // Each emission replaces the click listener, so only the latest state decides
                    // what a click does.
                    setOnClickListener(RetryClickListener(this@RestartButtonComponent, data))
                } else {
                    setOnClickListener(ActionClickListener(this@RestartButtonComponent, 0))
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }
}
