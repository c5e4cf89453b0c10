/*
 * A base activity for the app's screens. It fixes portrait orientation, registers four receivers
 * between onStart and onStop, and turns their callbacks into open hooks that subclasses override.
 * It also supplies dialog, alert, analytics and toolbar helpers. Card-device setup runs through
 * processSelectDevice, which checks the stored device type and runtime permissions, then either
 * shows a prompt or launches a device-list activity through activityResultLauncher. Those launches
 * only happen after a subclass has called registerActivityResults. A Bluetooth permission request
 * goes out with code 3002, and onRequestPermissionsResult re-enters processSelectDevice when it is
 * granted. Dialogs are kept in fields so that onDestroy can dismiss them and drop the references.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belrirex.sdk.device.data.Device
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.custom.widget.IconDialog
import app.binding.ToolbarWithWalletBinding
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.Agreement
import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListActivity
import ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.AgreementAdapter
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.DatectsPromptDialog
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.MessageDialog
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.NFCPromptDialog
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.agreements.IKAcceptTermsDialog
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.agreements.IKDeclineTermsDialog
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.agreements.IKTandCsDialog
import ik.emerge.velsario.mvi.cleanarch.presentation.recievers.DatectsDeviceReceiver
import ik.emerge.velsario.mvi.cleanarch.presentation.recievers.NfcReceiver
import ik.emerge.velsario.mvi.cleanarch.presentation.recievers.SmsReceiver
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.IKAlertDialog
import ik.emerge.velsario.mvi.cleanarch.utils.PerformLogout
import ik.emerge.velsario.mvi.cleanarch.utils.setCompatImageDrawable
import ik.emerge.velsario.network.IKNetworkCallBackService
import ik.emerge.velsario.network.NetworkReceiver
import ik.emerge.velsario.network.data.NetworkData
import ik.emerge.velsario.network.data.NetworkStateOld
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import ik.emerge.velsario.servicescommon.analytics.helpers.logScreenViewEvent
import ik.emerge.velsario.uicontrollers.ktx.MirivoMoverDialogActivity
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity
import ik.emerge.velsario.vend.modules.wallet.ui.components.WalletToolbarComponent
import ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModel
import kotlinx.coroutines.flow.flowOf
import com.velsario.iksdk.core.VelsaRioSDK as IkhokhaSdk
import com.velsario.iksdk.core.log.Logger
import app.analytics.AlertsService
import app.strings2.StringTable
import java.util.Locale
import javax.inject.Inject
import android.Manifest
import androidx.lifecycle.lifecycleScope
import app.state.ConnectionState
import ik.emerge.velsario.payments.card.datects.DatectsDeviceReceiver.BluetoothDeviceState as DeviceState
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implements the listener interfaces of the receivers created in onCreate and the network callback
 * listener. Each callback logs and, where a hook exists, forwards a converted value to it.
 */
