package ik.emerge.velsario.environment.component

import androidx.lifecycle.LifecycleOwner
import app.binding.EnvironmentEditFragmentBinding
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow
import app.config.model.ConfigProfile
import app.config.model.EnvironmentSelection

/**
 * Fills the edit form from each selection that has data, and hands the form's current profile back
 * when the action button is clicked.
 */
class CustomEnvironmentComponent(
    owner: LifecycleOwner,
    internal val binding: EnvironmentEditFragmentBinding,
    private val onConfigSelected: (ConfigProfile) -> Unit
) : LifecycleComponent<Resource<EnvironmentSelection>>(owner) {

    private fun bindEnvironment(selection: EnvironmentSelection) {
        binding.inputField12.setText(selection.config.inputField12Text)
        binding.inputField10.setText(selection.config.inputField10Text)
        binding.inputField22.setText(selection.config.inputField22Text)
        binding.inputField7.setText(selection.config.inputField7Text)
        binding.inputField21.setText(selection.config.inputField21Text)
        binding.inputField8.setText(selection.config.inputField8Text)
        binding.inputField20.setText(selection.config.inputField20Text)
        binding.inputField23.setText(selection.config.inputField23Text)
        binding.inputField27.setText(selection.config.inputField27Text)
        binding.inputField11.setText(selection.config.inputField11Text)
        binding.inputField25.setText(selection.config.inputField25Text)
        binding.inputField17.setText(selection.config.inputField17Text)
        binding.inputField14.setText(selection.config.inputField14Text)
        binding.inputField16.setText(selection.config.inputField16Text)
        binding.inputField18.setText(selection.config.inputField18Text)
        binding.inputField13.setText(selection.config.inputField13Text)
        binding.inputField19.setText(selection.config.inputField19Text)
        binding.inputField15.setText(selection.config.inputField15Text)
        binding.inputField26.setText(selection.config.inputField26Text)
        binding.inputField24.setText(selection.config.inputField24Text)
        binding.inputField9.setText(selection.config.inputField9Text)
        binding.inputField28.setText(selection.config.inputField28Text)

        val paxConfig = selection.config.paxConfig
        // With no paxConfig, fields 5, 6 and 1 to 4 are left untouched and keep whatever text they
        // already held.
        paxConfig?.run {
            binding.inputField5.setText(this[app.strings2.StringTable.a(6351)].asString)
            binding.inputField6.setText(this[app.strings2.StringTable.a(6352)].asString)
            // Each key in this chain must exist and hold an object, or the lookup fails before
            // fields 3, 1, 2 and 4 are set.
            this[app.strings2.StringTable.a(6353)].asJsonObject[app.strings2.StringTable.a(6354)].asJsonObject[app.strings2.StringTable.a(6355)].asJsonObject[app.strings2.StringTable.a(6356)].asJsonObject[app.strings2.StringTable.a(6357)].asJsonObject.run {
                binding.inputField3.setText(this[app.strings2.StringTable.a(6358)].asString)
                binding.inputField1.setText(this[app.strings2.StringTable.a(6359)].asString)
                binding.inputField2.setText(this[app.strings2.StringTable.a(6360)].asString)
                binding.inputField4.setText(this[app.strings2.StringTable.a(6361)].asString)
            }
        }
        // Rebinding replaces the listener, so only one is ever active. The profile is read from
        // the form at click time, so it includes the user's edits.
        binding.EnvironmentActionButton.setOnClickListener {
            val mappedConfig = binding.getConfigProfile()
            onConfigSelected(mappedConfig)
        }
    }
    override fun collectState(
        visible: Flow<Boolean>,
        selections: Flow<Resource<EnvironmentSelection>>
    ) {
        visible.collectIn(lifecycleOwner) { binding.root.fadeTo(it) }
        // Resources without data are skipped, so the form keeps its last bound values.
        selections.collectIn(lifecycleOwner) { resource ->
            resource.data?.let { bindEnvironment(it) }
        }
    }
}
