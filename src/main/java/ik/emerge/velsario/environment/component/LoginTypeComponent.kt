/*
 * Ties a switch to a choice between two login types. User toggles are turned into a LoginToggle
 * and passed to onToggle. Collected state drives both the switch's visibility and its checked
 * position.
 */
package ik.emerge.velsario.environment.component

import androidx.lifecycle.LifecycleOwner
import com.google.android.material.switchmaterial.SwitchMaterial
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.welcome.data.LoginToggle
import kotlinx.coroutines.flow.Flow

class LoginTypeComponent(
    owner: LifecycleOwner,
    internal val switchView: SwitchMaterial,
    internal val onToggle: (LoginToggle) -> Unit
) : LifecycleComponent<Boolean>(owner) {
    init {
        // Checked maps to CENTRAL_AUTH and unchecked to LEGACY.
        switchView.setOnCheckedChangeListener { _, isChecked ->
            val login = when (isChecked) {
                true -> LoginToggle.CENTRAL_AUTH
                false -> LoginToggle.LEGACY
            }
            onToggle(login)
        }
    }

    override fun collectState(visible: Flow<Boolean>, checked: Flow<Boolean>) {
        visible.collectIn(
            owner = lifecycleOwner,
            block = switchView::fadeTo
        )

        // Setting isChecked here fires the listener above whenever the value changes, so state
        // updates also reach onToggle.
        checked.collectIn(owner = lifecycleOwner) { isChecked ->
            switchView.isChecked = isChecked
        }
    }
}
