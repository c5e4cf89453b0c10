/*
 * Runs a settings screen where the user picks one of two card reader types with a pair of mutually
 * exclusive switches, turns a Bluetooth printer and cash drawer on or off, and enables or disables
 * tap-on-phone. The chosen reader type and the device flags are saved through the view model, and
 * the switches are set from those saved values. Setting isChecked in code fires a switch's
 * listener, so the shared enableSwitchListeners and showDialog flags control which of those
 * callbacks act. Results from device connection screens come back through the activity-result
 * callback, which tells them apart by a request code extra.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.deviceselection

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.belrirex.sdk.device.data.Device
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.SettingsCmSelectionBinding
import ik.emerge.velsario.mvi.cleanarch.domain.enums.RelevantScreen
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.onboarding.TopOnBoardingActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.changepassword.ChangePasswordActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.recievers.DatectsDeviceReceiver
import ik.emerge.velsario.mvi.cleanarch.utils.showNormalToast
import ik.emerge.velsario.transaction.data.EnrolmentState
import app.strings2.StringTable
import java.io.IOException

/**
 * The activity itself is registered as the checked-change listener only for switchTapOnPhone; the
 * other switches use lambdas.
 */
@AndroidEntryPoint
class CardMachineSelectionActivity : Hilt_CardMachineSelectionActivity(), CompoundButton.OnCheckedChangeListener {

  /**
   * Assigned first in onCreate, because every later step reads views from it.
   */
  lateinit var binding: SettingsCmSelectionBinding

  /**
   * While false, the reader-type listeners ignore changes, and the printer and drawer switches
   * skip connecting. Unchecking those two still runs their cleanup.
   */
  private var enableSwitchListeners = false

  private val viewModel: CardMachineViewModel by viewModels()

  /**
   * Comes from an intent extra and only affects the device check at the start of onCreate.
   */
  private var checkDevice = false

  /**
   * A false value stops setEdgeSwitch from showing the selection dialog once; setEdgeSwitch then
   * sets it back to true.
   */
  private var showDialog = true

  private var resumeTopEnablement = false

