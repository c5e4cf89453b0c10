/*
 * Drives a settings section with two toggle rows. The view-state flow sets their checked states
 * and the lock behaviour, and a separate feature-flag flow fades each row in or out. Toggle
 * changes go out through onToggleOne and onToggleTwo. The info icon, shown when the state is
 * locked, calls onPrimaryAction.
 */
package ik.emerge.velsario.settings.components

import androidx.lifecycle.LifecycleOwner
import app.binding.ProfileDeviceSettingsBinding
import app.settings2.SettingsState
import ik.emerge.velsario.settings.data.DeviceSettingsFeatureFlags
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class ProfileDeviceSettingsComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: ProfileDeviceSettingsBinding,
    private val onToggleOne: (Boolean) -> Unit,
    private val onToggleTwo: (Boolean) -> Unit,
    private val onPrimaryAction: () -> Unit = {}
) : LifecycleComponent<SettingsState>(lifecycleOwner) {

    override fun collectState(connectionStatusFlow: Flow<Boolean>, viewStateFlow: Flow<SettingsState>) {
        viewStateFlow.collectIn(lifecycleOwner) { state ->

            binding.run {


                // When locked, the vat row and its toggle are disabled and vatToggle keeps
                // whatever checked state it already had.
                if (state.locked) {
                    vat.isEnabled = false
                    vatToggle.isEnabled = false

                    ivVatInfo.fadeTo(true)

                    ivVatInfo.setOnClickListener { onPrimaryAction() }
                } else {
                    // Only in the unlocked case is vatToggle synced with state.enabled.
                    vatToggle.isChecked = state.enabled
                }

                referenceToggle.isChecked = state.visible

                // Each emission attaches a new listener, replacing the one set on the earlier
                // emission.
                vatToggle.setOnCheckedChangeListener { _, isChecked -> onToggleOne(isChecked) }

                referenceToggle.setOnCheckedChangeListener { _, isChecked -> onToggleTwo(isChecked) }
            }
        }
    }

    /**
     * will show & hide ui & listen when to do that
     */
    fun collectVisibility(featureFlagsFlow: Flow<DeviceSettingsFeatureFlags>) {

        // The flags affect visibility only: vatFeatureFlagEnabled fades the vat row and toggle,
        // and refFeatureFlagEnabled fades the reference row and toggle. Enabled and checked state
        // are left to collectState.
        featureFlagsFlow.collectIn(lifecycleOwner) { state ->

            val visible = state.refFeatureFlagEnabled

            val enabled = state.vatFeatureFlagEnabled

            binding.run {
                vat.fadeTo(enabled)
                vatToggle.fadeTo(enabled)

                reference.fadeTo(visible)
                referenceToggle.fadeTo(visible)
            }
        }
    }

}
