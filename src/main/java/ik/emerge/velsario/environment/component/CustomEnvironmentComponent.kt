/*
 * Shows one environment selection in an edit form. It collects two flows: a visibility flow that
 * fades the root view, and a resource flow whose non-null data is written into the form's text
 * inputs. Most inputs take plain fields of the selection's config. When the config also carries a
 * JSON object, six more inputs are filled from it. Binding also attaches the action button's click
 * listener, and onConfigProfileCreated passes profiles back out through the constructor callback.
 */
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
 * The type argument fixes what collectState receives: a Resource wrapping a single
 * EnvironmentSelection.
 */
class CustomEnvironmentComponent(
    owner: LifecycleOwner,
    internal val binding: EnvironmentEditFragmentBinding,
    private val onConfigSelected: (ConfigProfile) -> Unit
) : LifecycleComponent<Resource<EnvironmentSelection>>(owner) {

    /**
     * Each call overwrites the plain-field inputs, so a newly emitted selection replaces earlier
     * edits, while the JSON-backed inputs change only when json is present.
     */
    private fun bindEnvironment(selection: EnvironmentSelection) {
        binding.inputField12.setText(selection.config.name)
        binding.inputField10.setText(selection.config.region)
        binding.inputField22.setText(selection.config.tag)
        binding.inputField07.setText(selection.config.detail)
        binding.inputField21.setText(selection.config.key)
        binding.inputField08.setText(selection.config.url)
        binding.inputField20.setText(selection.config.context)
        binding.inputField23.setText(selection.config.description)
        binding.inputField27.setText(selection.config.query)
        binding.inputField11.setText(selection.config.host)
        binding.inputField25.setText(selection.config.owner)
        binding.inputField17.setText(selection.config.title)
        binding.inputField14.setText(selection.config.method)
        binding.inputField16.setText(selection.config.body)
        binding.inputField18.setText(selection.config.payload)
        binding.inputField13.setText(selection.config.contentType)
        binding.inputField19.setText(selection.config.path)
        binding.inputField15.setText(selection.config.accept)
        binding.inputField26.setText(selection.config.scheme)
        binding.inputField24.setText(selection.config.locale)
        binding.inputField09.setText(selection.config.token)
        binding.inputField28.setText(selection.config.header)

        // Without json the six JSON-backed inputs keep their previous text. With it, two come from
        // top-level keys and four from an object reached through five nested levels.
        val paxConfig = selection.config.json
        paxConfig?.run {
            binding.inputField05.setText(this[app.strings2.StringTable.a(6351)].asString)
            binding.inputField06.setText(this[app.strings2.StringTable.a(6352)].asString)
            this[app.strings2.StringTable.a(6353)].asJsonObject[app.strings2.StringTable.a(6354)].asJsonObject[app.strings2.StringTable.a(6355)].asJsonObject[app.strings2.StringTable.a(6356)].asJsonObject[app.strings2.StringTable.a(6357)].asJsonObject.run {
                binding.inputField03.setText(this[app.strings2.StringTable.a(6358)].asString)
                binding.inputField01.setText(this[app.strings2.StringTable.a(6359)].asString)
                binding.inputField02.setText(this[app.strings2.StringTable.a(6360)].asString)
                binding.inputField04.setText(this[app.strings2.StringTable.a(6361)].asString)
            }
        }
        // This is reassigned on every bind, which replaces any earlier listener rather than
        // stacking them.
        binding.actionButton.setOnClickListener(ActionClickListener(this, 2))
    }

    /**
     * Passes the profile unchanged to the constructor callback, so code outside the class can
     * report a created profile.
     */
    internal fun onConfigProfileCreated(profile: ConfigProfile) = onConfigSelected(profile)
    override fun collectState(
        visible: Flow<Boolean>,
        selections: Flow<Resource<EnvironmentSelection>>
    ) {
        // Visibility and data are collected separately, so hiding the form does not stop updates
        // to its fields.
        visible.collectIn(lifecycleOwner) { binding.root.fadeTo(it) }
        // A resource whose data is null leaves the form as it was.
        selections.collectIn(lifecycleOwner) { resource ->
            resource.data?.let { bindEnvironment(it) }
        }
    }
}