  /**
   * Dismissed in onDestroy if it is still showing, so the dialog window does not outlive the
   * activity.
   */
  private var topDialog: Dialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.settings_cm_selection)
    setupActionBar(R.string.activity_title_card_machine_selection)
    resumeTopEnablement = intent.getBooleanExtra(StringTable.a(27685), false)
    checkDevice = intent.getBooleanExtra(StringTable.a(27686), false)
    // If no reader type is connected, BLUPAD is saved first. The callback passed to
    // processSelectDevice falls back to EDGE and sets showDialog to false, so the edge listener
    // does not open the selection dialog again.
    if(checkDevice && viewModel.getConnectedCardDeviceType() == Device.types.UNDEFINED) {
      viewModel.saveSelectedCardDeviceType(Device.types.BLUPAD)
      processSelectDevice(false) {
          showDialog = false
          binding.swtchEdge.isChecked = true
          viewModel.saveSelectedCardDeviceType(Device.types.EDGE)
      }
    }

    // Turns the stored ordinal back into the enum, with UNKNOWN as the default. An int outside the
    // enum's range would throw ArrayIndexOutOfBoundsException.
    val fromScreen = intent.getIntExtra(StringTable.a(27687), RelevantScreen.UNKNOWN.ordinal)
        .let { RelevantScreen.values()[it] }
    if(fromScreen == RelevantScreen.TAP_ON_PHONE) {
      tracker.screen(getString(R.string.screen_tap_on_phone))
    }
    // Runs before the printer and drawer listeners are attached, so restoring their checked state
    // does not start a connect or close.
    setBluetoothViews()
    setActivateCardReaderToggleListener()
    setActivateVelsarioMoverToggleListener()
    setActivateBtPrinterSwitch()
    setActivateBtCashDrawerSwitch()
    setViews()
    enableSwitchListeners()

    // Only RESULT_OK with a data intent is handled. A missing request code reads as -1, which
    // matches neither branch.
    registerActivityResults { activityResult ->
      if(activityResult.resultCode == Activity.RESULT_OK) {
        activityResult.data?.run {
          val requestCode = getIntExtra(StringTable.a(41966), -1)
          val extraPrinterCheckFaulty = StringTable.a(41967)
          val extraConnectionSuccessful = StringTable.a(41968)
          if(requestCode == 1220) {
            val connectionSuccessful = getBooleanExtra(extraConnectionSuccessful, false)
            val printerCheckFaulty = getBooleanExtra(extraPrinterCheckFaulty, false)
            // A faulty printer check shows no alert at all for request 1220.
            if(!printerCheckFaulty) {
              if(connectionSuccessful) {
                val message = StringTable.a(41969)
                showAlertDeviceConnectionSuccess(message)
              } else {
                val title = StringTable.a(41970)
                val message = StringTable.a(41971)
                showAlertDeviceConnectionFailed(title, message)
              }
            }
          }
          // A connectionType of 0 picks the first set of strings. Any other value, including the
          // -1 default, picks the second set. That branch also calls
          // setIsBtCashDrawerConnected(true) while choosing the title, whatever
          // connectionSuccessful is.
          if(requestCode == 1221) {
            val connectionSuccessful = getBooleanExtra(extraConnectionSuccessful, false)
            val printerCheckFaulty = getBooleanExtra(extraPrinterCheckFaulty, false)
            val connectionType = getIntExtra(StringTable.a(41972), -1)
            val drawer = 0
            val title = if(connectionType == drawer) {
              StringTable.a(41973)
            } else {
              viewModel.setIsBtCashDrawerConnected(true)
              StringTable.a(41974)
            }

            val message = if(connectionType == drawer) {
              StringTable.a(41975)
            } else {
              StringTable.a(41976)
            }

            val details = if(connectionType == drawer) {
              StringTable.a(41977)
            } else {
              StringTable.a(41978)
            }

            // On success the printer flag is set to true for both connection types.
            if(connectionSuccessful) {
              viewModel.setIsBtPrinterConnected(true)
              showAlertDeviceConnectionSuccess(title)
            }
            // Unchecking the switch runs its listener's cleanup path, which clears the saved flag.
            // Type 0 unchecks the printer switch; any other type unchecks the cash drawer switch.
            if(!printerCheckFaulty && !connectionSuccessful) {
              showAlertDeviceConnectionFailed(message, details)
              if(connectionType == drawer) {
                binding.switchBtPrinter.isChecked = false
              } else binding.switchCashDrawer.isChecked = false
            }
          }
        }
      }
    }


    // On devices that are not compatible, the tap-on-phone views are hidden and the switch gets no
    // listener.
    if(viewModel.isDeviceTapOnPhoneCompatible()) {
      checkEnrollment()
      binding.switchTapOnPhone.setOnCheckedChangeListener(this)
    } else {
      binding.cardView.visibility = View.GONE
      binding.activateTapPhoneTxt.visibility = View.GONE
      binding.switchTapOnPhone.visibility = View.GONE
    }
  }

  override fun onResume() {
    super.onResume()
    // Syncs the reader switches again from the saved type each time the screen comes back.
    setViews()
  }

  override fun onDestroy() {
    super.onDestroy()
    topDialog?.let {
      if(it.isShowing) it.dismiss()
    }
  }

  override fun onBackPressed() {
    // Goes back to SettingsActivity with FLAG_ACTIVITY_CLEAR_TOP instead of simply popping this
    // screen.
    val intent = Intent(this, SettingsActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
    finish()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The up button goes through the same path as back, and the call still returns the superclass
    // result.
    if(item.itemId == android.R.id.home) {
      this.onBackPressed()
    }

    return super.onOptionsItemSelected(item)
  }


  override fun onBluetoothDeviceConnectionStatus(bluetoothDeviceState: DatectsDeviceReceiver.BluetoothDeviceState) {
    super.onBluetoothDeviceConnectionStatus(bluetoothDeviceState)
    showNormalToast(this, StringTable.a(27679), Toast.LENGTH_SHORT)
  }

  override fun onNfcStateChanged(isTurnedOn: Boolean) {
    // Enrollment is checked again only when NFC turns on and the device is compatible; turning NFC
    // off does nothing here.
    if(isTurnedOn && viewModel.isDeviceTapOnPhoneCompatible()) {
      checkEnrollment()
    }
  }

  /**
   * The checks run in order: NFC, then sign-in, then enroll or unenroll. For example, if the user
   * switches it on while NFC is off, the NFC prompt opens and the switch is quietly reset to
   * whatever isDeviceEnrolled reports.
   */
  override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    if(!viewModel.isNFCEnabled()) {
      showNfcPromptDialog {}
      setTapOnPhoneSwitchStateOnCheck()
      return
    }

    // Without a sign-in, the switch is forced off and the user is sent to ChangePasswordActivity.
    // The extras carry the auth type, description texts and the TAP_ON_PHONE screen ordinal.
    if(!viewModel.isSignedInToAWSCognito()) {
      setTapOnPhoneSwitchState(false)
      val intent = Intent(this, ChangePasswordActivity::class.java)
      val authType = getString(R.string.aws_cognito_token)
      intent.putExtra(StringTable.a(27680), authType)
      val description = getString(R.string.after_logging_in)
      intent.putExtra(StringTable.a(27681), description)
      intent.putExtra(StringTable.a(27682), RelevantScreen.TAP_ON_PHONE.ordinal)
      val redirectMessage = getString(R.string.enroll_to_enable_touch_to_pay)
      intent.putExtra(StringTable.a(27683), redirectMessage)
      startActivity(intent)
      return
    }

    if(isChecked) {
      enrollDevice()
    } else {
      unEnrollDevice()
    }
  }

  private fun setBluetoothViews() {
    // A switch shows as on only when both the saved flag and the live connection are true.
    binding.switchBtPrinter.isChecked = viewModel.getIsBtPrinterConnected() && viewModel.isPrinterConnected
    binding.switchCashDrawer.isChecked = viewModel.getIsBtCashDrawerConnected() && viewModel.isDrawerConnected()
  }

  private fun setViews() {
    disableSwitchListeners()
    viewModel.getSelectedCardDeviceType()
    // Any saved type other than BLUPAD or EDGE falls back to EDGE and is saved. Listeners are
    // already disabled, so the switch change does not open a dialog.
    if(viewModel.getSelectedCardDeviceType() == Device.types.BLUPAD) {
      displayBluPadSettings()
    } else if(viewModel.getSelectedCardDeviceType() == Device.types.EDGE) {
      displayEdgeSettings()
    } else {
      showDialog = false
      binding.swtchEdge.isChecked = true
      showDialog = true
      viewModel.saveSelectedCardDeviceType(Device.types.EDGE)
    }
    enableSwitchListeners()
  }

  private fun displayBluPadSettings() {
    binding.swtchMover.isChecked = true
    binding.swtchEdge.isChecked = false
  }

  private fun displayEdgeSettings() {
    binding.swtchMover.isChecked = false
    binding.swtchEdge.isChecked = true
  }

  private fun setActivateCardReaderToggleListener() {
    // Checking edge selects edge, and unchecking it selects mover, so one of the two stays on.
    // Listeners are paused so that the isChecked writes inside setEdgeSwitch and setMoverSwitch do
    // not come back in here.
    binding.swtchEdge.setOnCheckedChangeListener { _, isChecked ->
      if(enableSwitchListeners) {
        disableSwitchListeners()
        if(isChecked) {
          setEdgeSwitch()
        } else {
          setMoverSwitch()
        }
        enableSwitchListeners()
      }
    }
  }


  private fun setActivateVelsarioMoverToggleListener() {
    // Mirrors the edge listener: checking mover selects mover, and unchecking it selects edge.
    binding.swtchMover.setOnCheckedChangeListener { _, isChecked ->
      if(enableSwitchListeners) {
        disableSwitchListeners()
        if(isChecked) {
          setMoverSwitch()
        } else {
          setEdgeSwitch()
        }
        enableSwitchListeners()
      }
    }
  }


  private fun setActivateBtPrinterSwitch() {
    // Connecting happens only on a check made while listeners are enabled. Unchecking always
    // clears the saved flag, disables the printer and closes it.
    binding.switchBtPrinter.setOnCheckedChangeListener { _, isChecked ->
      if(isChecked) {
        if(enableSwitchListeners) {
          connectToIKPrinter()
        }
      } else {
        viewModel.setIsBtPrinterConnected(false)
        viewModel.setEnablePrinter(false)
        viewModel.closePrinter()
      }
    }
  }

  private fun setActivateBtCashDrawerSwitch() {
    // Closes the drawer only if it is currently connected. An IOException is printed and
    // swallowed, so the switch still stays off.
    binding.switchCashDrawer.setOnCheckedChangeListener { _, isChecked ->
      if(isChecked) {
        if(enableSwitchListeners) {
          connectToIKCashDrawer()
        }
      } else {
        viewModel.setIsBtCashDrawerConnected(false)
        if(viewModel.isDrawerConnected()) {
          try {
            viewModel.closeCashDrawer()
          } catch(e: IOException) {
            e.printStackTrace()
          }
        }
      }
    }
  }

  private fun setEdgeSwitch() {
    binding.swtchMover.isChecked = false
    binding.swtchEdge.isChecked = true
    // The selection dialog's first callback runs checkHeadset, which saves EDGE.
    if(showDialog) {
      showDeviceSelectionDialog(true, true, false, {
        checkHeadset()
      }, {})
    }

    if(!showDialog) showDialog = true
  }

  /**
   * Shows the selection dialog every time. Its second callback turns edge back on with showDialog
   * set to false; if listeners are enabled at that point, this goes through setEdgeSwitch without
   * a second dialog.
   */
  private fun setMoverSwitch() {
    binding.swtchMover.isChecked = true
    binding.swtchEdge.isChecked = false
    showDeviceSelectionDialog(false, true, false, {}, {
        showDialog = false
        binding.swtchEdge.isChecked = true
    })
  }

  private fun enableSwitchListeners() {
    enableSwitchListeners = true
  }

  private fun disableSwitchListeners() {
    enableSwitchListeners = false
  }

  private fun setTapOnPhoneSwitchState(state: Boolean) {
    // Detaches the listener for the assignment so that setting the state does not call
    // onCheckedChanged, which would start enrolling or unenrolling.
    binding.switchTapOnPhone.setOnCheckedChangeListener(null)
    binding.switchTapOnPhone.isChecked = state
    binding.switchTapOnPhone.setOnCheckedChangeListener(this)
  }

  private fun hideTapOnPhoneSwitch(hide: Boolean) {
    if(hide) {
      // INVISIBLE keeps the switch's space in the layout while the progress bar takes its place.
      binding.switchTapOnPhone.visibility = View.INVISIBLE
      binding.progressBar.visibility = View.VISIBLE
    } else {
      binding.switchTapOnPhone.visibility = View.VISIBLE
      binding.progressBar.visibility = View.GONE
    }
  }

  private fun checkEnrollment() {
    // Sets the switch and the activate or deactivate label from the reported enrollment; errors
    // are only logged.
    viewModel.checkDeviceEnrollment(this, onSuccessCallback = { enabled ->
      binding.activateTapPhoneTxt.visibility = View.VISIBLE
      setTapOnPhoneSwitchState(enabled)
      if(enabled) {
        binding.activateTapPhoneTxt.text = getString(R.string.deactivate_top)
      } else {
        binding.activateTapPhoneTxt.text = getString(R.string.activate_top)
      }
    }, onErrorCallback = {
      appLogger().e(StringTable.a(38270) + it)
    })
  }

  private fun enrollDevice() {
    // Long messages from the view model during enrollment are shown as long toasts.
    viewModel.observeTimeLongMessage { message ->
      showNormalToast(this, message, Toast.LENGTH_LONG)
    }

    viewModel.enrollForTapOnPhone(context = this, onEnrollmentState = {

      when(it) {

        is EnrolmentState.OnLoading -> {
          hideTapOnPhoneSwitch(true)
          showNormalToast(this, getString(R.string.please_wait_message_take_while), Toast.LENGTH_LONG)
        }

        is EnrolmentState.Success -> {
          binding.activateTapPhoneTxt.text = getString(R.string.deactivate_top)
          hideTapOnPhoneSwitch(false)
          setTapOnPhoneSwitchState(it.enabled)
          tracker.track(
              getString(R.string.event_device_enabled),
              mapOf(getString(R.string.property_attempt) to viewModel.getCountTapOnPhoneEnable().toString())
          )
          // If onboarding is not finished, the user goes to onboarding and this screen closes;
          // otherwise a short confirmation toast is shown.
          if(!viewModel.isOnBoardingCompleted()) {
            startActivity(Intent(this, TopOnBoardingActivity::class.java))
            finish()
          } else {
            showNormalToast(this, getString(R.string.top_enabled), Toast.LENGTH_SHORT)
          }
        }

        is EnrolmentState.Error -> {
          hideTapOnPhoneSwitch(false)
          setTapOnPhoneSwitchState(false)
          // A token error logs the user out and leaves the lambda, skipping the tracking and the
          // dialog.
          if(it.tokenError) {
            performLogout(true)
            return@enrollForTapOnPhone
          }

          tracker.track(
              getString(R.string.event_device_enabled_fail),
              mapOf(getString(R.string.property_attempt) to viewModel.getCountTapOnPhoneEnableFail().toString())
          )
          val dialog = getMessageDialog(false) {
            // Setting isChecked while the listener is attached calls onCheckedChanged again, so
            // this button tries enrolling once more.
            binding.switchTapOnPhone.isChecked = true
          }
          dialog.uiBinder.apply {
            setTitle(it.title)
            setMessage(it.error)
            setBtnText(String.format(StringTable.a(61181), StringTable.a(61180)))
          }

          // Showing a dialog on an activity that is finishing is skipped.
          if(!this.isFinishing) {
            dialog.show()
          }

          tracker.track(
              StringTable.a(61178), mapOf(
              StringTable.a(61177) to it.title, StringTable.a(61176) to it.error,
              StringTable.a(61175) to screenName
          ))
        }

        is EnrolmentState.DeviceError -> {
          val dialog = getMessageDialog(true) {
            // For the developer-options error, the button opens the settings intent if an activity
            // can handle it; otherwise it shows a toast.
            if(it.errorType == EnrolmentState.DeviceErrorType.DeveloperOptionsEnabled) {
              val intent = Intent(StringTable.a(16482))
              if(intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
              } else {
                showNormalToast(this, StringTable.a(16483), Toast.LENGTH_SHORT)
              }
            }
          }
          dialog.uiBinder.apply {
            setTitle(it.title)
            setMessage(it.error)
            setBtnText(it.btnText)
            if(it.errorType == EnrolmentState.DeviceErrorType.InternetIssue)
              txtMessage.textAlignment = View.TEXT_ALIGNMENT_CENTER

          }
          dialog.show()
          // Resets the switch to the state isDeviceEnrolled reports, undoing the user's toggle.
          setTapOnPhoneSwitchStateOnCheck()

          tracker.track(
              StringTable.a(61178), mapOf(
              StringTable.a(61177) to it.title, StringTable.a(61176) to it.error,
              StringTable.a(61175) to screenName
          ))
        }

      }
    })
  }

  private fun unEnrollDevice() {
    // The switch is hidden until a callback runs. On error the switch is turned back on.
    hideTapOnPhoneSwitch(true)
    viewModel.unEnrollForTapOnPhone(this, onSuccessCallback = {
      binding.activateTapPhoneTxt.text = getString(R.string.activate_top)
      hideTapOnPhoneSwitch(false)
      setTapOnPhoneSwitchState(false)
      showNormalToast(this, getString(R.string.top_disabled), Toast.LENGTH_SHORT)
      tracker.track(
          getString(R.string.event_device_disabled),
          mapOf(getString(R.string.property_attempt) to viewModel.getCountTapOnPhoneDisable().toString())
      )
    }, onErrorCallback = {
      setTapOnPhoneSwitchState(true)
      hideTapOnPhoneSwitch(false)
    })
  }

  private fun checkHeadset() {
    // Both branches save EDGE; only the toast depends on whether a wired headset is on.
    if(isHeadsetWiredOn()) {
      viewModel.saveSelectedCardDeviceType(Device.types.EDGE)
      showNormalToast(this, StringTable.a(27660), Toast.LENGTH_SHORT)
    } else {
      viewModel.saveSelectedCardDeviceType(Device.types.EDGE)
      showNormalToast(this, StringTable.a(27661), Toast.LENGTH_SHORT)
    }
  }

  private fun setTapOnPhoneSwitchStateOnCheck() {
    // Sets the switch from the saved enrollment state without firing onCheckedChanged.
    if(viewModel.isDeviceEnrolled()) {
      setTapOnPhoneSwitchState(true)
    } else {
      setTapOnPhoneSwitchState(false)
    }
  }

  companion object {
    @JvmField
    val EXTRA_SCREEN_FEATURE: String? = null

    @JvmField
    val EXTRA_CHECK_DEVICE: String? = null

    @JvmField
    val EXTRA_RESUME_TOP_ENABLEMENT: String? = null

    init {
      // Registers this class with the string table used by Al.a
      StringTable.a(CardMachineSelectionActivity::class.java, 1081)
    }
  }
}
