/*
 * Builds the settings screen and ties its views to stored preferences, view models and device
 * managers. onCreate inflates the layout and fills the switches and the vibration slider from
 * stored values. It hands VAT, reference and developer-option state to components fed by
 * SettingsViewModel, and attaches click listeners to the rows. A launcher callback reads a result
 * code and extras from a returned activity and shows success or error dialogs for pin pad pairing
 * and device flag updates. onResume rebuilds the card machine, cash drawer and Bluetooth printer
 * rows from the adapter type and enabled flags, and onDeviceStateChanged clears the matching
 * connection flag. A download receiver is registered in onStart, unregistered in onDestroy, and
 * opens the file whose id matches downloadId.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings

import app.analytics2.trackAction
import app.analytics2.trackScreenName
import app.analytics2.trackScreenTransition
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.device.mirivo.Mirivo
import com.belrirex.sdk.helper.PersistentHelper
import com.belrirex.sdk.printer.bluetooth.DrawerManager
import com.belrirex.sdk.printer.bluetooth.PrinterManager
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListViewModel
import app.binding.SettingsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.InfoComponent
import ik.emerge.velsario.base.ui.activity.DismissDialogClickListener
import ik.emerge.velsario.base.ui.activity.ErrorDialogClickListener
import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListActivity
import ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceActivity
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothDeviceViewModel
import ik.emerge.velsario.developeroptions.DeveloperOptionsComponent
import ik.emerge.velsario.helper.utils.CustomDialog
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.canWriteSettings
import ik.emerge.velsario.helper.utils.openAppSettings
import ik.emerge.velsario.helper.utils.openLink
import ik.emerge.velsario.helper.utils.showSimpleDialog
import ik.emerge.velsario.login.ui.viewmodels.SignInViewModel
import ik.emerge.velsario.payments.card.datects.DatectsDeviceReceiver
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopCapabilityViewModel
import ik.emerge.velsario.settings.SettingsViewModel
import ik.emerge.velsario.settings.components.ProfileDeviceSettingsComponent
import ik.emerge.velsario.settings.components.SettingComponent
import ik.emerge.velsario.settings.data.Setting
import ik.emerge.velsario.webframework.ui.activities.WebActivity
import app.error.ScreenMessage
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.connector.AppPreferences
import app.strings2.StringTable
import app.receivers.EventTracker

class SettingsActivity : SettingsActivityBase() {

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingsBinding

    // Check if app is paired to MiriVo device
    private var isPaired = false
    /**
     * Set from the printer and drawer managers in onResume and cleared in onDeviceStateChanged;
     * the rows built in onResume receive the value held at that moment through flowOf.
     */
    private var cashDrawerConnected = false
    private var printerConnected = false

    /**
     * Must be assigned before onDownloadComplete matches a download, because the receiver queries
     * it.
     */
    private lateinit var downloadManager: DownloadManager

    /**
     * While null, the receiver ignores every broadcast, because the id check needs a non-null
     * value.
     */
    private var downloadId: Long? = null

    var storeUri: Uri? = null
    var storeWebUri: Uri? = null
    /**
     * Dismissed in onDestroy only when it is still showing.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Each view model is created lazily on first access and scoped to this activity.
     */
    private val signInViewModel: SignInViewModel by viewModels()

    @Inject
    lateinit var tapOnPhoneRepository: TapOnPhoneRepository2

    @Inject
    lateinit var eventTracker: EventTracker

    private val settingsViewModel: SettingsViewModel by viewModels()
    private val viewModel: BluetoothDeviceViewModel by viewModels()
    private val mirivoConnectionViewModel: MirivoDeviceListViewModel by viewModels()
    private val topCapabilityViewModel: TopCapabilityViewModel by viewModels()

    /** Opens a finished download that this screen enqueued. */
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra gives -1L, and a null intent gives a null referenceId; neither case
            // passes the check below.
            val referenceId = intent?.getLongExtra(StringTable.get(55589), -1L)
            // Handle only the download this screen enqueued.
            if (downloadId != null && downloadId == referenceId) {
                val query: DownloadManager.Query = DownloadManager.Query()
                // The value cannot be null at this point, because it has just compared equal to
                // the non-null downloadId.
                query.setFilterById(referenceId!!)
                val cursor: Cursor = downloadManager.query(query)
                cursor.moveToFirst()
                val uriString =
                    cursor.getString(cursor.getColumnIndex(StringTable.get(55591)))
                uriString?.let {
                    // Converts the stored URI string to a local path; the !! throws when the URI
                    // has no path part.
                    val completeFilename = File(Uri.parse(it).path!!).absolutePath
                    openDownloadedFile(completeFilename)
                }
            }
        }
    }

    /** Opens the downloaded file. */
    private fun openDownloadedFile(completeFilename: String) {
        val uri = Uri.fromFile(File(completeFilename))
        val intent = Intent(StringTable.get(52507))
        intent.setDataAndType(
            uri,
            StringTable.get(52508)
        )
        // Both flags are combined with or: read access to the file URI is granted, and any copy of
        // the target already on the stack is cleared above.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    fun openLinkInWebView(link: String) {
        // Passes the link to WebActivity as an extra; DeveloperOptionsComponent receives this
        // method as a reference in onCreate.
        startActivity(Intent(this, WebActivity::class.java).putExtra(StringTable.get(52506), link))
    }

    /**
     * Displays a simple error dialog when operation fails at failure state response.
     */
    private fun showErrorDialog(title: String, subtitle: String) {
        // The title argument becomes the dialog message, while the dialog title is a fixed table
        // string. Subtitle goes only to the negative button's listener. Cancelling dismisses the
        // dialog without running either button.
        MaterialAlertDialogBuilder(
            this,
            R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(StringTable.get(52509))
            .setMessage(title)
            .setCancelable(true)
            .setIcon(R.drawable.ic_unsuccessful_v2)
            .setPositiveButton(
                StringTable.get(52510),
                DismissDialogClickListener(14)
            )
            .setNegativeButton(
                StringTable.get(52511),
                ErrorDialogClickListener(
                    subtitle,
                    this,
                    3
                )
            )
            .create()
            .show()
    }

    /**
     * Displays a simple success dialog when operation is successful.
     */
    private fun showSuccessDialog(title: String) {
        // As in showErrorDialog, the argument is shown as the message under a fixed title, and the
        // dialog has one dismissing button.
        MaterialAlertDialogBuilder(
            this,
            R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(StringTable.get(52512))
            .setMessage(title)
            .setCancelable(true)
            .setIcon(R.drawable.ic_done_circle)
            .setPositiveButton(
                StringTable.get(52513),
                DismissDialogClickListener(15)
            )
            .create()
            .show()
    }

    /**
     * Records a transition from the settings screen to clazz, labelled by the title resource; the
     * row click lambdas in onResume call it before navigating.
     */
    fun trackSettingsClick(
        @StringRes title: Int,
        clazz: Class<*>
    ) {
        trackScreenTransition(
            analyticsTracker,
            R.string.analytics_screen_settings,
            title,
            R.string.analytics_module_settings,
            clazz
        )
    }

    /**
     * Resolves the title to text and sends value as given; the include-tax toggle passes "true" or
     * "false".
     */
    fun trackSettingsToggle(@StringRes title: Int, value: String) {
        trackAction(
            analyticsTracker,
            R.string.analytics_screen_settings,
            getString(title),
            value,
            emptyMap()
        )
    }

    /**
     * Closes the screen directly instead of running the default back handling; the toolbar home
     * item also comes here.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any later step reads a view from
        // it.
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(R.string.title_settings)

        trackScreenName(
            analyticsTracker,
            getString(R.string.title_settings)
        )

        // The VAT callback records the toggle before forwarding it, the reference callback only
        // forwards, and the third callback shows the VAT info card.
        val profileDeviceComponent = ProfileDeviceSettingsComponent(
            this,
            binding.profileDeviceSettings,
            { isEnabled ->
                trackSettingsToggle(R.string.include_tax, isEnabled.toString())
                settingsViewModel.toggleVatSetting(isEnabled)
            },
            { isEnabled -> settingsViewModel.toggleReferenceSetting(isEnabled) },
            { displayVatDisabledInfo() }
        )

        profileDeviceComponent.collectState(
            emptyFlow<Boolean>(),
            settingsViewModel.deviceSettingsState
        )
        profileDeviceComponent.collectVisibility(
            flowOf(settingsViewModel.deviceSettingsFlag)
        )

        DeveloperOptionsComponent(
            this,
            binding.developerOptions,
            ::openLinkInWebView
        ).collectState(
            flowOf(settingsViewModel.isDevOptionsEnabled()),
            settingsViewModel.getCurrentConfiguration()
        )

        // Only a RESULT_OK result with non-null data is handled; any other result does nothing.
        registerActivityLauncher { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    // Retrieve the response data from the device
                    val code = data.getIntExtra(StringTable.get(64696), -1)
                    val key3 = StringTable.get(64697)
                    val key2 = StringTable.get(64698)
                    // With the microservices flag on, isSuccess equals pinPadConnected, so only
                    // the success message can show. With it off, the key3 extra false and the key2
                    // extra true shows success. Key3 false and key2 false shows the error dialog.
                    // Key3 true shows nothing.
                    if (code == 1001 || code == 1220) {
                        val pinPadConnected =
                            if (viewModel.isMicroServicesMirivoEnabled()) mirivoConnectionViewModel.isPinPadConnected()
                            else data.getBooleanExtra(key2, false)
                        val isSuccess =
                            if (viewModel.isMicroServicesMirivoEnabled()) pinPadConnected
                            else !data.getBooleanExtra(key3, false)
                        if (isSuccess) {
                            if (pinPadConnected) {
                                showSuccessMessage(StringTable.get(64699))
                            } else {
                                showErrorDialog(
                                    StringTable.get(64700),
                                    StringTable.get(64701)
                                )
                            }
                        }
                    }
                    // flagState 0 selects one set of texts; any other value, including a missing
                    // extra (-1), selects the other.
                    if (code == 1221) {
                        val onSuccessful = data.getBooleanExtra(key2, false)
                        val isFailed = data.getBooleanExtra(key3, false)
                        val flagState =
                            data.getIntExtra(
                                StringTable.get(64702),
                                -1
                            )
                        val successTitle =
                            if (flagState == 0) StringTable.get(64703) else StringTable.get(64704)
                        val failedTitle =
                            if (flagState == 0) StringTable.get(64705) else StringTable.get(64706)
                        val subtitle =
                            if (flagState == 0) StringTable.get(64707) else StringTable.get(64708)

                        // With onSuccessful true, the success dialog shows whatever isFailed
                        // holds. With isFailed true and onSuccessful false, nothing shows. The
                        // error dialog appears only when both are false.
                        if (onSuccessful) {
                            // The stored flag is written before the dialog is shown, so it is kept
                            // even if the dialog is dismissed at once.
                            AppPreferences.setDeviceFlagUpdated(true)
                            showSuccessDialog(successTitle)
                        }
                        if (!isFailed && !onSuccessful) {
                            showErrorDialog(failedTitle, subtitle)
                        }
                    }
                }
            }
        }

        val switchKeepLog = binding.settingsDataCollectionCheckbox
        // Each switch takes its stored state before its listener is attached, so this first
        // assignment does not reach the listener.
        switchKeepLog.isChecked = AppPreferences.isDataCollectionEnabled()
        switchKeepLog.setOnCheckedChangeListener(SettingsCheckedChangeListener(this, 0))
        val switchBacklight = binding.settingsBacklightCheckbox
        switchBacklight.isChecked = AppPreferences.isBacklightEnabled()
        switchBacklight.setOnCheckedChangeListener(SettingsCheckedChangeListener(this, 1))

        val switchUploadLog = binding.settingsErrorReportingCheckbox
        switchUploadLog.isChecked = AppPreferences.isErrorReportingEnabled()
        switchUploadLog.setOnCheckedChangeListener(SettingsCheckedChangeListener(this, 2))

        val seekBarVib = binding.settingsVibSlider
        // The slider shows a quarter of the stored value with integer division. For example, a
        // stored 42 shows as 10, and releasing the thumb there writes 40 back.
        seekBarVib.progress = PersistentHelper.getVibe(this) / 4
        seekBarVib.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Saves only when the user releases the thumb, not on each progress change; the !!
                // throws if no SeekBar is passed.
                PersistentHelper.setVibe(this@SettingsActivity, seekBar?.progress!! * 4)
            }
        })

        // Read once here; the card machine row built in onResume uses this value before the
        // re-read there.
        isPaired = Mirivo.getIsPaired()

        binding.settingsChangePassword.setOnClickListener(SettingsClickListener(this, 2))
        binding.settingsHelp.setOnClickListener(SettingsClickListener(this, 3))
        binding.settingsAbout.setOnClickListener(SettingsClickListener(this, 4))
        binding.settingsTerms.setOnClickListener(SettingsClickListener(this, 5))
        binding.settingsSignout.setOnClickListener(SettingsClickListener(this, 6))
        binding.settingsGetEdgeButton.setOnClickListener(SettingsClickListener(this, 7))
        binding.settingsSelectCm.setOnClickListener(SettingsClickListener(this, 8))
        binding.settingsUpdateFirmware.setOnClickListener(SettingsClickListener(this, 9))

        // The repository is handed over as a lambda that returns the injected instance, not as a
        // value.
        eventTracker.setRepositoryProvider { tapOnPhoneRepository }

        // The find-card-reader row and its button are shown only when NFC is on and tap on phone
        // is supported; otherwise both fade out.
        val tapToFindVisible =
            topCapabilityViewModel.isNfcEnabled() && topCapabilityViewModel.isTapOnPhoneSupported()
        binding.settingsFindCardReader.fadeTo(tapToFindVisible)
        binding.settingsFindCardReaderButton.fadeTo(tapToFindVisible)
        binding.settingsFindCardReaderButton.setOnClickListener(SettingsClickListener(this, 1))
        binding.settingsRateApp.setOnClickListener(SettingsClickListener(this, 0))
    }

    fun gotoChangePassword() {
        // Collects the flow for as long as lifecycleScope is active. Each emission that carries
        // data opens the link again. With centralized auth the link starts with the token plus a
        // table string, otherwise with a fixed string, and lastLogin is combined with it.
        lifecycleScope.launch {
            settingsViewModel
                .getConfigurationFlow()
                .collect { resource ->
                    resource.data?.let { data ->
                        openLink(
                            GeneralUtils.combine(
                                if (settingsViewModel.isCentralizedAuthEnabled()) data.token + StringTable.get(43568)
                                else StringTable.get(43569),
                                signInViewModel.lastLogin
                            )
                        )
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        unregisterReceiver(onDownloadComplete)
        alertDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the screen through onBackPressed, and the super call still runs and
            // supplies the return value.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Read before the rows are built, so the flowOf calls below carry the current connection
        // state.
        printerConnected = PrinterManager.getInstance(this).isPrinterConnected
        cashDrawerConnected = DrawerManager.getInstance(this).isDrawerConnected

        // BLUPAD and UNDEFINED adapters show the Mirivo row and the backlight switch, and hide
        // firmware update and vibration. Other adapter types keep the layout defaults.
        val adapterType = PersistentHelper.getAdapterType(this)
        if (adapterType == Device.types.BLUPAD || PersistentHelper.getAdapterType(this) == Device.types.UNDEFINED) {
            SettingComponent(
                this,
                Setting.DATECTS_DEVICE,
                binding.mirivoDevice
            ) {
                trackSettingsClick(
                    R.string.settings_tap_to_find_title,
                    CardDeviceListActivity::class.java
                )
                findCardMachine()
            }.collectState(
                flowOf(isPaired),
                emptyFlow()
            )
            isPaired = Mirivo.getIsPaired()
            binding.settingsBacklight.visibility = View.VISIBLE
            binding.settingsBacklightCheckbox.visibility = View.VISIBLE
            binding.settingsUpdateFirmware.visibility = View.GONE
            binding.settingsVibText.visibility = View.GONE
            binding.settingsVibSlider.visibility = View.GONE
        }
        if (AppPreferences.isCashDrawerEnabled()) {
            SettingComponent(
                this,
                Setting.CASH_DRAWER,
                binding.cashDrawer
            ) {
                trackSettingsClick(
                    R.string.cash_drawer_disconnected_title,
                    PrinterDrawerDeviceActivity::class.java
                )
                openPrinterDrawer()
            }.collectState(
                flowOf(cashDrawerConnected),
                emptyFlow()
            )
            cashDrawerConnected = try {
                // Reading the drawer state is the check: cashDrawerConnected is true when the read
                // returns and false when it throws any Exception.
                DrawerManager.getInstance(this).drawer.state
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        if (AppPreferences.isBtPrinterEnabled()) {
            SettingComponent(
                this,
                Setting.BT_PRINTER,
                binding.btPrinter
            ) {
                trackSettingsClick(
                    R.string.bt_printer_disconnected_title,
                    PrinterDrawerDeviceActivity::class.java
                )
                openPrinterDrawerDevice()
            }.collectState(
                flowOf(printerConnected),
                emptyFlow()
            )
        }
        // Both values are refreshed on every resume, whatever the enabled flags are.
        printerConnected = PrinterManager.getInstance(this).isPrinterConnected
        cashDrawerConnected = DrawerManager.getInstance(this).isDrawerConnected
    }

    override fun onStart() {
        super.onStart()
        val action = StringTable.get(52530)
        // Only API levels above TIRAMISU pass RECEIVER_EXPORTED; TIRAMISU itself and older
        // versions use the two-argument overload.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(onDownloadComplete, IntentFilter(action), Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(
                onDownloadComplete,
                IntentFilter(action)
            )
        }
    }

    override fun onDeviceStateChanged(state: DatectsDeviceReceiver.BluetoothDeviceState) {
        // The base handling runs first. Then one flag is cleared and a dialog is shown: pin pad
        // states clear isPaired, printer states clear printerConnected, and any other state,
        // whatever it is, clears cashDrawerConnected.
        super.onDeviceStateChanged(state)

        when (state) {
            DatectsDeviceReceiver.BluetoothDeviceState.PINPAD_DISCONNECTED -> {
                isPaired = false
                showSimpleDialog(StringTable.get(52534), 0)
            }
            DatectsDeviceReceiver.BluetoothDeviceState.PRINTER_DISCONNECTED -> {
                printerConnected = false
                showSimpleDialog(StringTable.get(52533), 0)
            }
            else -> {
                cashDrawerConnected = false
                showSimpleDialog(StringTable.get(52532), 0)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /** The action the logout dialog runs when the user confirms signing out. */
    fun signOut(): () -> Unit = SignOutCallback(this)

    private fun displayVatDisabledInfo() {
        // Builds a new component on each call. It is shown through flowOf(true) with a single
        // success message for VAT, and both callbacks do nothing.
        InfoComponent(
            this,
            binding.infoComponent,
            false,
            { _, _ -> },
            { _, _ -> }
        ).collectState(
            flowOf(true),
            flowOf(
                Resource.success(
                    ScreenMessage(
                        getString(R.string.txt_vat_msg),
                        getString(R.string.txt_vat_title),
                        R.drawable.ik_vat,
                        getString(R.string.okay),
                        null,
                        null,
                        StringTable.get(52501),
                        false
                    )
                )
            )
        )
    }

    // Checks the write-settings permission before looking for a card machine.
    private fun findCardMachine() {
        // When permission is granted, the card device permission check runs with false and an
        // empty callback. Otherwise a dialog offers to open the app settings, and declining does
        // nothing.
        if (canWriteSettings()) {
            ensureCardDevicePermissions(false) {}
        } else {
            CustomDialog(
                this,
                StringTable.get(52502),
                StringTable.get(52503),
                false
            ).showWithAcceptAndDeclineButtons(
                StringTable.get(52504),
                { openAppSettings() },
                StringTable.get(52505),
                {}
            ).show()
        }
    }
}
