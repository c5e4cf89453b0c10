/*
 * Builds a read-only device information screen. On creation it inflates the data-bound layout and
 * sets the action bar title. It then fills the tap-on-phone support, enrollment and NFC rows from
 * the view model, and the app and OS version rows. The NFC row is filled again whenever the base
 * activity reports an NFC state change, using the same text and color helpers as the first fill.
 * The binding exists only between onCreate and onDestroy, so every helper that reads binding must
 * run inside that window.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.aboutdevice

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.ActivityAboutDeviceBinding
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.CustomMessageDialog
import ik.emerge.velsario.mvi.cleanarch.utils.FlavourNavUtil
import ik.emerge.velsario.mvi.cleanarch.utils.deviceHasNFC
import ik.emerge.velsario.settings.components.AppBuildDataComponent
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import app.strings2.StringTable

@AndroidEntryPoint
class AboutDeviceActivity : IKBaseActivity(), CustomMessageDialog.OnButtonClickListeners {

    /**
     * Nullable backing field cleared in onDestroy; the binding getter throws if it is read before
     * setContentView or after destroy.
     */
    private var _binding: ActivityAboutDeviceBinding? = null
    private val binding get() = _binding!!
    private val viewModel: AboutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_about_device)

        setupActionBar(R.string.about_velsario_pos_title)
        setAndroidUi()
        setCommonUi()
    }

    override fun onNfcStateChanged(isTurnedOn: Boolean) {
        super.onNfcStateChanged(isTurnedOn)

        // Text and color are recomputed together so both match the latest NFC state.
        binding.nfcStatus.apply {
            state.text = getDeviceNfcEnabledStatus()
            state.setTextColor(getDeviceNfcEnabledStatusColor())
        }
    }

    /**
     * The home (up) button closes the screen, but every item still falls through to the
     * superclass, whose return value is used.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNegativeClick(tag: String) {
    }

    override fun onPositiveClick(tag: String) {
    }

    override fun onDestroy() {
        super.onDestroy()

        if (_binding != null)
            _binding = null
    }

    /**
     * The trailing binding makes with return the binding itself; the app version value comes from
     * the string table rather than a resource.
     */
    private fun setCommonUi() = with(binding) {
        appVersion.apply {
            title.setText(getString(R.string.app_version))
            state.setText(StringTable.a(33646))
        }

        osVersion.apply {
            title.setText(getString(R.string.os_version))
            state.text = android.os.Build.VERSION.RELEASE
        }

        val additionPosInfo = resources.getBoolean(R.bool.show_addition_pos_info)

        // The component gets true only when the resource flag is set and at least one of the two
        // string-table values is non-blank; for example, a true flag with both values blank gives
        // false.
        val extraPosInfo = StringTable.a(33647).isNotBlank() || StringTable.a(33648).isNotBlank()

        // The second flow is empty, so the component receives values only from the first one.
        AppBuildDataComponent(
            this@AboutDeviceActivity,
            aboutDeviceAppBuildContainer
        ).collect(
            flowOf(additionPosInfo && extraPosInfo),
            emptyFlow()
        )

        binding
    }

    private fun setSunmiUi() = with(binding) {
        id.apply {
            root.visibility = View.VISIBLE
            title.text = getString(R.string.device_id)
            // Only the third part of the device id is shown
            state.text = viewModel.getDeviceId(this@AboutDeviceActivity)
                .split(StringTable.a(33650))[2]
        }

        ksn.apply {
            visibility = View.VISIBLE

            // The status is read once at setup and captured by the click listener, so later
            // changes are not seen until this setup runs again.
            val status = viewModel.getKeyLoadingStatus(this@AboutDeviceActivity)

            setOnClickListener {
                // An empty status counts as a failed key load, so a tap opens the support
                // activity; otherwise a dialog shows the status as its message.
                if (status.isEmpty()) {
                    val intent = Intent(
                        this@AboutDeviceActivity,
                        FlavourNavUtil.sunmiSupportActivity
                    )
                    startActivity(intent)
                } else {
                    val dialog = CustomMessageDialog()
                    val bundle = Bundle()
                    bundle.apply {
                        putString(StringTable.a(33653), this@AboutDeviceActivity.getString(R.string.key_loading))
                        putString(StringTable.a(33654), this@AboutDeviceActivity.getString(R.string.reset))
                        putString(StringTable.a(33655), status)
                        putString(StringTable.a(33656), StringTable.a(33657))
                        putString(StringTable.a(33658), this@AboutDeviceActivity.getString(R.string.close))
                    }
                    dialog.arguments = bundle
                    dialog.show(
                        supportFragmentManager,
                        StringTable.a(33659)
                    )
                }
            }

            // These lookups search only inside the ksn row, so they find that row's own title and
            // state views.
            findViewById<TextView>(R.id.title).text = getString(R.string.key_loading)
            findViewById<TextView>(R.id.state).text =
                if (status.isEmpty()) getString(R.string.key_loading_failed) else getString(R.string.key_loading_success)
        }

        binding
    }

    private fun setAndroidUi() = with(binding) {
        supportTop.apply {
            title.text = getString(R.string.android_tap_on_phone_support)
            state.text = getDeviceSupportsTapOnPhone()
            root.visibility = View.VISIBLE
        }

        topEnrolled.apply {
            title.text = getString(R.string.device_enrolled)
            state.text = getDeviceEnrolledForTapOnPhone()
            root.visibility = View.VISIBLE
        }

        nfcStatus.apply {
            title.text = getString(R.string.phone_nfc)
            state.text = getDeviceNfcEnabledStatus()
            state.setTextColor(getDeviceNfcEnabledStatusColor())

            root.visibility = View.VISIBLE
        }

        binding
    }

    private fun getDeviceSupportsTapOnPhone(): String = if (viewModel.isDeviceTapOnPhoneCompatible()) {
        getString(R.string.confirm_capital)
    } else {
        getString(R.string.deny_capital)
    }

    private fun getDeviceEnrolledForTapOnPhone(): String = if (viewModel.isDeviceEnrolled()) {
        getString(R.string.confirm_capital)
    } else {
        getString(R.string.deny_capital)
    }

    /**
     * No NFC hardware gives "not available"; otherwise the view model decides between enabled and
     * disabled.
     */
    private fun getDeviceNfcEnabledStatus(): String = when {
        deviceHasNFC() -> {
            if (viewModel.isNFCEnabled()) {
                getString(R.string.enabled)
            } else {
                getString(R.string.disabled)
            }
        }
        else -> {
            getString(R.string.not_available)
        }
    }

    /**
     * Mirrors the branches of getDeviceNfcEnabledStatus (green, red, grey), so both helpers must
     * be changed together.
     */
    private fun getDeviceNfcEnabledStatusColor() = when {
        deviceHasNFC() -> {
            if (viewModel.isNFCEnabled()) {
                ContextCompat.getColor(this, R.color.green)
            } else {
                ContextCompat.getColor(this, R.color.red)
            }
        }
        else -> {
            ContextCompat.getColor(this, R.color.grey)
        }
    }
}
