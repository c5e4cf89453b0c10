/*
 * Fills the three tap-on-phone rows of the about-device screen from TopCapabilityViewModel and
 * makes them visible. The base activity calls initBinding during onCreate, once the layout is
 * bound.
 */
package ik.emerge.velsario.settings.modules.aboutdevice.ui

import android.view.View
import app.binding.ActivityAboutDeviceBinding
import ik.emerge.velsario.R

class AboutDeviceActivity : AboutDeviceBaseActivity() {

    /**
     * Needs the binding set by the base onCreate, because the !! throws otherwise. The row names
     * don't describe their contents: storageItem and cpuItem both show tap-on-phone data.
     */
    override fun initBinding(): ActivityAboutDeviceBinding = with (binding!!) {
        storageItem.apply {
            title.text = getString(R.string.device_supports_tap_on_phone)
            state.text = if (topCapabilityViewModel.isNfcEnabled()) {
                getString(R.string.txt_yes)
            } else {
                getString(R.string.txt_no)
            }
            root.visibility = View.VISIBLE
        }

        cpuItem.apply {
            title.text = getString(R.string.device_enrolled_for_tap_on_phone)
            state.text = if (topCapabilityViewModel.isTapOnPhoneSupported()) {
                getString(R.string.txt_yes)
            } else {
                getString(R.string.txt_no)
            }
            root.visibility = View.VISIBLE
        }

        // The base onStateChanged refreshes osItem later with the same status helpers.
        osItem.apply {
            title.text = getString(R.string.nfc_hardware_status)
            state.text = getStatusText()
            state.setTextColor(getStatusColor())
            root.visibility = View.VISIBLE
        }

        this
    }
}