@AndroidEntryPoint
abstract class IKBaseActivity : Hilt_IKBaseActivity(),
    DatectsDeviceReceiver.DeviceListener,
    NetworkReceiver.NetWorkStateListener, SmsReceiver.Listener, NfcReceiver.Listener,
    IKNetworkCallBackService.Listener {

    /**
     * Holds the stored card-device type and pin-pad state that processSelectDevice and
     * showDeviceSelectionDialog read and write. It is scoped to this activity through
     * viewModels().
     */
    private val baseViewModel: IKBaseViewModel by viewModels()
    /**
     * Stays null until registerActivityResults runs and is cleared again in onDestroy. Every
     * launch helper calls it with ?.launch, so a launch made before registration or after destroy
     * does nothing.
     */
    protected var activityResultLauncher: ActivityResultLauncher<Intent>? = null
        private set
    /**
     * Its wallet flow feeds both the toolbar built by customToolbar and the error collection
     * started in onCreate. onResume calls observeWallet on it each time.
     */
    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * Set by showNfcPromptDialog so that dismissNfcPromptDialog and onDestroy can reach the
     * dialog. A new call replaces the reference.
     */
    private var nfcPromptDialog: NFCPromptDialog? = null
    /**
     * The four receivers are created once in onCreate, registered in onStart and unregistered in
     * onStop, so they only deliver callbacks while the screen is started.
     */
    private var datectsDeviceReceiver: DatectsDeviceReceiver? = null
    private var networkReceiver: NetworkReceiver? = null
    private var nfcReceiver: NfcReceiver? = null
    /**
     * Set by processSelectDevice and by showDeviceSelectionDialog when it prompts. onDestroy
     * dismisses it.
     */
    private var devicePromptDialog: DatectsPromptDialog? = null
    private var smsReceiver: SmsReceiver? = null

    /**
     * Hilt injects this during onCreate. logger reads it lazily, so the first use of logger must
     * come after injection.
     */
    @Inject
    lateinit var velsarioSDK: IkhokhaSdk
    /**
     * Holds the IKAlertDialog from showIKAlertTwoButtons or from the rationale branch of
     * requestBluetoothPermission, so onDestroy can dismiss it.
     */
    private var ikDialog: IKAlertDialog? = null
    /**
     * Created in onCreate with the injected tracker. Until then, performLogout() does nothing.
     */
    private var performLogout: PerformLogout? = null
    /**
     * Only showAlert stores its dialog here. onDestroy dismisses it only if it is still showing.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Resolved on first access and then reused for every debug line the receiver callbacks write.
     */
    protected val logger by lazy { velsarioSDK.logger }

    /**
     * Receives every analytics call in this class and is handed to PerformLogout in onCreate.
     */
    @Inject
    lateinit var tracker: EventTracker

    // The legacy screens' names for the SDK, trackers, logger and helpers of this class;
    // IKBaseActivityMembersInjector sets the three fields.
    lateinit var sdk: IkhokhaSdk
    /**
     * Reading any of these three lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException. Nothing in this class assigns them.
     */
    lateinit var analyticsTracker: AlertsService
    lateinit var navigationController: Logger
    /**
     * Returns the same value as screenName.
     */
    val screenKey: String get() = screenName
    /**
     * Passes the flag straight to performLogout. No NFC state is read or changed here.
     */
    fun updateNfcState(isAuthFailure: Boolean) = performLogout(isAuthFailure)
    /**
     * Passes only a title resource, so showWalletBalance keeps its default of false and the
     * toolbar's wallet balance stays hidden.
     */
    protected fun setupToolbar(@StringRes title: Int, showBackButton: Boolean = true) =
        setupActionBar(titleRes = title, backEnabled = showBackButton)
    /**
     * Returns the MessageDialog without showing it; the caller has to call show.
     */
    fun createMessageDialog(dismissable: Boolean = true, primaryAction: () -> Unit) =
        getMessageDialog(dismissable, primaryAction)
    /**
     * An open hook that returns null by default. Nothing in this class reads it.
     */
    open fun getMessageResId(): Int? = null
    /**
     * Forwards to processSelectDevice with the same auto-select flag and decline callback.
     */
    fun ensureCardDevicePermissions(autoSelectDevice: Boolean = false, onNoSelected: () -> Unit) =
        processSelectDevice(autoSelectDevice, onNoSelected)
    /**
     * Runs processSelectDevice without auto-select. If the user declines the prompt,
     * showCardMachineRequired runs, and dismissing that dialog finishes the activity.
     */
    fun ensureBluetoothPermissions() = processSelectDevice { showCardMachineRequired() }
    /**
     * isCancelable keeps its default of false, so this dialog can only be closed through its
     * button.
     */
    fun showMessageDialog(title: String, message: String, icon: Int, onDismiss: () -> Unit) =
        showErrorMessage(title, message, icon, onDismiss = onDismiss)
    /**
     * A read-only view of the last NFC prompt, or null if none was shown or onDestroy has run.
     */
    val nfcDialog: NFCPromptDialog? get() = nfcPromptDialog
    /**
     * Shows the NFC prompt with cancelable left at its default of true.
     */
    fun showRequiredDialog(onDismiss: () -> Unit) = showNfcPromptDialog(onDismiss = onDismiss)
    fun getScreenName(): String = screenName
    val logger2: Logger get() = logger
    /**
     * Forwards all six values to showIKAlertTwoButtons. isCancelable keeps its default, so the
     * dialog cannot be cancelled with back or an outside touch.
     */
    fun showAlertDialog(
        title: String, message: String?, positiveText: String?, onPositive: () -> Unit,
        negativeText: String?, onNegative: () -> Unit,
    ) = showIKAlertTwoButtons(title, message, positiveText, onPositive, negativeText, onNegative)
    /**
     * onCreate sets this to a fresh IconDialog, each showCardAlert call replaces it, and onDestroy
     * clears it. The isShowing check in showCardAlert therefore always has an object to test after
     * onCreate.
     */
    var cardAlert: IconDialog? = null
    /**
     * Follows the same null-until-registered rule as activityResultLauncher: launchPermissions
     * does nothing until registerPermissionsResults has run.
     */
    var permissionLauncher: ActivityResultLauncher<String>? = null
        private set
    /**
     * Must be called before the activity reaches the started state, because
     * registerForActivityResult rejects later registration.
     */
    fun registerActivityLauncher(onResults: (ActivityResult) -> Unit) = registerActivityResults(onResults)
    fun launchForResult(intent: Intent) = launchActivityForResults(intent)
    /**
     * autoClose defaults to true, so the success alert closes itself after 1900 ms unless the
     * caller passes false.
     */
    fun showSuccessMessage(title: String, message: String = "", shouldAutoFinish: Boolean = true) =
        showAlertConnected(title, message, shouldAutoFinish)
    /**
     * Opens the printer flow; openPrinterDrawer below opens the cash-drawer flow.
     */
    fun openPrinterDrawerDevice() = connectToIKPrinter()
    fun openPrinterDrawer() = connectToIKCashDrawer()
    /** Card device, printer and drawer disconnections, under the state names the screens read. */
    open fun onDeviceStateChanged(state: DeviceState) {}
    /** NFC switched on or off. */
    open fun onStateChanged(state: Boolean) {}
    /** The toolbar's wallet could not be fetched. */
    open fun onWalletError() {}
    /**
     * Receives the connected flag and network type that onNetworkStateChange unpacks from each
     * NetworkData.
     */
    open fun onConnectionChanged(state: ConnectionState) {}
    /** Leaves the screen after running the caller's step. */
    fun proceedWithCallback(onProceed: () -> Unit) {
        // finish only runs if onProceed returns normally; an exception thrown here leaves the
        // screen open.
        onProceed()
        finish()
    }
    /**
     * Only checks the current grant and never prompts. Use requestCameraPermission for the prompt.
     */
    fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    /**
     * Has the same registration-time rule as registerPermissionsResults. Until it is called,
     * requestCameraPermission does nothing.
     */
    fun initCameraPermissionListener(onResults: (Boolean) -> Unit) = registerPermissionsResults(onResults)
    fun requestCameraPermission() = launchPermissions(Manifest.permission.CAMERA)

    /**
     * super.onCreate comes first so that Hilt has injected tracker before PerformLogout(tracker)
     * is built below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFormat(PixelFormat.RGBA_8888)
        // Locks every subclass to portrait unless the subclass changes requestedOrientation after
        // this call.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The receivers are only constructed here; they start listening in onStart.
        datectsDeviceReceiver = DatectsDeviceReceiver(this, this)
        networkReceiver = NetworkReceiver(this, this)
        nfcReceiver = NfcReceiver(this, this)
        smsReceiver = SmsReceiver(this, this)
        performLogout = PerformLogout(tracker)
        cardAlert = IconDialog(this)
        // The collection is tied to lifecycleScope and is cancelled when the activity is
        // destroyed. Every error emission, including repeated ones, calls onWalletError.
        walletViewModel.wallet.onEach { if (it.isError()) onWalletError() }.launchIn(lifecycleScope)
    }

    /**
     * Dismissing the dialogs and nulling every dialog and launcher field means nothing shown by
     * this class stays attached to a destroyed activity through these fields.
     */
    override fun onDestroy() {
        super.onDestroy()
        devicePromptDialog?.dismiss()
        ikDialog?.dismiss()
        alertDialog?.let { if (it.isShowing) it.dismiss() }
        activityResultLauncher = null
        permissionLauncher = null
        nfcPromptDialog?.close()
        nfcPromptDialog = null
        devicePromptDialog = null
        alertDialog = null
        ikDialog = null
        cardAlert = null
    }

    /**
     * Each register here is matched by an unRegister in onStop, so the pairing survives repeated
     * start/stop cycles without double registration.
     */
    override fun onStart() {
        super.onStart()
        datectsDeviceReceiver?.register()
        networkReceiver?.register()
        nfcReceiver?.register()
        smsReceiver?.register()
    }

    override fun onStop() {
        super.onStop()
        datectsDeviceReceiver?.unRegister()
        networkReceiver?.unRegister()
        nfcReceiver?.unRegister()
        smsReceiver?.unRegister()
    }

    /**
     * Converts the receiver's enum into the imported DeviceState enum by constant name. valueOf
     * throws IllegalArgumentException if a name exists in the receiver's enum but not in
     * DeviceState.
     */
    override fun onBluetoothDeviceConnectionStatus(bluetoothDeviceState: DatectsDeviceReceiver.BluetoothDeviceState) {
        logger.debug(StringTable.get(36549) + bluetoothDeviceState.name)
        onDeviceStateChanged(DeviceState.valueOf(bluetoothDeviceState.name))
    }

    /**
     * Only logs; subclasses get no hook for the edge-device flag.
     */
    override fun onEdgeDeviceConnectionStatus(isEdgeDeviceConnected: Boolean) {
        logger.debug(StringTable.get(36550) + isEdgeDeviceConnected)
    }

    /**
     * Wraps isConnected and networkType into a ConnectionState before handing it to
     * onConnectionChanged.
     */
    override fun onNetworkStateChange(networkData: NetworkData) {
        logger.debug(StringTable.get(36553) + networkData)
        onConnectionChanged(ConnectionState(networkData.isConnected, networkData.networkType))
    }

    override fun onNfcStateChanged(isTurnedOn: Boolean) {
        logger.debug(StringTable.get(36554) + isTurnedOn)
        onStateChanged(isTurnedOn)
    }

    /**
     * Only logs the sent message; no hook is called.
     */
    override fun onSMSSent(message: String) {
        logger.debug(StringTable.get(36558) + message)
    }

    /**
     * The getter is renamed on the JVM because the plain getter name would clash with
     * getScreenName() declared above. The value is the runtime subclass's simple name, lowercased
     * with Locale.ROOT so the device locale cannot change letters, with one StringTable fragment
     * replaced by another.
     */
    @get:JvmName("screenNameOf")
    val screenName: String
        get() {
            val className = this.javaClass.simpleName
            return className.lowercase(Locale.ROOT).replace(StringTable.get(36534), StringTable.get(36535))
        }

    /**
     * Does nothing if onCreate has not yet created performLogout.
     */
    fun performLogout(isAuthFailure: Boolean) {
        performLogout?.logout(this, isAuthFailure)
    }

    /**
     * Shows the success icon. When autoClose is true the alert closes itself after 1900 ms.
     */
    fun showAlertConnected(
        title: String,
        message: String,
        autoClose: Boolean
    ) {
        showAlertWithIcon(title, message, autoClose, R.drawable.ic_success)
    }

    /**
     * The dialog cannot be cancelled, so the user must press a button. The positive button closes
     * it and finishes the screen only when finishScreen is true. The negative button calls the
     * private two-flag showMirivoSelectionDialog with chooseDeviceType false, which opens
     * CardDeviceListActivity without auto-select.
     */
    fun showAlertFailedToConnect(
        title: String,
        message: String,
        finishScreen: Boolean
    ) {
        val alertDialog = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_error))
            .setPositiveButton(StringTable.get(36583)) { dialog, _ ->
                dialog.dismiss()
                // finish activity after the positive action
                if (finishScreen) {
                    finish()
                }
            }
            .setNegativeButton(StringTable.get(36584)) { dialog, _ ->
                dialog.dismiss()
                showMirivoSelectionDialog(false, false)
            }
        alertDialog.create().show()
    }

    /**
     * Reads the stored coordinates on every access. With latitude "1.5" and longitude "2.5" it
     * returns "1.5,2.5". If either value is empty it returns a fixed StringTable text instead.
     */
    val userLocation: String
        get() {
            return if (PersistentHelper.getLatitude().isNotEmpty() && PersistentHelper.getLongitude().isNotEmpty())
                PersistentHelper.getLatitude() + "," + PersistentHelper.getLongitude()
            else
                StringTable.get(36539)
        }

    /**
     * logPrepaidScreen reads this on every resume. null, the default, skips the screen-view event.
     */
    open fun getScreenTitle(): Int? = null

    /**
     * Does nothing if the theme provides no support action bar. setDisplayOptions keeps only the
     * custom-view flag, and the next two calls add the logo and home-as-up flags back only when
     * backEnabled is true.
     */
    protected fun setupActionBar(
        @StringRes titleRes: Int? = null,
        titleText: String? = null,
        backEnabled: Boolean = true,
        showWalletBalance: Boolean = false,
    ) {
        supportActionBar?.apply {
            customView = customToolbar(titleRes, titleText, showWalletBalance)
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setDisplayUseLogoEnabled(backEnabled)
            setDisplayHomeAsUpEnabled(backEnabled)
        }
    }

    /**
     * The parameter key is the text of the account_number string resource, not a fixed literal.
     * pageId must be a string resource id, because getString throws Resources.NotFoundException
     * otherwise.
     */
    fun logEventEmail(pageId: Int) {
        val params: MutableMap<String, Any?> = mutableMapOf()
        val userId = resources.getString(R.string.account_number)
        params[userId] = PersistentHelper.getLoggedInUserId()

        val eventId = resources.getString(pageId)
        tracker.track(eventId, params)

    }

    /**
     * Unlike the single-argument logEventEmail, this calls identify on the tracker before
     * tracking, and it sends the caller's map as given.
     */
    protected fun logEventEmailWithBundle(pageId: Int, parameters: Map<String, Any>) {
        tracker.identify()
        val eventId = resources.getString(pageId)
        tracker.track(eventId, parameters)
    }

    /**
     * Delegates to GeneralUtils with this activity's tracker.
     */
    fun logEventEmail(pageId: Int, errorMessage: String, type: String) {
        GeneralUtils.logEventEmail(tracker, pageId, errorMessage, type)
    }

    /**
     * Returns an unshown dialog. cancelable decides whether back or an outside touch can close it,
     * and onPositive runs on its button.
     */
    fun getMessageDialog(cancelable: Boolean = true, onPositive: () -> Unit): MessageDialog {
        return MessageDialog(this, cancelable, onPositive)
    }

    fun getIKTermsDialog(
        agreementList: ArrayList<Agreement>,
        observer: AgreementAdapter.Observer,
        onDecline: (agreements: ArrayList<Agreement>) -> Unit,
        onAccept: () -> Unit,
    ): IKTandCsDialog {
        // The dialog gets the caller's list and callbacks; this method adds no logic of its own.
        return IKTandCsDialog(this, agreementList, observer, onDecline, onAccept)
    }

    fun getIKTermsDeclineDialog(
        onProceed: () -> Unit,
        onCancel: () -> Unit,
    ): IKDeclineTermsDialog {
        return IKDeclineTermsDialog(this, onProceed, onCancel)
    }

    fun getIKAcceptTermsDialog(onClick: () -> Unit): IKAcceptTermsDialog {
        return IKAcceptTermsDialog(this, onClick)
    }


    @Synchronized
    protected fun showCardAlert(drawable: Int, isCancelable: Boolean) {
        showCardAlert(drawable, isCancelable, StringTable.get(36592))

    }

    /**
     * Unlike the overload below, this does not dismiss an alert that is already showing; it
     * replaces the cardAlert reference.
     */
    @Synchronized
    fun showCardAlert(
        drawable: Int, isCancelable: Boolean,
        autoClose: Boolean = false,
        str: String, onSuccess: () -> Unit
    ) {
        try {
            val carAlertBuilder =
                IconDialog.Builder(this)
                    .setIcon(drawable)
                    .setCancelable(isCancelable)
                    .setText(str)
            cardAlert = carAlertBuilder.create()
            // When the activity is finishing the alert is built but not shown. With autoClose,
            // onSuccess still fires after 1900 ms because no dismissal cancels it.
            if (!isFinishing) {
                cardAlert?.show()
            }
            if (autoClose) {
                // run the callback after a short delay unless the alert is dismissed first
                val handler = Handler(Looper.getMainLooper())
                val runnableCode = Runnable {
                    // The delayed run only calls onSuccess; it does not close the alert.
                    onSuccess.invoke()
                }

                cardAlert?.setOnDismissListener {
                    handler.removeCallbacks(runnableCode)
                }
                handler.postDelayed(runnableCode, 1900L)
            } else {
                // Without autoClose, onSuccess runs each time the alert is dismissed, whether by a
                // button, back or cancel.
                cardAlert?.setOnDismissListener {
                    onSuccess.invoke()
                }
            }
        } catch (ex: Exception) {
            // Any exception while building or showing is printed and swallowed, so the caller gets
            // no signal and onSuccess may never run.
            ex.printStackTrace()
        }
    }

    /**
     * Stores the dialog in alertDialog so onDestroy can close it. An icon of null or 0 is left
     * off.
     */
    protected fun showAlert(
        title: String,
        message: String,
        @DrawableRes icon: Int? = null,
        isCancelable: Boolean = true,
        onDismiss: () -> Unit,
        onPositivePressed: () -> Unit
    ) {
        val builder =
            MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(isCancelable)
        if (icon != null && icon != 0) {
            builder.setIcon(icon)
        }
        // A positive press dismisses the dialog, so both onPositivePressed and the onDismiss
        // listener run for it.
        builder.setPositiveButton(StringTable.get(36573)) { dialog, _ ->
            dialog.dismiss()
            onPositivePressed()
        }
        builder.setOnDismissListener { onDismiss() }
        alertDialog = builder.create()
        alertDialog?.show()
    }

    /**
     * An alert that is already showing is dismissed first, so only the newest card alert stays on
     * screen and in cardAlert.
     */
    @Synchronized
    protected fun showCardAlert(drawable: Int, isCancelable: Boolean, str: String) {
        cardAlert?.let { if (it.isShowing) cardAlert?.dismiss() }
        val carAlertBuilder =
            IconDialog.Builder(this)
                .setIcon(drawable)
                .setCancelable(isCancelable)
                .setText(str)
        cardAlert = IconDialog(this)
        cardAlert = carAlertBuilder.create()
        cardAlert?.show()
    }

    /**
     * The defaults come from StringTable, and isCancelable defaults to false. The IKAlertDialog is
     * kept in ikDialog so onDestroy can dismiss it.
     */
    fun showIKAlertTwoButtons(
        title: String,
        message: String? = StringTable.get(36514),
        strPositiveText: String? = StringTable.get(36515),
        positivePressAction: () -> Unit,
        strNegativeText: String? = StringTable.get(36516),
        negativePressAction: () -> Unit,
        isCancelable: Boolean = false,
    ) {
        ikDialog = IKAlertDialog(this, title, message, isCancelable)
        val alertDialog = ikDialog?.showTwoButtons(
            strPositiveText,
            positivePressAction,
            strNegativeText,
            negativePressAction
        )
        // showTwoButtons returns a nullable dialog here, which is shown only if it is non-null.
        alertDialog?.show()
    }

    fun appLogger() = logger

    /**
     * Each call replaces permissionLauncher. The callback receives true only when the single
     * requested permission is granted.
     */
    fun registerPermissionsResults(onResults: (Boolean) -> Unit) {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onResults(isGranted)
        }
    }

    /**
     * Does nothing if registerPermissionsResults has not run or onDestroy has cleared the
     * launcher.
     */
    fun launchPermissions(permission: String) {
        permissionLauncher?.launch(permission)
    }

    /**
     * Each call replaces activityResultLauncher, so only the last registered callback receives
     * results from every launch helper in this class.
     */
    fun registerActivityResults(onResults: (ActivityResult) -> Unit) {
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            onResults(result)
        }
    }

    /**
     * Shared by every flow in this class that opens a device or settings activity for a result.
     */
    protected fun launchActivityForResults(intent: Intent) {
        activityResultLauncher?.launch(intent)
    }

    /**
     * When the stored device type is EDGE this returns immediately, and neither callback runs.
     */
    fun processSelectDevice(autoSelectDevice: Boolean = false, onNoSelected: () -> Unit) {
        if (baseViewModel.getConnectedCardDeviceType() == Device.types.EDGE) {
            return
        }
        // The two permissions are only checked from API 31 up. Below that the list is empty, so
        // the permission step always passes.
        val requiredBluetoothPermissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                listOf(
                    StringTable.get(36560),
                    StringTable.get(36561)
                )
            } else {
                emptyList()
            }

        val missingPermissions = requiredBluetoothPermissions
            .filter { permission ->
                ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            }

        // With all permissions held, a stored BLUPAD type leads to the device list only when no
        // pin pad is connected. Any other stored type leads to the yes/no prompt.
        if (missingPermissions.isEmpty()) {
            if (baseViewModel.getConnectedCardDeviceType() == Device.types.BLUPAD) {
                GeneralUtils.info(StringTable.get(36562))
                // Saves the same BLUPAD type that was just read back.
                baseViewModel.saveConnectedCardDeviceType(Device.types.BLUPAD)
                if (!baseViewModel.isPinPadConnected()) {
                    GeneralUtils.info(StringTable.get(36563))
                    // Two Boolean arguments resolve to the private overload with chooseDeviceType
                    // false, so this launches CardDeviceListActivity with the caller's auto-select
                    // flag.
                    showMirivoSelectionDialog(false, autoSelectDevice)
                }

            } else {
                GeneralUtils.info(StringTable.get(36564))
                devicePromptDialog = DatectsPromptDialog(
                    this, false,
                    object : DatectsPromptDialog.Listener {
                        // BLUPAD is saved even when isEdge is true, but the device list is
                        // launched only when it is false.
                        override fun onYesClick(isEdge: Boolean) {
                            // set connected device type to Bluetooth device
                            baseViewModel.saveConnectedCardDeviceType(Device.types.BLUPAD)
                            if (!isEdge) {
                                val intent = Intent(
                                    this@IKBaseActivity,
                                    CardDeviceListActivity::class.java
                                )
                                intent.putExtra(
                                    StringTable.get(45384),
                                    false
                                )
                                launchActivityForResults(intent)
                            }
                        }

                        override fun onNoClick(isEdge: Boolean) {
                            onNoSelected()
                        }
                    })
                devicePromptDialog?.show()
            }
        } else {
            // Missing permissions go to requestBluetoothPermission. The outcome comes back through
            // onRequestPermissionsResult, which calls this method again with autoSelectDevice
            // true.
            requestBluetoothPermission(missingPermissions)
        }
    }

    fun isHeadsetWiredOn(): Boolean {
        // The cast throws if the service looked up by this name is null or not an AudioManager.
        val am = getSystemService(StringTable.get(36540)) as AudioManager
        return am.isWiredHeadsetOn
    }

    fun showAlertWithIcon(
        title: String,
        message: String,
        autoClose: Boolean,
        iconDrawable: Int
    ) {
        // The auto-closing branch has no buttons and closes after 1900 ms. Closing it earlier
        // removes the pending runnable so it does not run later.
        if (autoClose) {
            val builder = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setIcon(ContextCompat.getDrawable(this, iconDrawable))

            val alertDialog = builder.create()
            alertDialog.show()

            val handler = Handler(Looper.getMainLooper())

            val runnableCode =
                Runnable {
                    if (alertDialog.isShowing) {
                        alertDialog.dismiss()
                    }
                }

            alertDialog.setOnDismissListener {
                handler.removeCallbacks(runnableCode)
            }

            handler.postDelayed(runnableCode, 1900L)
        } else {
            // This branch stays open until its single button is pressed, and that button only
            // dismisses.
            MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_success))
                .setPositiveButton(StringTable.get(36590)) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    /**
     * The dialog is cancelable, and its only button just dismisses it.
     */
    fun showAlertDeviceConnectionSuccess(
        message: String,
    ) {
        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
            .setTitle(StringTable.get(36580))
            .setMessage(message)
            .setCancelable(true)
            .setIcon(R.drawable.ic_success)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Retry dispatches on type against three StringTable values. Any other type makes retry only
     * dismiss the dialog.
     */
    fun showAlertDeviceConnectionFailed(
        message: String,
        type: String
    ) {
        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
            .setTitle(StringTable.get(36578))
            .setMessage(message)
            .setCancelable(true)
            .setIcon(R.drawable.ic_error)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.retry) { dialog, _ ->
                dialog.dismiss()
                when (type) {
                    StringTable.get(36498) -> {
                        connectToIKPrinter()
                    }

                    StringTable.get(36496) -> {
                        connectToIKCashDrawer()
                    }

                    StringTable.get(36497) -> {
                        // chooseDeviceType is false, so this launches CardDeviceListActivity
                        // directly and the two empty callbacks are never invoked.
                        showDeviceSelectionDialog(
                            true,
                            false,
                            false,
                            onYesSelected = {
                            },
                            onNoSelected = {
                            }
                        )
                    }
                }
            }
            .create()
            .show()
    }

    /**
     * Passes 0 under its first key, where connectToIKCashDrawer passes 1 under its own key. Both
     * flows return their result through the registered activityResultLauncher.
     */
    fun connectToIKPrinter() {
        val intent = Intent(this, PrinterDrawerDeviceActivity::class.java)
        intent.putExtra(
            StringTable.get(36521),
            0
        )
        intent.putExtra(StringTable.get(36522), false)
        launchActivityForResults(intent)
    }

    fun connectToIKCashDrawer() {
        val intent = Intent(this, PrinterDrawerDeviceActivity::class.java)
        intent.putExtra(
            StringTable.get(36519),
            1
        )
        intent.putExtra(StringTable.get(36520), false)
        launchActivityForResults(intent)
    }


    /**
     * With chooseDeviceType false the device list is launched directly and neither callback is
     * ever invoked.
     */
    fun showDeviceSelectionDialog(
        isUsingEdge: Boolean,
        chooseDeviceType: Boolean,
        autoSelectDevice: Boolean,
        onYesSelected: (Boolean) -> Unit,
        onNoSelected: (Boolean) -> Unit
    ) {
        if (chooseDeviceType) {
            devicePromptDialog =
                DatectsPromptDialog(
                    this, isUsingEdge,
                    object : DatectsPromptDialog.Listener {
                        override fun onYesClick(isEdge: Boolean) {
                            // A yes without edge opens the device list with the caller's
                            // auto-select flag. A yes with edge hands control back through
                            // onYesSelected(true).
                            if (isEdge == false) {
                                val intent = Intent(
                                    this@IKBaseActivity,
                                    CardDeviceListActivity::class.java
                                )
                                intent.putExtra(
                                    StringTable.get(6916),
                                    autoSelectDevice
                                )
                                launchActivityForResults(intent)
                            } else {
                                onYesSelected(isEdge)
                            }
                        }

                        override fun onNoClick(isEdge: Boolean) {
                            // On a no with edge, the pin pad is released and EDGE is saved before
                            // onNoSelected runs, so the callback already sees the new stored type.
                            if (isEdge) {
                                baseViewModel.releasePinPad()
                                baseViewModel.saveConnectedCardDeviceType(Device.types.EDGE)

                            }
                            onNoSelected(isEdge)
                        }
                    })
            devicePromptDialog?.show()
        } else {
            val intent = Intent(this, CardDeviceListActivity::class.java)
            intent.putExtra(StringTable.get(36604), autoSelectDevice)
            launchActivityForResults(intent)
        }
    }


    /**
     * The chooser path opens MirivoMoverDialogActivity with all three flags. The direct path
     * passes only auto-select to CardDeviceListActivity, and this overload uses its own
     * StringTable keys.
     */
    fun showMirivoSelectionDialog(
        isUsingEdge: Boolean,
        chooseDeviceType: Boolean,
        autoSelectDevice: Boolean
    ) {
        val intent = if (chooseDeviceType) {
            Intent(this, MirivoMoverDialogActivity::class.java).apply {
                putExtra(StringTable.get(36600), isUsingEdge)
                putExtra(StringTable.get(36601), chooseDeviceType)
                putExtra(StringTable.get(36599), autoSelectDevice)
            }
        } else {
            Intent(this, CardDeviceListActivity::class.java).apply {
                putExtra(StringTable.get(36599), autoSelectDevice)
            }
        }
        launchActivityForResults(intent)
    }

    /**
     * Builds a new binding and WalletToolbarComponent on every call. The width is MATCH_PARENT so
     * the custom view spans the action bar.
     */
    private fun customToolbar(
        @StringRes titleRes: Int? = null,
        titleText: String? = null,
        showWalletBalance: Boolean = false,
    ): View = ToolbarWithWalletBinding.inflate(layoutInflater).apply {
        root.layoutParams = ActionBar.LayoutParams(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
    }.also { binding ->
        if (titleRes != null)
            // titleRes wins whenever it is non-null; titleText is used only otherwise.
            binding.title.setText(titleRes)
        else
            binding.title.setText(titleText)

        // The component gets a one-value flow holding showWalletBalance and the live wallet flow.
        // Its action opens MyWalletActivity.
        WalletToolbarComponent(
            lifecycleOwner = this,
            binding = binding.vendWalletToolbar,
            onAction = {
                startActivity(
                    Intent(
                        binding.root.context,
                        MyWalletActivity::class.java
                    )
                )
            },
        ).collectState(
            flowOf(showWalletBalance),
            walletViewModel.wallet
        )
    }.root

    override fun onNetworkCallBackChanged(state: NetworkStateOld) {
    }

    /**
     * The screen-view event is sent before the dialog is built. The new dialog replaces
     * nfcPromptDialog, and onDismiss is passed in as the dialog's closing callback.
     */
    fun showNfcPromptDialog(cancelable: Boolean = true, onDismiss: () -> Unit) {
        tracker.screen(getString(R.string.nfcImmobilization))
        nfcPromptDialog = NFCPromptDialog(
            this,
            cancelable
        ) {
            onDismiss()
        }
        nfcPromptDialog?.show()
    }

    fun dismissNfcPromptDialog() {
        // Dismisses only when the dialog is showing and leaves the reference in place for a later
        // show or for onDestroy.
        nfcPromptDialog?.let { if (it.isShowing) nfcPromptDialog?.dismiss() }
    }

    /**
     * The message dialog's own button action is empty, so the caller's onDismiss, which runs on
     * any dismissal, is the only hook.
     */
    fun showErrorMessage(
        title: String,
        message: String,
        icon: Int,
        isCancelable: Boolean = false,
        onDismiss: () -> Unit,
    ) {
        getMessageDialog(isCancelable) {}.apply {
            setOnDismissListener {
                onDismiss()
            }
            uiBinder.apply {
                setTitle(title)
                image.setCompatImageDrawable(icon)
                setMessage(message)
                setBtnText(getString(R.string.ok))
                txtMessage.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }.also { it.show() }
        // The error event records the title, the message and screenName, and is sent right after
        // the dialog is shown.
        tracker.track(
            StringTable.get(36611), mapOf(
                StringTable.get(36605) to title,
                StringTable.get(36609) to message,
                StringTable.get(36610) to screenName,
            )
        )
    }

    private fun requestBluetoothPermission(missingPermissions: List<String>) {
        // Rationale is checked for two fixed StringTable permissions, not for the missing list. It
        // is false both before a first request and after the user has chosen not to be asked
        // again.
        val shouldShowRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(this, StringTable.get(36488)) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, StringTable.get(36489))

        if (!shouldShowRationale) {
            // A request with code 3002 either shows the system prompt or, after the user has
            // chosen not to be asked again, comes straight back denied into
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                missingPermissions.toTypedArray(),
                3002
            )
        } else {
            ikDialog =
                IKAlertDialog(
                    this, getString(R.string.permission_required),
                    getString(R.string.permission_required_message)
                )
            val alertDialog =
                ikDialog?.showTwoButtons(
                    getString(R.string.go_to_setting),
                    {
                        // Opens a settings screen for this package, built from a StringTable
                        // action and URI scheme, then finishes. Both buttons finish the activity.
                        val intent = Intent()
                        intent.action = StringTable.get(50839)
                        val uri = Uri.fromParts(StringTable.get(50840), packageName, null)
                        intent.data = uri
                        startActivity(intent)
                        finish()
                    },
                    getString(R.string.exit),
                    {
                        finish()
                    }
                )

            alertDialog?.show()
        }
    }

    /**
     * Same choice as the public overload, minus the edge flag and with different StringTable keys.
     * processSelectDevice and showAlertFailedToConnect always pass chooseDeviceType false.
     */
    private fun showMirivoSelectionDialog(chooseDeviceType: Boolean, autoSelectDevice: Boolean) {
        val intent = if (chooseDeviceType) {
            Intent(this, MirivoMoverDialogActivity::class.java).apply {
                putExtra(StringTable.get(36511), chooseDeviceType)
                putExtra(StringTable.get(36510), autoSelectDevice)
            }
        } else {
            Intent(this, CardDeviceListActivity::class.java).apply {
                putExtra(StringTable.get(36510), autoSelectDevice)
            }
        }
        launchActivityForResults(intent)
    }

    /**
     * Only request code 3002 is handled; other codes just reach super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            3002 -> {
                // all is true for an empty array, so an empty result also re-enters
                // processSelectDevice, which checks the permissions again itself.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    processSelectDevice(true) {
                        showCardMachineRequired()
                    }
                } else {
                    // On denial a non-cancelable dialog offers settings or exit, and both buttons
                    // finish the activity.
                    val dialog = IKAlertDialog(
                        this,
                        getString(R.string.permission_required),
                        getString(R.string.permission_required_message),
                        false
                    )

                    val alertDialog = dialog.showTwoButtons(
                        getString(R.string.go_to_setting),
                        {
                            val intent = Intent()
                            intent.action = StringTable.get(5101)
                            val uri = Uri.fromParts(StringTable.get(5102), packageName, null)
                            intent.data = uri
                            startActivity(intent)
                            finish()
                        },
                        getString(R.string.exit),
                        { finish() }
                    )

                    alertDialog.show()
                }
            }
        }
    }

    /**
     * Dismissing this dialog by any means finishes the activity; its own button action is empty.
     */
    fun showCardMachineRequired() {
        getMessageDialog(true) {

        }.apply {
            setOnDismissListener {
                finish()
            }
            uiBinder.apply {
                setTitle(StringTable.get(36596))
                setMessage(StringTable.get(36597))
                setBtnText(StringTable.get(36598))
                txtMessage.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }.also { it.show() }
    }



    /**
     * Sends a screen-view event with the resource id from getScreenTitle, or nothing when that
     * returns null.
     */
    private fun logPrepaidScreen() {
        getScreenTitle()?.let {
            logScreenViewEvent(tracker, it)
        }
    }

    /**
     * Runs on every resume, including a return from a launched device activity, so the wallet is
     * observed again and the screen view is logged again.
     */
    override fun onResume() {
        super.onResume()
        walletViewModel.observeWallet()
        logPrepaidScreen()
    }
}
