/*
 * Runs a Bluetooth device picker: it lists nearby devices whose names start with a set prefix,
 * connects to the one chosen, and returns the outcome to the caller as result extras. Bluetooth
 * broadcasts arrive through onBluetoothStateChange, scanning and connecting go through the view
 * model, and list taps come back through onBluetoothItemClick. Before the first onResume,
 * setUpDeviceConnectivity must have set deviceType, devicePrefix and permissionMsg. onResume
 * checks the nearby-device permissions and then calls setup, which builds the list adapter and the
 * progress dialog. The isConnecting flag ties the lifecycle callbacks to an attempt in progress,
 * and both exits always finish with RESULT_OK.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui

import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velsario.iksdk.android.mirivo.R
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.belrirex.sdk.mirivo.connectivity.BluetoothLeConnector
import com.belrirex.sdk.mirivo.connectivity.BluetoothSppConnector
import com.velsario.iksdk.android.mirivo.connectivity.helpers.BluetoothReceiver
import com.velsario.iksdk.android.mirivo.connectivity.helpers.isTypeBle
import com.velsario.iksdk.android.mirivo.connectivity.helpers.requestName
import com.velsario.iksdk.android.mirivo.connectivity.helpers.showTwoOptionsDialog
import com.velsario.iksdk.android.mirivo.databinding.ActivityMirivoDeviceListBinding
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.mirivo.connectivity.BluetoothConnectionState
import com.velsario.iksdk.mirivo.data.DeviceType
import com.velsario.iksdk.mirivo.data.PrinterTypes

import app.strings2.StringTable

import java.io.IOException

abstract class DeviceConnectivityActivity : BluetoothDeviceAdapter.BluetoothItemListener,
    SwipeRefreshLayout.OnRefreshListener, BluetoothReceiver.BluetoothListener, Hilt_DeviceConnectivityActivity() {
    companion object {
        /**
         * A MAC address in the usual colon form, such as 00:11:22:33:44:55, is 17 characters long.
         */
        const val VALID_MAC_LENGTH = 17

        @JvmField
        val EXTRA_DEVICE_CONNECTED: String? = null

        @JvmField
        val EXTRA_CANCELLED: String? = null

        @JvmField
        val EXTRA_AUTO_SELECT_DEVICE: String? = null

        init {
            // Initializes the string constants of this class
            StringTable.a(DeviceConnectivityActivity::class.java, 234)
        }
    }

    private val viewModel: MirivoDeviceListViewModel by viewModels()

    private val logger: Logger by lazy { VelsaRioSDK.getInstance().logger }
    /**
     * Set to true only once a connection callback reports success, and copied into both result
     * intents.
     */
    var isDeviceConnected: Boolean = false
    private var isDeviceDialogCancelled: Boolean = false
    private lateinit var binding: ActivityMirivoDeviceListBinding
    private lateinit var bluetoothDevicesAdapter: BluetoothDeviceAdapter
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var bluetoothDeviceType = 0
    lateinit var initialIntent: Intent
    var connectingDialog: ProgressDialog? = null
    private lateinit var bluetoothReceiver: BluetoothReceiver
    /**
     * Read once in onCreate from the launching intent; when true, setup tries to reconnect
     * straight to the saved MAC address.
     */
    private var autoSelectDevice = false
    lateinit var deviceType: DeviceType
    lateinit var devicePrefix: String
    /**
     * A string resource id for the permission-denied dialog, set by setUpDeviceConnectivity; it
     * must be a real id before showRequiresBluetoothDialog runs.
     */
    private var permissionMsg: Int = 0
    /**
     * Becomes true only in setup, so onStop cancels discovery only after permissions were granted.
     */
    private var acceptedPermissions: Boolean = false
    /**
     * True from the start of a connection attempt until it fails; onResume then re-shows the
     * dialog instead of running setup again.
     */
    private var isConnecting: Boolean = false
    override fun finish() {
        super.finish()
        // The dialog is dismissed after finishing so it does not outlive the activity window.
        connectingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled result closes the picker, including the enable-Bluetooth request started
        // with request code 1.
        if (resultCode == RESULT_CANCELED) {
            finish()
        }
    }

    override fun onBluetoothItemClick(bluetoothConnector: BluetoothConnector) {
        // The dialog is shown before discovery is cancelled so the user sees progress at once;
        // scanning is stopped before connecting.
        showConnecting(bluetoothConnector, false)
        viewModel.cancelBluetoothDeviceDiscovery()
        connectToBluetoothDevice(bluetoothConnector)

    }

    override fun onBluetoothStateChange(state: BluetoothReceiver.State, device: BluetoothDevice?) {
        logger.info(StringTable.a(43890) + state.name)
        when (state) {
            // Once Bluetooth turns on, the list is built and a fresh scan starts, because setup
            // skips both while Bluetooth is off.
            BluetoothReceiver.State.ACTION_STATE_BLUETOOTH_ON -> {
                showBluetoothDevices()
                viewModel.startBluetoothDeviceDiscovery()
            }

            BluetoothReceiver.State.ACTION_DISCOVERY_STARTED -> {
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.setRefreshing(true)
                }
            }

            BluetoothReceiver.State.ACTION_DISCOVERY_FINISHED -> {
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.setRefreshing(false)
                }
            }

            // Each device found during a scan is added as it arrives, using the same prefix rule
            // as initialiseBluetoothDevice.
            BluetoothReceiver.State.ACTION_FOUND -> {
                val bluetoothDeviceName = device?.let { it.requestName(this) }
                logger.info(StringTable.a(43893) + bluetoothDeviceName)
                // Without an adapter no connector can be built, so found devices are ignored.
                bluetoothAdapter ?: return
                // Filter devices that match the predefined prefix
                if (bluetoothDeviceName?.startsWith(devicePrefix) != true) return
                binding.tvNoDevice.visibility = View.GONE
                // A non-null name that matches the prefix means device was non-null, which the !!
                // relies on.
                val bluetoothConnector =getSelectedBluetoothConnector(this,device!!,bluetoothAdapter!!)
                // Add the new device to the adapter and scroll to the first position
                bluetoothDevicesAdapter.addBluetoothDeviceInList(bluetoothConnector)
                binding.recyclerView.scrollToPosition(0)
            }

            else -> logger.info(StringTable.a(43892))

        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialIntent = intent
        binding = ActivityMirivoDeviceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.apply {
            setTitle(getString(R.string.select_your_device))
            setDisplayHomeAsUpEnabled(true)
        }
        // Defaults to false, so autoconnect happens only when the launching intent asks for it.
        autoSelectDevice = intent.getBooleanExtra(StringTable.a(43898), false)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses and drops the progress dialog so a showing dialog is not leaked with the
        // destroyed window.
        clean()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Marks the exit as a user cancel, so the not-connected result tells the caller
                // the picker was dismissed rather than failed.
                isDeviceDialogCancelled = true
                finishWithDeviceNotConnectedResult()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // A showing dialog is dismissed while paused; onResume shows it again if a connection is
        // still in progress.
        if (connectingDialog?.isShowing == true) {
            connectingDialog?.dismiss()
        }
    }

    override fun onRefresh() {

        // With Bluetooth off, the spinner is stopped at once, since no discovery-finished
        // broadcast would arrive to clear it.
        if (viewModel.isBluetoothEnabled()) {
            viewModel.startBluetoothDeviceDiscovery()
        } else {
            binding.swipeRefreshLayout.setRefreshing(false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the request made by setupOrRequestNearbyDevicePermission uses 1001; results for
            // other request codes are not handled here.
            1001 -> {
                // A single denied permission is enough to show the explanation dialog instead of
                // running setup.
                if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                    showRequiresBluetoothDialog()
                    return
                } else {
                    setup()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While a connection is in progress only the progress dialog is shown again; otherwise,
        // with permissions granted, setup re-creates the list adapter and progress dialog.
        if (isConnecting) {
            connectingDialog?.takeIf { !it.isShowing && !isFinishing }?.show()
            return
        }
        // Every resume outside a connection runs the permission check again, so setup, and with it
        // the adapter and dialog, is rebuilt each time.
        setupOrRequestNearbyDevicePermission()
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is made and registered on each start and unregistered in onStop, so
        // broadcasts are only handled while the activity is visible.
        bluetoothReceiver = BluetoothReceiver(this, this, logger)
        bluetoothReceiver.register()
    }

    override fun onStop() {
        super.onStop()
        bluetoothReceiver.unRegister()
        if (viewModel.isBluetoothEnabled() && acceptedPermissions) {
            viewModel.cancelBluetoothDeviceDiscovery()
        }
    }

    /**
     * Must be called before onResume runs setup, because deviceType and devicePrefix are lateinit
     * and reading them unset throws.
     */
    fun setUpDeviceConnectivity(deviceType: DeviceType, devicePrefix: String, permissionMsg: Int) {
        this.deviceType = deviceType
        this.devicePrefix = devicePrefix
        this.permissionMsg = permissionMsg
    }


    private fun clean() {
        connectingDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss() // Dismiss the dialog if it is showing
            }
            connectingDialog = null // Set to null after dismissing
        }
    }

    private fun connectToBluetoothDevice(bluetoothConnector: BluetoothConnector) {
        isConnecting = true
        // The callback may report several states for one attempt; each branch switches to the UI
        // thread before touching the dialog or the flags.
        viewModel.connectToBluetoothDevice(bluetoothConnector) { state ->
            when (state) {
                BluetoothConnectionState.CONNECTED -> {
                    runOnUiThread {
                        isDeviceConnected = true
                        // isConnecting stays true here, so a resume during device setup re-shows
                        // the dialog instead of restarting setup.
                        finalizeConnection(bluetoothConnector)
                    }
                }

                BluetoothConnectionState.ERROR_RETRY -> {
                    runOnUiThread {
                        // A retry keeps the dialog open and only swaps its message for the retry
                        // text.
                        showConnecting(bluetoothConnector, true)
                    }
                }

                BluetoothConnectionState.ERROR -> {
                    runOnUiThread {
                        isConnecting = false
                        connectingDialog?.dismiss()
                        // A final error ends the picker with a not-connected result and the cancel
                        // flag left as it was.
                        finishWithDeviceNotConnectedResult()
                    }
                }

                else -> {
                }
            }
        }

    }


    /**
     * Passed as the error callback to the device managers; unlike the other failure paths it
     * leaves the activity open, so the user can pick another device.
     */
    fun dismissDialogAndToastError(error:String) {
        isConnecting = false
        connectingDialog?.dismiss()
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

    /**
     * On Android 12 and later, missing permissions are requested with code 1 and the method
     * returns before the enable prompt; without that, a disabled adapter opens the system enable
     * request, whose cancel closes the picker.
     */
    private fun enableDeviceBluetooth() {
        // Check for runtime permissions on Android 12+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val requiredPermissions = arrayOf(
                StringTable.a(43850),
                StringTable.a(43851)
            )

            // Request the permissions that are not granted yet
            val permissionsToRequest = requiredPermissions.filter {
                androidx.core.content.ContextCompat.checkSelfPermission(
                    this,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }

            if (permissionsToRequest.isNotEmpty()) {
                androidx.core.app.ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), 1)
                return
            }
        }

        // Check if Bluetooth is enabled
        if (!viewModel.isBluetoothEnabled()) {
            startActivityForResult(Intent(StringTable.a(43852)), 1)
        }
    }

    /**
     * Saves the MAC address, then starts the manager that matches deviceType; each success
     * callback dismisses the dialog and returns a connected result.
     */
    fun finalizeConnection(bluetoothConnector: BluetoothConnector) {
        try {
            val macAddress = bluetoothConnector.bluetoothDevice.address
            viewModel.saveCardDeviceMacAddress(macAddress)

            when (deviceType) {
                DeviceType.BLUPAD -> {
                    viewModel.saveConnectedCardDeviceType(DeviceType.BLUPAD)
                    viewModel.initPinPadManager(
                        bluetoothConnector,
                        {
                            isDeviceConnected = true
                            connectingDialog?.dismiss()
                            finishWithDeviceConnectedResult()
                        },
                        ::dismissDialogAndToastError
                    )
                }

                DeviceType.PRINTER -> {
                    viewModel.saveConnectedCardDeviceType(DeviceType.PRINTER)
                    viewModel.initPrinterManager(
                        bluetoothConnector,
                        {printerTypes: PrinterTypes ->
                            isDeviceConnected = true
                            connectingDialog?.dismiss()
                            finishWithDeviceConnectedResult()
                        },
                        ::dismissDialogAndToastError
                    )
                }

                else -> {
                    viewModel.saveCardDeviceMacAddress(bluetoothConnector.bluetoothDevice.address)
                    viewModel.saveConnectedCardDeviceType(DeviceType.DRAWER)
                    viewModel.initDrawerManager({deviceType: DeviceType ->
                        isDeviceConnected = true
                        connectingDialog?.dismiss()
                        finishWithDeviceConnectedResult()
                    },
                    ::dismissDialogAndToastError
                    )

                }
            }
        } catch (ex: Exception) {
            try {
                // Closing is tried before reporting failure; only IOException from close is caught
                // and logged, so any other exception from close leaves this handler.
                bluetoothConnector.close()
            } catch (ioe: IOException) {
                logger.error(StringTable.a(43854), ioe)
            }
            isConnecting = false
            isDeviceConnected = false
            connectingDialog?.dismiss()
            finishWithDeviceNotConnectedResult()
        }
    }

    /**
     * Both exits use RESULT_OK, so the caller must read the extras: here the cancelled extra is
     * always false.
     */
    private fun finishWithDeviceConnectedResult() {
        logger.info("${StringTable.a(43855)}$isDeviceConnected")
        val intent = Intent()
        intent.putExtra(StringTable.a(43856), false)
        intent.putExtra(StringTable.a(43857), isDeviceConnected)

        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * Also used for user cancels and connection errors; isDeviceDialogCancelled is true only after
     * the home button was pressed.
     */
    fun finishWithDeviceNotConnectedResult() {
        logger.info(
            "${StringTable.a(43858)}$isDeviceConnected${StringTable.a(43859)}$isDeviceDialogCancelled"
        )

        val intent = Intent()
        intent.putExtra(StringTable.a(43860), isDeviceDialogCancelled)
        intent.putExtra(StringTable.a(43861), isDeviceConnected)

        setResult(RESULT_OK, intent)
        finish()
    }

    private fun getBluetoothAdapter(): BluetoothAdapter? {
        val bluetoothManager = getSystemService(StringTable.a(43862)) as BluetoothManager
        return bluetoothManager.adapter
    }

    /**
     * Devices that isTypeBle reports as BLE get a BluetoothLeConnector and all others a
     * BluetoothSppConnector, so both the list and the scan build connectors the same way.
     */
    private fun getSelectedBluetoothConnector(
        context: Context,
        device: BluetoothDevice,
        adapter: BluetoothAdapter
    ): BluetoothConnector {
        return when {
            device.isTypeBle(context) -> {
                BluetoothLeConnector(context, adapter, device)
            }

            else -> {
                BluetoothSppConnector(context, adapter, device)
            }
        }
    }


    /**
     * Fills the list from the view model's known devices, keeping only those with a non-blank name
     * that starts with devicePrefix. With prefix "AB" and names "AB-1", "" and "XY", only "AB-1"
     * is added. With Bluetooth off the list is left as it was.
     */
    private fun initialiseBluetoothDevice() {
        logger.info("${StringTable.a(43864)}${viewModel.isBluetoothEnabled()}")
        if (viewModel.isBluetoothEnabled()) {
            bluetoothDevicesAdapter.clearList()
            var listOfAllDevices = mutableListOf<BluetoothDevice>()
            logger.info("${StringTable.a(43866)}${viewModel.bluetoothDevices.size}")
            viewModel.bluetoothDevices.forEach { device ->
                device.requestName(this)
                listOfAllDevices.add(device)
            }
            var listOfMirivoDevices = mutableListOf<BluetoothDevice>()
            listOfAllDevices.forEach { device ->
                val deviceName = device.requestName(this)
                logger.info("${StringTable.a(43867)}${deviceName}")
                if (deviceName.isNotBlank()) {
                    if (deviceName.startsWith(devicePrefix)) {
                        listOfMirivoDevices.add(device)
                    }
                }
            }
            logger.info("${StringTable.a(43868)}${listOfMirivoDevices.size}")
            // An empty match shows the no-device label; later scan results hide it again in
            // onBluetoothStateChange.
            if (listOfMirivoDevices?.isEmpty() == true) {
                binding.tvNoDevice.visibility = View.VISIBLE
            } else {
                binding.tvNoDevice.visibility = View.GONE
                listOfMirivoDevices.forEach { device ->
                    bluetoothAdapter?.let {
                        var bluetoothConnector = getSelectedBluetoothConnector(
                            this,
                            device,
                            it
                        )
                        bluetoothDevicesAdapter.addBluetoothDeviceInList(bluetoothConnector)
                        binding.recyclerView.scrollToPosition(0)
                    }

                }
            }


        }
    }

    private fun isValidMacAddress(macAddress: String?): Boolean {
        // Only the length is checked, so any 17-character string passes and null fails.
        return macAddress?.length == VALID_MAC_LENGTH
    }



    private fun setup() {
        acceptedPermissions = true
        bluetoothAdapter = getBluetoothAdapter()
        // A new dialog replaces the old one on each setup, so a dialog shown by an earlier call is
        // no longer referenced.
        connectingDialog = ProgressDialog(this)

        // Runs before the list is built; on Android 12 and later it may ask for permissions again
        // with request code 1, which onRequestPermissionsResult does not handle.
        enableDeviceBluetooth()

        val macAddress = viewModel.cardDeviceMacAddress

        bluetoothDevicesAdapter = BluetoothDeviceAdapter(deviceType)
        bluetoothDevicesAdapter.setDeviceSelectListener(this)
        bluetoothDevicesAdapter.setLastConnectedMacAddress(macAddress)
        if (deviceType == DeviceType.BLUPAD) {
            bluetoothDevicesAdapter.setBluPadConnection(viewModel.isPinPadConnected())
        } else {
            bluetoothDevicesAdapter.setPrinterConnection(viewModel.isPrinterConnected())
        }


        // Autoconnect needs the intent flag, a 17-character saved MAC address and Bluetooth on; if
        // no connector matches the address the normal list is shown. With Bluetooth off neither
        // path runs and the list waits for the Bluetooth-on broadcast.
        if (autoSelectDevice && isValidMacAddress(macAddress) && viewModel.isBluetoothEnabled()) {
            val connector = viewModel.findDeviceConnectorByMacAddress(macAddress)
            if (connector != null) {
                showConnecting(connector, false)
                connectToBluetoothDevice(connector)
            } else {
                showBluetoothDevices()
            }
        } else if (viewModel.isBluetoothEnabled()) {
            showBluetoothDevices()
        }
    }

    private fun setupOrRequestNearbyDevicePermission() {
        // Below Android 12 the list stays empty, so setup runs straight away without any request.
        val requiredPermissions = buildList {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(StringTable.a(43872))
                add(StringTable.a(43871))
            }
        }

        val permissionsToRequest = requiredPermissions.filter {
            androidx.core.content.ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        when {
            permissionsToRequest.isEmpty() -> setup()
            // If the system says a rationale should be shown for either permission, the
            // explanation dialog appears instead of a new request.
            androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, StringTable.a(43872)) ||
                    androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, StringTable.a(43871)) -> showRequiresBluetoothDialog()

            else -> {
                androidx.core.app.ActivityCompat.requestPermissions(
                    this,
                    permissionsToRequest.toTypedArray(),
                    1001
                )
                // Discovery starts while the permission prompt is still open; setup runs later,
                // only if onRequestPermissionsResult sees every permission granted.
                if (viewModel.isBluetoothEnabled()) {
                    viewModel.startBluetoothDeviceDiscovery()
                }
            }
        }
    }

    private fun showBluetoothDevices() {
        System.out.println(StringTable.a(43873))
        // Each call sets a new layout manager and adapter and adds one more divider decoration to
        // the list.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = bluetoothDevicesAdapter
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Posting defers the spinner and first scan until the layout has been laid out, so
        // setRefreshing takes effect.
        binding.swipeRefreshLayout.post {
            binding.swipeRefreshLayout.setRefreshing(true)
            onRefresh()
        }

        // Known devices are listed right away, while the posted refresh adds newly found ones as
        // broadcasts arrive.
        initialiseBluetoothDevice()
    }

    /**
     * Opens a system screen for this app's package, built from the package name, and closes the
     * picker without setting a result.
     */
    fun showBluetoothSettingsAndCloseActivity() {
        val intent = Intent()
        intent.action = StringTable.a(43878)
        intent.data = Uri.fromParts(StringTable.a(43879), packageName, null)
        startActivity(intent)
        finish()
    }


    fun showConnecting(bluetoothConnector: BluetoothConnector, isLateConnect: Boolean) {
        val message: String
        if (isLateConnect) {
            message = StringTable.a(43880)
            connectingDialog?.setMessage(message)
        } else {
            val bluetoothDevice = bluetoothConnector.bluetoothDevice
            val bluetoothName = bluetoothDevice.requestName(this)
            // Drops the first three characters; shorter names give an empty text.
            // For a name "ABC123" the dialog shows "123".
            val bluetoothDeviceName = bluetoothName.drop(3)
            connectingDialog?.setMessage("${StringTable.a(43883)}$bluetoothDeviceName")
        }
        // The dialog cannot be cancelled by the user, and it is only shown while the activity is
        // not finishing; before setup, connectingDialog is null and nothing is shown.
        connectingDialog?.apply {
            setCancelable(false)
            if (!isShowing && !isFinishing) {
                show()
            }
        }
    }

    /**
     * The message comes from permissionMsg; accepting opens the system screen for this app and
     * closes the picker, and declining only finishes.
     */
    private fun showRequiresBluetoothDialog() {
        val title = getString(R.string.txt_permission_denied)
        val message = getString(permissionMsg)
        val positiveButtonText = getString(R.string.accept)
        val negativeButtonText = getString(R.string.decline)

        showTwoOptionsDialog(
            this,
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            ::showBluetoothSettingsAndCloseActivity,
            ::finish
        )
    }


}
