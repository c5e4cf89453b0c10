/*
 * Serves as the base about-device screen. It binds the layout, lets the subclass fill its rows
 * through initBinding, then fills the app version, OS version and app code rows and drives the
 * toolbar's build-data component. The tap-on-phone repository and the EventTracker come in through
 * setters and must be set before onCreate, which registers a repository provider on the tracker.
 * onDestroy clears that provider again. The NFC status row is drawn by getStatusText and
 * getStatusColor, both at creation and on every onStateChanged.
 */
package ik.emerge.velsario.settings.modules.aboutdevice.ui

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.ActivityAboutDeviceBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.dialog.CustomMessageDialog
import ik.emerge.velsario.helper.utils.isFeatureAvailable
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopCapabilityViewModel
import ik.emerge.velsario.settings.components.AppBuildDataComponent
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import app.strings2.StringTable
import app.receivers.EventTracker

abstract class AboutDeviceBaseActivity :
    AboutDeviceInjectingActivity(),
    CustomMessageDialog.Listener {

    /**
     * Nullable so onDestroy can release it. It is set from onCreate until onDestroy, and every !!
     * here assumes that window.
     */
    protected var binding: ActivityAboutDeviceBinding? = null
    private val aboutViewModel by viewModels<AboutViewModel>()
    protected val topCapabilityViewModel by viewModels<TopCapabilityViewModel>()
    /**
     * These are lateinit fields behind explicit getters, which throw
     * UninitializedPropertyAccessException with a property name from the string table when the
     * field is unset.
     */
    private lateinit var tapOnPhoneRepository: TapOnPhoneRepository2
    private lateinit var tapController: EventTracker

    abstract fun initBinding(): ActivityAboutDeviceBinding
    override fun onPositiveClick(id: String) = Unit
    override fun onNegativeClick(id: String) = Unit

    /**
     * Redraws the status row so it follows the current feature and enrollment state. binding!!
     * throws if this fires before onCreate or after onDestroy.
     */
    override fun onStateChanged(isPowerConnected: Boolean) {
        super.onStateChanged(isPowerConnected)

        binding!!.osItem.apply {
            state.text = getStatusText()
            state.setTextColor(getStatusColor())
        }
    }

    /**
     * There are three outcomes: not applicable when the feature is unavailable, otherwise on or
     * off by enrollment. getStatusColor uses the same branches, so the two must change together.
     */
    fun getStatusText(): String {
        return if (isFeatureAvailable()) {
            if (topCapabilityViewModel.isDeviceEnrolled()) {
                getString(R.string.on)
            } else {
                getString(R.string.off)
            }
        } else {
            getString(R.string.not_applicable)
        }
    }

    /**
     * Teal means enrolled, red means not enrolled, and black means the feature is unavailable.
     */
    fun getStatusColor() = if (isFeatureAvailable()) {
        if (topCapabilityViewModel.isDeviceEnrolled()) {
            ContextCompat.getColor(this, R.color.new_teal_dark)
        } else {
            ContextCompat.getColor(this, R.color.new_red)
        }
    } else {
        ContextCompat.getColor(this, R.color.new_black)
    }

    fun getTapOnPhoneRepository(): TapOnPhoneRepository2 =
        if (::tapOnPhoneRepository.isInitialized) tapOnPhoneRepository
        else throw UninitializedPropertyAccessException(
            "lateinit property ${StringTable.decode(73538)} has not been initialized"
        )

    fun getTapController(): EventTracker =
        if (::tapController.isInitialized) tapController
        else throw UninitializedPropertyAccessException(
            "lateinit property ${StringTable.decode(73539)} has not been initialized"
        )

    fun setTapOnPhoneRepository(repository: TapOnPhoneRepository2) {
        tapOnPhoneRepository = repository
    }

    fun setTapController(tapController: EventTracker) {
        this.tapController = tapController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_device)
        setupToolbar(R.string.about_device)
        // The provider is a lambda, so the tracker reads the repository each time it asks.
        // getTapController throws here if setTapController has not run.
        getTapController().setRepositoryProvider { getTapOnPhoneRepository() }

        // Runs after the layout is bound so subclasses can use binding. Its return value is
        // ignored.
        initBinding()

        with(binding!!) {
            modelItem.apply {
                title.text = getString(R.string.app_version)
                // The app version and app code rows take their values from the string table.
                state.text = StringTable.decode(73542)
            }

            ramItem.apply {
                title.text = getString(R.string.os_version)
                state.text = Build.VERSION.RELEASE
            }

            deviceNameItem.apply {
                title.text = getString(R.string.app_code)
                state.text = StringTable.decode(73543)
            }

            // The build-data component is visible only when settings_show_details is true and at
            // least one of two string-table entries is not blank.
            val isVisible = resources.getBoolean(R.bool.settings_show_details)
                    && (StringTable.decode(73544).isNotBlank()
                    || StringTable.decode(73545).isNotBlank())

            // Gets a single-value visibility flow and an empty view-state flow, so it receives one
            // visibility value and no view states.
            AppBuildDataComponent(
                owner = this@AboutDeviceBaseActivity,
                binding = toolbarInclude
            ).collectState(
                connectionStatusFlow = flowOf(isVisible),
                viewStateFlow = emptyFlow()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the binding, so any later binding!! use throws.
        if (binding != null) {
            binding = null
        }
        // Clears the provider registered in onCreate so the tracker stops pointing back to this
        // activity. This throws if the tracker was never set.
        getTapController().setRepositoryProvider(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button finishes the activity, and the super call still runs for every
        // item.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
