/*
 * Keeps the switch label in step with its checked state and reports the chosen login type. Checked
 * maps to LoginToggle.CENTRAL_AUTH with the ca_login_toggle_text string, and unchecked maps to
 * LoginToggle.LEGACY with the legacy string.
 */
package ik.emerge.velsario.environment.component

import android.widget.CompoundButton
import ik.emerge.velsario.R
import ik.emerge.velsario.welcome.data.LoginToggle

class LoginToggleListener(private val component: LoginTypeComponent) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The label is written to component.switchView, not to the buttonView passed in.
        val toggleSwitch = component.switchView
        toggleSwitch.text = if (isChecked) toggleSwitch.context.getString(R.string.ca_login_toggle_text) else toggleSwitch.context.getString(R.string.legacy_login_toggle_text)
        component.onToggle.invoke(if (isChecked) LoginToggle.CENTRAL_AUTH else LoginToggle.LEGACY)
    }
}
