/*
 * Lets the user pick a Bluetooth printer or cash drawer whose name starts with a type-specific
 * prefix, connects to it through the view model, and reports the outcome to the caller as an
 * activity result. onCreate reads the device type and auto-select flag from the intent and fixes
 * the title, prefix, stored MAC address and device kind. Each resume checks nearby-device
 * permissions and calls setup, which builds the list adapter and either connects straight to the
 * remembered device or lists known devices and starts discovery. BluetoothReceiver, registered
 * from onStart to onStop, adds discovered devices to the list. A tap or an auto selection runs
 * showConnecting and then connectToBluetoothDevice, whose callback ends in finalizeConnection or
 * in a not-connected result.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.printerdrawerdevices

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.DeviceSelectionBinding
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.BluetoothConnectionState
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.DatectsType
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.BluetoothDeviceAdapter
import ik.emerge.velsario.mvi.cleanarch.presentation.recievers.BluetoothReceiver
import ik.emerge.velsario.mvi.cleanarch.utils.addDivider
import ik.emerge.velsario.mvi.cleanarch.utils.getBluetoothAdapter
import ik.emerge.velsario.mvi.cleanarch.utils.getSelectedBluetoothConnector
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import java.io.IOException
import app.strings2.StringTable

/**
 * Lists nearby Bluetooth printers or cash drawers, connects to the one picked by the user
 * (or to the last used one when auto selection is requested) and returns the outcome as the activity result.
 */
