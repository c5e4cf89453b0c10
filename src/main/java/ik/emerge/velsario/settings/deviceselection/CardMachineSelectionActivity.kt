/*
 * Runs a settings screen with four switches: auto-print, cash drawer, tap-on-phone enrollment and
 * the device-adapter choice, using five activity-scoped view models. onCreate sets each switch
 * from view-model state and then attaches its listener. It also registers a handler for results
 * from device-connection screens and, only when NFC is enabled, asks for the enrollment state to
 * set the third switch and title. Toggling the third switch runs onCheckedChanged, whose
 * enrollment callbacks drive the loading state, dialogs and analytics. The updatingSwitch flag,
 * shared by refreshMoverSwitch and the fourth switch's listener, decides whether a check change
 * writes the adapter back.
 */
package ik.emerge.velsario.settings.deviceselection

import app.analytics2.trackAppEvent
import app.analytics2.trackNamedEvent
import app.analytics2.trackScreenTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.belrirex.sdk.device.data.Device
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListViewModel
import app.binding.SettingsCmSelectionBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.base.helpers.RelevantScreen
import ik.emerge.velsario.base.ui.activity.DismissDialogClickListener
import ik.emerge.velsario.base.ui.activity.ErrorDialogClickListener
import ik.emerge.velsario.base.ui.dialog.MessageDialog
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothDeviceViewModel
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.helper.utils.showMessage
import ik.emerge.velsario.login.changepassword.ui.activities.ChangePasswordActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsActivity
import ik.emerge.velsario.payments.card.datects.DatectsDeviceReceiver
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopCapabilityViewModel
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopEnrollmentViewModel
import ik.emerge.velsario.transaction.data.EnrolmentState
import ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities.TopOnBoardingActivity
import app.receivers.EventTracker
import app.strings2.StringTable

/**
 * The activity is itself the third switch's check listener, but it is attached only on the
 * NFC-enabled path, either directly or through setSwitchChecked.
 */