@AndroidEntryPoint
class PrinterDrawerDeviceActivity : Hilt_PrinterDrawerDeviceActivity(),
    BluetoothDeviceAdapter.BluetoothItemListener, SwipeRefreshLayout.OnRefreshListener,
    BluetoothReceiver.BluetoothListener {

    /**
     * Set in onCreate and nulled in clean, so binding throws a NullPointerException if it is read
     * after onDestroy.
     */
    private var _binding: DeviceSelectionBinding? = null
    private val binding get() = _binding!!

    /**
     * Compared against TYPE_PRINTER and TYPE_DRAWER. A missing intent extra gives -1, which
     * matches neither branch in onCreate, so the fields below keep their initial values.
     */
    private var bluetoothDeviceType: Int = 0
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var bluetoothDeviceAdapter: BluetoothDeviceAdapter? = null
    private var bluetoothReceiver: BluetoothReceiver? = null
    private var connectingDialog: ProgressDialog? = null
    /**
     * Sent back in both result intents. It is set to true only in the CONNECTED callback and reset
     * to false when finalizeConnection fails.
     */
    private var isDeviceConnected = false
    /**
     * Once set by an ERROR_RETRY callback, it makes showConnecting use the retry message for the
     * rest of the activity's life.
     */
    private var isRetry = false
    /**
     * Set when a connect starts and not cleared anywhere in this class, so later resumes skip the
     * permission check and setup.
     */
    private var isConnecting = false
    /**
     * Set only by the up button and sent back as the cancelled extra of the not-connected result.
     */
    private var isDeviceDialogCancelled = false
    /**
     * Device names must start with this value to be listed, both from the known-device list and
     * from discovery broadcasts.
     */
    private var selectedPrefix: String = StringTable.get(18957)
    private var title: String = StringTable.get(18958)
    /**
     * Both start with title's initial value and are replaced in onCreate only for a known device
     * type.
     */
    private var macAddress: String = title
    private var deviceTypeString: String = title
    private var autoSelectDevice = false
    /**
     * Passed to the list adapter and to releaseDevice, so it must match bluetoothDeviceType.
     */
    private var datectsType= DatectsType.PRINTER

    private val viewModel: PrinterDrawerDeviceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.device_selection)
        binding.tvPairingMessage.text = StringTable.get(18990)

        bluetoothAdapter = getBluetoothAdapter(this)

        connectingDialog = ProgressDialog(this)

        // Intent extras are read before the when below, because that when branches on the type
        // they supply.
        intent?.apply {
            bluetoothDeviceType = getIntExtra(StringTable.get(18991), -1)
            autoSelectDevice = getBooleanExtra(StringTable.get(18992), false)
        }

        when (bluetoothDeviceType) {
            TYPE_PRINTER -> {
                title = StringTable.get(18993)
                selectedPrefix = StringTable.get(18994)
                // The stored address of the last printer. setup uses it for the auto-select
                // lookup, and the adapter uses it to mark the last connected entry.
                macAddress = viewModel.getPrinterMacAddress()
                deviceTypeString = StringTable.get(18995)
                datectsType =
                    DatectsType.PRINTER
            }

            TYPE_DRAWER -> {
                title = StringTable.get(18996)
                selectedPrefix = StringTable.get(18997)
                macAddress = viewModel.getDrawerMacAddress()
                deviceTypeString = StringTable.get(18998)
                datectsType = DatectsType.DRAWER
            }
        }

        supportActionBar?.apply {
            // Inside apply, an unqualified title would resolve to the action bar's own title
            // property, so the activity field is named explicitly.
            setTitle(this@PrinterDrawerDeviceActivity.title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The permission check runs on every resume while no connect is pending, so coming back from
     * the settings screen re-runs setup. Setup then builds a new adapter each time.
     */
    override fun onResume() {
        super.onResume()
        // The first resume after onCreate runs the permission check. So does a return from the
        // settings screen opened by the rationale dialog.
        if (!isConnecting) setupOrRequestNearbyDevicePermission()
    }


    override fun onStart() {
        super.onStart()
        // A new receiver is built and registered on every start and unregistered in onStop, so
        // broadcasts reach this activity only while it is started.
        bluetoothReceiver = BluetoothReceiver(this, this).also {
            it.register()
        }
    }

    override fun onStop() {
        super.onStop()
        bluetoothReceiver?.unRegister()

        // Discovery is cancelled only when Bluetooth is on; otherwise no scan can be running.
        if (viewModel.isBluetoothEnabled()) {
            viewModel.cancelBluetoothDeviceDiscovery()
        }
    }

    override fun onPause() {
        super.onPause()
        // The connecting dialog is taken down whenever the activity leaves the foreground, and
        // showConnecting shows it again on the next connect callback.
        if (connectingDialog != null && connectingDialog!!.isShowing) {
            connectingDialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clean drops the dialog, adapters and receiver references after the framework teardown.
        clean()
    }

    override fun finish() {
        super.finish()
        // Every result path ends in finish(), so the dialog is also dismissed here for paths that
        // skip onPause.
        if (connectingDialog != null && connectingDialog!!.isShowing) {
            connectingDialog!!.dismiss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The flag is set before building the result so the caller can tell a user cancel from
            // a failed connect. The item is still passed to super.
            isDeviceDialogCancelled = true
            finishWithDeviceNotConnectedResult()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Callback received when a permissions request has been completed.
     * @param requestCode The request code passed in requestPermissions
     * @param permissions The requested permissions.
     * @param grantResults The grant results for the corresponding permissions
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            NEAR_BY_DEVICE_REQUEST_CODE -> {
                // An empty grantResults array, which happens when the request is interrupted,
                // leaves allAccepted false, so setup does not run.
                var allAccepted = grantResults.isNotEmpty()
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allAccepted = false
                        break
                    }
                }
                // Setup runs only when every requested permission was granted. Any denial opens a
                // dialog whose two buttons both finish the activity, the positive one after
                // opening this app's settings page.
                if (allAccepted) {
                    setup()
                } else {
                    showIKAlertTwoButtons(getString(R.string.permission_required_text),
                        getString(R.string.nearby_devices_rationale_text),
                        positiveBtnText = getString(R.string.open_settings),
                        positiveBtnListener = {
                            startActivity(Intent().apply {
                                action = StringTable.get(16172)
                                // The URI is built from the app's own package name so the settings
                                // screen opens on this app.
                                val uri = Uri.fromParts(StringTable.get(16173), packageName, null)
                                data = uri
                            })
                            finish()
                        }, negativeBtnText = getString(R.string.cancel), negativeBtnListener = {
                            finish()
                        })
                }
            }
        }
    }

    companion object {
        init {
            // Registers this class with StringTable once, when the companion object is
            // initialized.
            StringTable.register(PrinterDrawerDeviceActivity::class.java, 499)
        }

        /**
         * Sent back in every result intent so the caller can tell which screen produced it.
         */
        const val CLASS_CODE = 1221
        /**
         * These values are matched against the int extra read in onCreate, which selects printer
         * or drawer mode.
         */
        const val TYPE_PRINTER = 0
        const val TYPE_DRAWER = 1
        @JvmField
        val EXTRA_DEVICE_TYPE: String? = null
        private val PRE_FIX_PRINTER: String? = null
        private val PRE_FIX_DRAWER: String? = null
        @JvmField
        val EXTRA_CANCELLED: String? = null
        @JvmField
        val EXTRA_DEVICE_CONNECTED: String? = null
        @JvmField
        val EXTRA_AUTO_SELECT_DEVICE: String? = null
        const val DRAWER_REQUEST_CODE = 0
        const val PRINTER_REQUEST_CODE = 0
        /**
         * Must match the requestCode checked in onRequestPermissionsResult, or the permission
         * result is ignored.
         */
        private const val NEAR_BY_DEVICE_REQUEST_CODE = 1001
        /**
         * Passed to enableDeviceBluetooth. This class does not handle a result for it; the
         * ACTION_STATE_CHANGED broadcast drives the list instead.
         */
        private const val ENABLE_BT_REQUEST_CODE = 1
    }

    override fun onBluetoothItemClick(bluetoothConnector: BluetoothConnector) {
        // The dialog is shown and discovery cancelled before the connection attempt, so the scan
        // is stopped while connecting.
        showConnecting()
        viewModel.cancelBluetoothDeviceDiscovery()
        connectToBluetoothDevice(bluetoothConnector)
    }

    /**
     * Called by the swipe gesture and by the post in showBluetoothDevices.
     */
    override fun onRefresh() {
        if (viewModel.isBluetoothEnabled()) {
            viewModel.startBluetoothDeviceDiscovery()
        } else {
            // With Bluetooth off, no discovery-finished broadcast will arrive to clear the
            // spinner, so it is cleared here.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onBluetoothStateChange(
        state: BluetoothReceiver.State, device: BluetoothDevice?
    ) {
        appLogger().debug(StringTable.get(18987) + state.name)
        when (state) {
            // Stops the refresh spinner that onRefresh or the posted refresh turned on.
            BluetoothReceiver.State.ACTION_DISCOVERY_FINISHED -> {
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }

            BluetoothReceiver.State.ACTION_STATE_CHANGED -> {
                // Any adapter state change, such as Bluetooth being turned on after the enable
                // request, rebuilds the list and restarts discovery. initialiseBluetoothDevice
                // fills the list only while Bluetooth is on.
                showBluetoothDevices()
                viewModel.startBluetoothDeviceDiscovery()
            }

            BluetoothReceiver.State.ACTION_FOUND -> {
                appLogger().debug(StringTable.get(18989) + device?.name)
                // A device with a null name is skipped. Until setup has created
                // bluetoothDeviceAdapter, matching devices are dropped too.
                device?.name?.let {
                    if (it.startsWith(selectedPrefix)) {
                        binding.tvNoDevice.visibility = View.GONE
                        bluetoothDeviceAdapter?.let { ld ->
                            bluetoothAdapter?.let { ba ->
                                val bluetoothConnector =
                                    getSelectedBluetoothConnector(
                                        device, this, ba
                                    )

                                // isAlreadyAdded keeps a device that is both known and
                                // rediscovered from showing twice.
                                if (!ld.isAlreadyAdded(bluetoothConnector)) {
                                    ld.addBluetoothDeviceInList(bluetoothConnector)
                                    binding.recyclerView.smoothScrollToPosition(0)
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                appLogger().debug(StringTable.get(18988))
            }
        }
    }

    private fun showBluetoothDevices() {
        // Sets the layout manager, attaches the current adapter and adds a divider each time this
        // runs, including on every state-change broadcast.
        binding.recyclerView.let {
            with(it) {
                layoutManager = LinearLayoutManager(
                    this@PrinterDrawerDeviceActivity, RecyclerView.VERTICAL, false
                )
                bluetoothDeviceAdapter?.let { bluetoothDeviceAdapter ->
                    adapter = bluetoothDeviceAdapter
                }
                addDivider(this)
            }
        }

        binding.swipeRefreshLayout.apply {
            setOnRefreshListener(this@PrinterDrawerDeviceActivity)
            // Posted so the spinner is set after the layout is ready. onRefresh then either starts
            // discovery or clears the spinner.
            post {
                isRefreshing = true
                onRefresh()
            }
        }

        // Fills the list from the view model's known devices, while the posted refresh looks for
        // new ones.
        initialiseBluetoothDevice()
    }

    private fun initialiseBluetoothDevice() {
        if (viewModel.isBluetoothEnabled()) {
            // The list is cleared first so that repeated calls from state changes do not leave
            // stale entries.
            bluetoothDeviceAdapter?.clearList()

            // For a device with a null name, the safe call gives null, and null == true is false,
            // so the device is dropped.
            val bluetoothDeviceList = viewModel.getBluetoothDevices().filter {
                it.name?.startsWith(selectedPrefix) == true
            }

            // With no matching known device, the no-device text stays visible and discovery
            // results can still hide it later.
            if (bluetoothDeviceList.isEmpty()) {
                binding.tvNoDevice.visibility = View.VISIBLE
                return
            }

            binding.tvNoDevice.visibility = View.GONE

            for (device in bluetoothDeviceList) {
                if (!device.name.isNullOrBlank() && device.name.startsWith(selectedPrefix)) {
                    bluetoothAdapter?.let {
                        val bluetoothConnector = getSelectedBluetoothConnector(
                            device, this, it
                        )
                        bluetoothDeviceAdapter?.addBluetoothDeviceInList(bluetoothConnector)
                        binding.recyclerView.smoothScrollToPosition(0)
                    }
                }
            }
        }
    }

    private fun setup() {
        // Asks the view model to turn Bluetooth on. The list is filled later by the state-change
        // broadcast if Bluetooth was off.
        viewModel.enableDeviceBluetooth(this, ENABLE_BT_REQUEST_CODE)

        // A new adapter is built on every setup call and replaces the one attached to the
        // RecyclerView the next time showBluetoothDevices runs.
        bluetoothDeviceAdapter = BluetoothDeviceAdapter(datectsType).also {
            it.setBluetoothDeviceListener(this)
            it.setLastConnectedMacAddress(macAddress)
        }

        // Only the flag for the current device type is passed; for an unknown type neither is set.
        when (bluetoothDeviceType) {
            TYPE_PRINTER -> {
                bluetoothDeviceAdapter?.setPrinterConnection(
                    viewModel.isPrinterConnected()
                )
            }

            TYPE_DRAWER -> {
                bluetoothDeviceAdapter?.setDrawerConnection(
                    viewModel.isDrawerConnected()
                )
            }
        }

        // Auto connect needs the auto-select flag, a valid stored MAC and Bluetooth on. If the
        // stored device is found, the list is never shown.
        if (autoSelectDevice && GeneralUtils.checkDeviceMACValid(macAddress) && viewModel.isBluetoothEnabled()) {
            val connector = viewModel.findDeviceByMacAddress(macAddress)

            if (connector != null) {
                showConnecting()
                connectToBluetoothDevice(connector)
            } else {
                // If the remembered device is not found, the screen falls back to the normal list
                // and a fresh scan.
                showBluetoothDevices()
                viewModel.startBluetoothDeviceDiscovery()
            }
        } else if (viewModel.isBluetoothEnabled()) {
            showBluetoothDevices()
        }
    }

    /**
     * Returns RESULT_OK even on failure. The caller must read the connected and cancelled extras
     * to know what happened.
     */
    private fun finishWithDeviceNotConnectedResult() {
        appLogger().debug(
            StringTable.get(18969) + isDeviceConnected +
                    StringTable.get(18970) + isDeviceDialogCancelled
        )

        val data = Intent().apply {
            putExtra(StringTable.get(18971), CLASS_CODE)
            putExtra(StringTable.get(18972), isDeviceDialogCancelled)
            putExtra(StringTable.get(18973), isDeviceConnected)
            putExtra(StringTable.get(18974), bluetoothDeviceType)
        }

        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * The cancelled extra is always false here. The connected extra carries isDeviceConnected,
     * which is true on the normal path from finalizeConnection.
     */
    private fun finishWithDeviceConnectedResult() {
        GeneralUtils.info(StringTable.get(18964) + isDeviceConnected)
        val data = Intent().apply {
            putExtra(StringTable.get(18965), CLASS_CODE)
            putExtra(StringTable.get(18966), false)
            putExtra(StringTable.get(18967), isDeviceConnected)
            putExtra(StringTable.get(18968), bluetoothDeviceType)
        }

        setResult(RESULT_OK, data)
        finish()
    }

    private fun showConnecting() {
        // The first attempt names the device kind. After an ERROR_RETRY, the retry text is used
        // instead.
        val msg = if (isRetry) StringTable.get(18982)
        else StringTable.get(18983) + deviceTypeString + StringTable.get(18984)

        connectingDialog?.setMessage(msg)
        // A non-cancelable dialog stops the user from dismissing it during a connect. The
        // connection callbacks or onPause dismiss it.
        connectingDialog?.setCancelable(false)

        // show is skipped when the dialog is already up, so a retry updates the message in place.
        if (connectingDialog?.isShowing == false) {
            connectingDialog?.show()
        }
    }

    private fun connectToBluetoothDevice(bluetooth: BluetoothConnector) {
        isConnecting = true
        // Releases the view model's current device of this type before connecting, so a new
        // connection does not run beside the old one.
        viewModel.releaseDevice(datectsType)
        // The callback may run off the main thread, so each handled state switches to the UI
        // thread before touching views or finishing. States other than these three are ignored.
        viewModel.connectToBluetoothDevice(bluetooth) {
            when (it) {
                BluetoothConnectionState.CONNECTED -> {
                    runOnUiThread {
                        isDeviceConnected = true
                        finalizeConnection(bluetooth)
                    }
                }

                BluetoothConnectionState.ERROR_RETRY -> {
                    runOnUiThread {
                        // isRetry is set before showConnecting so the dialog shows the retry
                        // message while the view model keeps trying.
                        isRetry = true
                        showConnecting()
                    }
                }

                BluetoothConnectionState.ERROR -> {
                    runOnUiThread {
                        connectingDialog?.dismiss()
                        finishWithDeviceNotConnectedResult()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The address is saved and the manager set up before the dialog is dismissed and the result is
     * set. If either step throws, the connector is closed and the activity finishes with a
     * not-connected result.
     */
    private fun finalizeConnection(bluetooth: BluetoothConnector) {
        try {
            appLogger().debug(StringTable.get(18959))

            when (bluetoothDeviceType) {
                TYPE_PRINTER -> {
                    // The saved address is the one onCreate reads on the next launch to
                    // auto-select this device.
                    viewModel.savePrinterMacAddress(bluetooth.bluetoothDevice.address)
                    viewModel.initPrinterManager(bluetooth)
                }

                else -> {
                    viewModel.saveDrawerMacAddress(bluetooth.bluetoothDevice.address)
                    viewModel.initDrawerManager(bluetooth)
                }
            }

            appLogger().debug(StringTable.get(18961))
            connectingDialog?.dismiss()
            finishWithDeviceConnectedResult()

        } catch (e: Exception) {
            appLogger().error(StringTable.get(18962), e)
            try {
                // Only an IOException from close is caught here; the activity then still finishes
                // with a not-connected result.
                bluetooth.close()
            } catch (ex: IOException) {
                GeneralUtils.error(StringTable.get(18963), ex)
            }
            isDeviceConnected = false
            connectingDialog?.dismiss()
            finishWithDeviceNotConnectedResult()
        }
    }

    @SuppressLint("ObsoleteSdkInt", "MissingPermission")
    private fun setupOrRequestNearbyDevicePermission() {
        val secondPermission = StringTable.get(18977)
        val firstPermission = StringTable.get(18978)
        // Below Android 12 (API 31) the list is empty, so permissionsToAsk is empty and setup runs
        // at once.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                firstPermission, secondPermission
            )
        } else emptyList()

        // Only permissions not yet granted are requested.
        val permissionsToAsk = permissions.filter { permission ->
            ActivityCompat.checkSelfPermission(
                this, permission
            ) != PackageManager.PERMISSION_GRANTED
        }

        when {
            permissionsToAsk.isEmpty() -> setup()

            // If either permission needs a rationale, the system prompt is not shown again. A
            // dialog offers the app settings page, and both of its buttons finish the activity.
            ActivityCompat.shouldShowRequestPermissionRationale(
                this, firstPermission
            ) || ActivityCompat.shouldShowRequestPermissionRationale(
                this, secondPermission
            ) -> {
                showIKAlertTwoButtons(getString(R.string.permission_required_text),
                    getString(R.string.nearby_devices_rationale_text),
                    positiveBtnText = getString(R.string.open_settings),
                    positiveBtnListener = {
                        startActivity(Intent().apply {
                            action = StringTable.get(32209)
                            val uri = Uri.fromParts(StringTable.get(32210), packageName, null)
                            data = uri
                        })
                        finish()
                    }, negativeBtnText = getString(R.string.cancel), negativeBtnListener = {
                        finish()
                    })
            }

            else -> ActivityCompat.requestPermissions(
                this, permissionsToAsk.toTypedArray(), NEAR_BY_DEVICE_REQUEST_CODE
            )
        }
    }

    private fun clean() {
        // After this, the binding getter throws, so nothing may touch views once onDestroy has
        // run.
        _binding?.let { _binding = null }

        if (connectingDialog != null) {
            if (connectingDialog!!.isShowing) {
                connectingDialog!!.dismiss()
            }
            connectingDialog = null
        }

        if (bluetoothAdapter != null) {
            bluetoothAdapter = null
        }

        if (bluetoothDeviceAdapter != null) {
            bluetoothDeviceAdapter = null
        }

        if (bluetoothReceiver != null) {
            bluetoothReceiver = null
        }
    }
}