class CardMachineSelectionActivity : BaseCardMachineSelectionActivity(),
    CompoundButton.OnCheckedChangeListener {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Each delegate creates its view model lazily on first access and scopes it to this activity,
     * so it outlives configuration changes but not the activity.
     */
    private val cardMachineViewModel by viewModels<CardMachineViewModel>()
    private val topCapabilityViewModel by viewModels<TopCapabilityViewModel>()
    private val topEnrollmentViewModel by viewModels<TopEnrollmentViewModel>()
    private val bluetoothDeviceViewModel by viewModels<BluetoothDeviceViewModel>()
    private val mirivoDeviceListViewModel by viewModels<MirivoDeviceListViewModel>()

    /**
     * Must be assigned before onCreate runs, because onCreate and onDestroy both call it, and
     * reading an unassigned lateinit property throws.
     */
    lateinit var cardMachineHolder: EventTracker

    /**
     * False only while refreshMoverSwitch sets the fourth switch, so that programmatic change
     * leaves the adapter alone. When true, a user toggle writes the adapter.
     */
    internal var updatingSwitch = false
    /**
     * Read only when the provider lambda given to cardMachineHolder is invoked, not when the
     * lambda is created, so it only has to be assigned before that call.
     */
    lateinit var tapOnPhoneRepository: TapOnPhoneRepository2

    private lateinit var binding: SettingsCmSelectionBinding

    /**
     * Closes the enrollment device session and clears the provider, so the holder no longer
     * reaches this activity's repository after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        topEnrollmentViewModel.closeDeviceSession()
        cardMachineHolder.setRepositoryProvider(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later step reads binding, so the content view must be inflated first.
        binding =
            DataBindingUtil.setContentView(this, R.layout.settings_cm_selection)
        setupToolbar(R.string.title_settings_cm)

        cardMachineHolder.setRepositoryProvider { tapOnPhoneRepository }

        val fromDialog = intent.getBooleanExtra(StringTable.a(74189), false)
        val deviceTriggered = intent.getBooleanExtra(StringTable.a(74190), false)
        // Launched with the device flag while no adapter is chosen, the adapter defaults to
        // BLUPAD, so the refreshMoverSwitch call below shows the fourth switch checked.
        if (deviceTriggered &&
            bluetoothDeviceViewModel.deviceAdapter == Device.types.UNDEFINED
        ) {
            bluetoothDeviceViewModel.deviceAdapter = Device.types.BLUPAD
        }

        val relevantScreen = RelevantScreen.values()[intent.getIntExtra(
            StringTable.a(74191),
            RelevantScreen.UNKNOWN.ordinal
        )]

        // Checked only when the setting is on and a printer is connected. This runs before the
        // listener is attached, so setting it does not write auto-print back to the view model.
        binding.firstSwitch.isChecked =
            cardMachineViewModel.isAutoPrintEnabled() && bluetoothDeviceViewModel.isPrinterConnected()
        // Same pattern: the cash-drawer setting must be on and a card-device session open, and no
        // listener is attached yet, so nothing is persisted here.
        binding.secondSwitch.isChecked =
            cardMachineViewModel.isCashDrawerEnabled() && bluetoothDeviceViewModel.isCardDeviceSessionOpen()
        // On a user toggle (updatingSwitch true), checked selects BLUPAD and unchecked selects
        // EDGE. Checking also disables the switch, so once it is checked the user cannot uncheck
        // it here.
        binding.fourthSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (updatingSwitch) bluetoothDeviceViewModel.deviceAdapter =
                if (isChecked) Device.types.BLUPAD else Device.types.EDGE
            if (isChecked) {
                binding.fourthSwitch.isEnabled = false
            } else {
                binding.fourthSwitch.isEnabled = true
            }
        }
        // After this point every change of the first or second switch is persisted at once,
        // including later programmatic changes from the result handler.
        binding.firstSwitch.setOnCheckedChangeListener { _, isChecked ->
            cardMachineViewModel.setAutoPrintEnabled(
                isChecked
            )
        }
        binding.secondSwitch.setOnCheckedChangeListener { _, isChecked ->
            cardMachineViewModel.setCashDrawerEnabled(
                isChecked
            )
        }

        // This runs after the fourth switch's listener is attached. If the switch changes state
        // here, that listener also sets the enabled flag, and the adapter is left as it is.
        refreshMoverSwitch()
        updatingSwitch = true

        // Register ActivityResult handler
        registerActivityLauncher { result ->
            // you will get result here in result.resultCode
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK results with a data intent are handled; cancelled results and
                // results without data change nothing.
                val data: Intent? = result.data
                if (data != null) {
                    //extract data returned from launched activity
                    val requestDevice = data.getIntExtra(StringTable.a(48514), -1)
                    // These values identify which device screen returned the result; the pin pad
                    // and the Datects device share one branch.
                    val pinPadTag = 1001
                    val datectsDeviceTag = 1220
                    val cashDrawerTag = 1221
                    val enableDevice = StringTable.a(48515)
                    val pinPad = StringTable.a(48516)

                    if (requestDevice == pinPadTag || requestDevice == datectsDeviceTag) {
                        // With microservices Mirivo enabled, both the state and the condition come
                        // from the view model, so a message shows only when connected. Otherwise
                        // the extras decide: enable=false with pin=true shows the message,
                        // enable=false with pin=false shows the error, and enable=true does
                        // nothing.
                        val pinPadConnected =
                            if (bluetoothDeviceViewModel.isMicroServicesMirivoEnabled()) {
                                mirivoDeviceListViewModel.isPinPadConnected()
                            } else data.getBooleanExtra(pinPad, false)
                        val condition = if (bluetoothDeviceViewModel.isMicroServicesMirivoEnabled()) {
                            pinPadConnected
                        } else !data.getBooleanExtra(enableDevice, false)
                        if (condition) {
                            if (pinPadConnected) {
                                showMessage(StringTable.a(48517))
                            } else {
                                showEnrollmentError(
                                    StringTable.a(48518),
                                    StringTable.a(48519)
                                )
                            }
                        }
                    }

                    if (requestDevice == cashDrawerTag) {
                        val cashDrawerConnected = data.getBooleanExtra(pinPad, false)
                        val bluetoothDeviceConnected = data.getBooleanExtra(enableDevice, false)
                        // A checker of 0 selects the first set of strings and targets the first
                        // switch on failure. Any other value, including -1 when the extra is
                        // missing, selects the second set and targets the second switch.
                        val checker = data.getIntExtra(StringTable.a(48520), -1)
                        val connectedMessage = if (checker == 0) {
                            StringTable.a(48521)
                        } else {
                            // Runs while the message is chosen, whenever checker is not 0, before
                            // either connection flag is looked at.
                            cardMachineViewModel.setCashDrawerEnabled(true)
                            StringTable.a(48522)
                        }
                        val title = if (checker == 0) {
                            StringTable.a(48523)
                        } else {
                            StringTable.a(48524)
                        }
                        val message = if (checker == 0) {
                            StringTable.a(48525)
                        } else {
                            StringTable.a(48526)
                        }
                        // A connected result turns auto-print on whatever the checker is, then
                        // shows the message chosen above.
                        if (cashDrawerConnected) {
                            cardMachineViewModel.setAutoPrintEnabled(true)
                            showMessage(connectedMessage)
                        }

                        // The error shows only when both flags are false. Unchecking a switch that
                        // is checked fires its listener and persists false. For example, with
                        // checker 1 the cash drawer is set true at the step above and then set
                        // false here. An already unchecked switch fires nothing.
                        if (!bluetoothDeviceConnected && !cashDrawerConnected) {
                            showEnrollmentError(title, message)
                            if (checker == 0) {
                                binding.firstSwitch.isChecked = false
                            } else {
                                binding.secondSwitch.isChecked = false
                            }
                        }
                    }
                }
            }
        }
        // Without NFC the tap-on-phone card, title and third switch are hidden and the third
        // switch's listener is never attached, so enrollment cannot start from this screen.
        if (topCapabilityViewModel.isNfcEnabled()) {
            // The result is applied through setSwitchChecked, so showing the current enrollment
            // state does not start an enroll or unenroll.
            topEnrollmentViewModel.checkDeviceEnrollment(
                onDeviceEnrolled = { isEnrolled ->
                    binding.titleView.visibility = View.VISIBLE
                    setSwitchChecked(isEnrolled)
                    if (isEnrolled) {
                        binding.titleView.text = getString(R.string.disable_top)
                    } else {
                        binding.titleView.text = getString(R.string.enable_top)
                    }
                },
                onFailure = { exception ->
                    logger.error(StringTable.a(1759) + exception)

                }
            )

            // Attached after the check is started; setSwitchChecked detaches and reattaches the
            // listener when the callback arrives.
            binding.thirdSwitch.setOnCheckedChangeListener(this)
        } else {
            binding.cardView.visibility = View.GONE
            binding.titleView.visibility = View.GONE
            binding.thirdSwitch.visibility = View.GONE
        }
    }

    /**
     * Refreshes the third switch and title only when the new state is enrolled and NFC is enabled;
     * a false state leaves the screen as it is.
     */
    override fun onStateChanged(isEnrolled: Boolean) {
        if (isEnrolled && topCapabilityViewModel.isNfcEnabled()) {
            topEnrollmentViewModel.checkDeviceEnrollment(
                onDeviceEnrolled = { isEnrolled ->
                    binding.titleView.visibility = View.VISIBLE
                    setSwitchChecked(isEnrolled)
                    if (isEnrolled) {
                        binding.titleView.text = getString(R.string.disable_top)
                    } else {
                        binding.titleView.text = getString(R.string.enable_top)
                    }
                },
                onFailure = { exception ->
                    logger.error(StringTable.a(1759) + exception)
                }
            )
        }
    }

    /**
     * INVISIBLE keeps the switch's layout space, so the progress bar replaces it without moving
     * the views around it.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.thirdSwitch.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.thirdSwitch.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun getMessageResId(): Int? = R.string.analytics_screen_select_card_machine

    /**
     * Three gates run in order: device enrollment from the capability view model, then sign-in,
     * and only then the enroll or unenroll chosen by isChecked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The user's toggle is undone and replaced by the capability's support flag. For example,
        // on a supported but unenrolled device a user's uncheck becomes checked again, and no
        // enrollment runs.
        if (!topCapabilityViewModel.isDeviceEnrolled()) {
            showRequiredDialog(onDismiss = {})
            if (topCapabilityViewModel.isTapOnPhoneSupported()) setSwitchChecked(true) else setSwitchChecked(
                false
            )
            return
        }
        // The switch goes back off and the user is sent to the password screen with the
        // tap-on-phone screen ordinal and texts; enrollment is not attempted.
        if (!cardMachineViewModel.isSignedIn()) {
            setSwitchChecked(false)

            val intentVerifyLogin = Intent(this, ChangePasswordActivity::class.java)
            intentVerifyLogin.putExtra(
                StringTable.a(74184),
                getString(R.string.enable_tap_on_phone)
            )
            intentVerifyLogin.putExtra(
                StringTable.a(74185),
                getString(R.string.verify_user_tap_on_phone)
            )
            intentVerifyLogin.putExtra(
                StringTable.a(74186),
                RelevantScreen.TAP_ON_PHONE.ordinal
            )
            intentVerifyLogin.putExtra(
                StringTable.a(74187),
                getString(R.string.title_payment_tap_phone)
            )

            startActivity(intentVerifyLogin)
            return
        }

        if (isChecked) {
            // Registered before enrollment starts, so any long message raised during enrollment
            // appears as a long toast.
            topEnrollmentViewModel.observeTimeLongMessage {
                showToast(it, Toast.LENGTH_LONG)
            }
            // Every later step of enrollment arrives through this callback as one of four state
            // types.
            topEnrollmentViewModel.enrollForTapOnPhone {
                when (it) {
                    is EnrolmentState.IdleState -> {
                        // The idle state stands for work in progress: the spinner replaces the
                        // switch until a toggle, message or error state arrives.
                        setLoadingState(true)
                        showToast(getString(R.string.txt_enrolling), Toast.LENGTH_LONG)
                    }
                    is EnrolmentState.ToggleState -> {
                        binding.titleView.text = getString(R.string.disable_top)
                        setLoadingState(false)
                        setSwitchChecked(it.enabled)
                        trackNamedEvent(
                            analyticsTracker, getString(R.string.event_enable_top),
                            mapOf(
                                getString(R.string.txt_top_count_attr) to cardMachineViewModel.getSecondaryParticleCount()
                                    .toString()

                            )
                        )

                        // While the enrollment view model still reports not enrolled after the
                        // toggle, the onboarding screen opens and this activity finishes.
                        if (!topEnrollmentViewModel.isEnrolled()) {
                            if (topEnrollmentViewModel.isEnrolled()) {
                                showToast(getString(R.string.txt_top_enabled), Toast.LENGTH_SHORT)
                            } else {
                                startActivity(
                                    Intent(
                                        this,
                                        TopOnBoardingActivity::class.java
                                    )
                                )
                                finish()
                            }
                        }
                    }
                    is EnrolmentState.MessageState -> {
                        // A message state always unchecks the switch first. A dismissable message
                        // only updates the NFC state, with no dialog.
                        setLoadingState(false)
                        setSwitchChecked(false)
                        if (it.dismissable) {
                            updateNfcState(true)
                        } else {
                            // The dialog action checks the switch while its listener is attached,
                            // so this method runs again with isChecked true and retries
                            // enrollment, along with logging the failure transition.
                            val dialog =
                                MessageDialog(this, cancelable = true, action = {
                                    binding.thirdSwitch.isChecked = true
                                    trackEnrollFailure(R.string.try_again)
                                })

                            dialog.setOnDismissListener(
                                CardMachineDismissListener(
                                    this
                                )
                            )

                            dialog.getBinding().buttonLabel = it.heading
                            dialog.getBinding().message = it.body
                            dialog.getBinding().title =
                                String.format(StringTable.a(39290), StringTable.a(39289))

                            // The dialog is skipped when the activity is finishing, because it
                            // would need a live window, but the result is still logged.
                            if (!isFinishing) {
                                dialog.showDialog()
                            }
                            trackEnrollmentResult(
                                mapOf(
                                    StringTable.a(39288) to it.heading,
                                    StringTable.a(39287) to it.body
                                )
                            )
                        }
                    }
                    is EnrolmentState.ErrorState -> {
                        // The action does something only for the developer-options error type.
                        // resolveActivity finds out whether any activity handles the intent; if
                        // none does, a toast shows instead.
                        val dialog = MessageDialog(this, true) {
                            if (it.errorType == EnrolmentState.DeviceErrorType.DeveloperOptionsEnabled) {
                                val intent = Intent(StringTable.a(33205))
                                if (intent.resolveActivity(packageManager) != null) {
                                    startActivity(intent)
                                } else {
                                    showToast(StringTable.a(33206), Toast.LENGTH_SHORT)
                                }
                            }
                        }
                        // As for the message state: the binding shows buttonLabel as the heading and title on the button.
                        dialog.getBinding().buttonLabel = it.title
                        dialog.getBinding().message = it.message
                        dialog.getBinding().title = it.actionText

                        // Only internet errors center the dialog's title text.
                        if (it.errorType == EnrolmentState.DeviceErrorType.InternetIssue) {
                            dialog.getBinding().titleView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        }
                        dialog.showDialog()
                        // After an error the switch shows whether tap-on-phone is supported, not
                        // the user's last toggle.
                        syncSwitchWithCapability()
                        trackEnrollmentResult(
                            mapOf(
                                StringTable.a(39288) to it.message,
                                StringTable.a(39287) to it.actionText
                            )
                        )
                    }
                }
            }
        } else {
            // Unchecking starts unenrollment. On failure the switch returns to checked and the
            // spinner hides, with no message.
            setLoadingState(true)
            topEnrollmentViewModel.unEnrollForTapOnPhone(onUnEnrolled = {
                binding.titleView.text = getString(R.string.enable_top)
                setLoadingState(false)
                setSwitchChecked(false)
                showToast(getString(R.string.txt_top_disabled), Toast.LENGTH_SHORT)
            }, onFailure = {
                setSwitchChecked(true)
                setLoadingState(false)
            })
        }
    }

    /**
     * Detaching the listener around the change keeps programmatic updates from calling
     * onCheckedChanged and so starting enroll or unenroll; the activity is then reattached as
     * listener.
     */
    private fun setSwitchChecked(isEnabled: Boolean) {
        binding.thirdSwitch.setOnCheckedChangeListener(null)
        binding.thirdSwitch.isChecked = isEnabled
        binding.thirdSwitch.setOnCheckedChangeListener(this)
    }

    /**
     * Supported maps to checked and unsupported to unchecked, applied without firing the listener.
     */
    private fun syncSwitchWithCapability() {
        if (topCapabilityViewModel.isTapOnPhoneSupported()) {
            setSwitchChecked(true)
        } else {
            setSwitchChecked(false)
        }
    }

    /**
     * The screen key is added under a fixed key; with the plus operator on maps, the right-hand
     * entry wins if values already holds that key.
     */
    private fun trackEnrollmentResult(values: Map<String, String>) {
        trackAppEvent(analyticsTracker, values + mapOf(StringTable.a(74173) to screenKey))
    }

    /**
     * Logs a transition from this screen to the screen named by messageId, with the
     * verification-failure title as payload; the message dialog's retry action calls it.
     */
    internal fun trackEnrollFailure(messageId: Int) {
        trackScreenTransition(
            alertsService = analyticsTracker,
            fromScreenName = R.string.analytics_screen_select_card_machine,
            toScreenName = messageId,
            buttonType = R.string.analytics_module_select_card_machine,
            destinationClass = CardMachineSelectionActivity::class.java,
            payload = mapOf(StringTable.a(74172) to getString(R.string.txt_verify_fail_title))
        )
    }

    /**
     * With CLEAR_TOP, an existing SettingsActivity in the task is brought forward and the
     * activities above it are removed; this activity finishes either way.
     */
    override fun onBackPressed() {
        val intent = Intent(this, SettingsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * The base handling runs first and a short toast follows for every reported state.
     */
    override fun onDeviceStateChanged(state: DatectsDeviceReceiver.BluetoothDeviceState) {
        super.onDeviceStateChanged(state)
        showToast(StringTable.a(74195), Toast.LENGTH_SHORT)
    }

    /**
     * Home goes through onBackPressed, which finishes this activity; the base result is still
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // This re-applies the switch state from the adapter each time the screen returns to the
        // foreground.
        refreshMoverSwitch()
    }

    /**
     * Clearing updatingSwitch stops the fourth switch's listener from writing the adapter while
     * its state follows the adapter. For example, EDGE unchecks the switch, and the listener then
     * enables it.
     */
    fun refreshMoverSwitch() {
        updatingSwitch = false
        if (bluetoothDeviceViewModel.deviceAdapter == Device.types.BLUPAD) {
            binding.fourthSwitch.isChecked = true
        } else {
            binding.fourthSwitch.isChecked = false
        }
        updatingSwitch = true
    }

    /**
     * Shows a cancelable error alert. The positive button dismisses it; the negative button hands
     * retryMessage and this activity to ErrorDialogClickListener.
     */
    private fun showEnrollmentError(message: String, retryMessage: String) {
        MaterialAlertDialogBuilder(
            this,
            R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(StringTable.a(74176))
            .setMessage(message)
            .setCancelable(true)
            .setIcon(R.drawable.ic_unsuccessful_v2)
            .setPositiveButton(getString(R.string.txt_ok), DismissDialogClickListener(2))
            .setNegativeButton(
                R.string.txt_try_again,
                ErrorDialogClickListener(retryMessage, this, 1)
            )
            .create()
            .show()
    }

}

// The screen's names for the card-machine layout's switches and title.
internal val SettingsCmSelectionBinding.firstSwitch get() = switchMaterial
internal val SettingsCmSelectionBinding.secondSwitch get() = switchMaterial2
internal val SettingsCmSelectionBinding.thirdSwitch get() = switchMaterial3
internal val SettingsCmSelectionBinding.fourthSwitch get() = switchMaterial4
internal val SettingsCmSelectionBinding.titleView get() = cardTitle
