/*
 * Lets the user pick and connect a Bluetooth printer or drawer, chosen by an integer type in the
 * launching intent, and hands the outcome back to the caller as an activity result. onCreate reads
 * the intent and sets the name filter, remembered address and labels; onResume checks the
 * nearby-device permissions and, once they are held, setupBluetooth builds the device adapter and
 * either reconnects to the remembered address or lists paired devices and starts discovery.
 * Broadcasts from the receiver registered in onStart add newly found devices to the list. A tap or
 * an auto-connect goes through connectBluetoothDevice, whose callback moves to the UI thread
 * before connectDevice saves the address, initialises the device and finishes, with the shared
 * progressDialog open meanwhile.
 */
package ik.emerge.velsario.bluetoothdevices.printerdrawerdevices

import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import app.binding.DeviceSelectionBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.base.recievers.BluetoothReceiver
import ik.emerge.velsario.base.ui.adapters.BluetoothDeviceAdapter
import ik.emerge.velsario.bluetoothdevices.data.models.BluetoothConnectionState
import ik.emerge.velsario.bluetoothdevices.data.models.DatectsType
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothDeviceViewModel
import ik.emerge.velsario.bluetoothdevices.usecases.EnableBluetoothUseCase
import ik.emerge.velsario.helper.utils.addDivider
import ik.emerge.velsario.helper.utils.createConnector
import ik.emerge.velsario.helper.utils.getBluetoothAdapter
import ik.emerge.velsario.helper.utils.GeneralUtils
import java.io.IOException
import app.strings2.StringTable

/**
 * The activity is its own list click listener, swipe-refresh listener and Bluetooth broadcast
 * callback, so all three routes into the connect flow land in this class.
 */
class PrinterDrawerDeviceActivity : PrinterDrawerDeviceActivityBase(),
    BluetoothDeviceAdapter.OnDeviceClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    BluetoothReceiver.StateCallback {

    companion object {
        /**
         * Type 0 selects the printer branches in onCreate, setupBluetooth and connectDevice; 1
         * selects the drawer branches.
         */
        const val DEFAULT_TYPE = 0
    }

    private val printerViewModel: PrinterDrawerDeviceViewModel by viewModels()
    private val bluetoothDeviceViewModel: BluetoothDeviceViewModel by viewModels()

    /**
     * Overwritten in onCreate from the intent, with -1 if the extra is absent; any value other
     * than 0 takes the drawer branch in connectDevice, and the value is echoed into both result
     * intents.
     */
    private var deviceType: Int = DEFAULT_TYPE
    /**
     * Set only by the action bar home button, and reported back through finishWithResult.
     */
    private var backPressed = false
    /**
     * Read from the intent; when true, setupBluetooth tries the remembered address before falling
     * back to listing devices.
     */
    private var autoConnect = false
    /**
     * Becomes true only on a CONNECTED callback and is reset to false on ERROR or on a failure
     * inside connectDevice.
     */
    private var connected = false
    /**
     * Once an ERROR_RETRY arrives this stays true, so every later showProgressDialog uses the
     * retry message.
     */
    private var cancelling = false
    /**
     * Replaced in onCreate by the saved printer or drawer address, then checked with isValidVin
     * before any auto-connect.
     */
    private var lastConnectedMac: String = StringTable.get(50885)
    /**
     * Case-sensitive substring a device name must contain to be listed; devices with a null name
     * never match.
     */
    private var deviceNameFilter: String = StringTable.get(50884)
    private var datectsType: DatectsType = DatectsType.PRINTER
    private var connectingLabel: String = StringTable.get(50885)
    private var title: String = StringTable.get(50885)
    /**
     * Created in onCreate and nulled in onDestroy; every use goes through a safe call, so late
     * callbacks after destroy do nothing to it.
     */
    internal var progressDialog: ProgressDialog? = null
    /**
     * Must be assigned before setupBluetooth first runs, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var enableBluetoothUseCase: EnableBluetoothUseCase
    private var bluetoothAdapter: BluetoothAdapter? = null

    private var bluetoothReceiver: BluetoothReceiver? = null
    private var deviceAdapter: BluetoothDeviceAdapter? = null
    /**
     * A state change rebuilds the list and restarts discovery, a finished discovery stops the
     * refresh spinner, and a found device is added when its name passes the filter.
     */
    override fun onEvent(state: BluetoothReceiver.State, device: BluetoothDevice?) {
        logger.info(StringTable.get(50892) + state.name)
        when (state) {
            BluetoothReceiver.State.ACTION_STATE_CHANGED -> {
                setupRecyclerView()
                bluetoothDeviceViewModel.startBluetoothDeviceDiscovery()
            }

            BluetoothReceiver.State.ACTION_DISCOVERY_FINISHED -> {
                if (binding!!.refreshLayout.isRefreshing) {
                    binding!!.refreshLayout.setRefreshing(false)
                }
            }

            BluetoothReceiver.State.ACTION_FOUND -> {
                logger.info(StringTable.get(50894) + device?.name)
                // The `== true` comparison treats a null device name as no match, so unnamed
                // devices are skipped.
                device?.let { safeDevice ->
                    if (safeDevice.name?.contains(
                            deviceNameFilter,
                            ignoreCase = false,
                        ) == true
                    ) {
                        // Hides the empty-list header as soon as one matching device is found.
                        binding!!.tvHeader.setVisibility(android.view.View.GONE)
                        deviceAdapter?.let { adapter ->
                            bluetoothAdapter?.let {
                                // A connector is built only while both adapters exist; after
                                // onDestroy nulls them, late broadcasts add nothing.
                                val connector = safeDevice.createConnector(
                                    this,
                                    it,
                                )
                                // Stops a device reported more than once during discovery, or
                                // already listed from the paired set, from getting a second row.
                                if (!adapter.isConnectorAdded(connector)) {
                                    adapter.addConnector(connector)
                                    binding!!.deviceList.scrollToPosition(0)
                                }
                            }
                        }
                    }
                }
            }

            else -> logger.info(StringTable.get(50893))
        }
    }

    /**
     * Success exit: returns RESULT_OK with the fixed code 1221, a false flag in the slot where
     * finishWithResult puts backPressed, the connected state and the device type.
     */
    private fun finishWithConnection() {
        GeneralUtils.logInfo(StringTable.get(50895) + connected)
        val returnIntent = Intent()
        returnIntent.putExtra(StringTable.get(50896), 1221)
        returnIntent.putExtra(StringTable.get(50897), false)
        returnIntent.putExtra(
            StringTable.get(50898),
            connected,
        )
        returnIntent.putExtra(StringTable.get(50899), deviceType)
        setResult(
            RESULT_OK,
            returnIntent,
        )
        finish()
    }

    /**
     * Failure and back exit; it also returns RESULT_OK, so the caller has to read the connected
     * and backPressed extras to tell outcomes apart.
     */
    private fun finishWithResult() {
        logger.info(StringTable.get(50900) + connected + StringTable.get(50901) + backPressed)
        val returnIntent = Intent()
        returnIntent.putExtra(StringTable.get(50902), 1221)
        returnIntent.putExtra(StringTable.get(50903), backPressed)
        returnIntent.putExtra(
            StringTable.get(50904),
            connected,
        )
        returnIntent.putExtra(StringTable.get(50905), deviceType)
        setResult(
            RESULT_OK,
            returnIntent,
        )
        finish()
    }

    /**
     * Set in onCreate and cleared in onDestroy; the `!!` uses elsewhere throw if they run after
     * destroy.
     */
    internal var binding: DeviceSelectionBinding? = null
    /**
     * Runs from onResume whenever permissions are already held and from
     * onRequestPermissionsResult, so it repeats on each return to the foreground and builds a
     * fresh adapter each time.
     */
    private fun setupBluetooth() {
        enableBluetoothUseCase.enableBluetooth(this, 1)
        deviceAdapter =
            BluetoothDeviceAdapter(datectsType).apply {
                listener = this@PrinterDrawerDeviceActivity
            }
        // The adapter receives the remembered address and, for the matching type, the current
        // connection status from the view model.
        deviceAdapter?.lastConnectedMacAddress = lastConnectedMac
        when (deviceType) {
            0 -> deviceAdapter?.printerConnection = bluetoothDeviceViewModel.isPrinterConnected()
            1 -> deviceAdapter?.drawerConnection = bluetoothDeviceViewModel.isCardDeviceSessionOpen()
        }
        // Example: autoConnect true, a valid address and Bluetooth on gives the reconnect path;
        // with Bluetooth off neither branch runs, and the list appears only when an
        // ACTION_STATE_CHANGED broadcast calls setupRecyclerView.
        if (autoConnect && GeneralUtils.isValidVin(lastConnectedMac) && bluetoothDeviceViewModel.isBluetoothEnabled()) {
            val connector = bluetoothDeviceViewModel.findDeviceByAddress(lastConnectedMac)
            if (connector != null) {
                showProgressDialog()
                // Any device of this type is released before the new connection attempt starts.
                bluetoothDeviceViewModel.releaseDevice(datectsType)
                bluetoothDeviceViewModel.connectBluetoothDevice(
                    connector,
                ) { connectionResult ->
                    when (connectionResult) {
                        // The connection callback may arrive off the main thread, so each branch
                        // posts to the UI thread before touching state or views.
                        BluetoothConnectionState.CONNECTED -> runOnUiThread {
                            connected = true
                            connectDevice(connector)
                        }

                        // A retry keeps the dialog up with the retry message and waits for a later
                        // callback to settle the outcome.
                        BluetoothConnectionState.ERROR_RETRY -> runOnUiThread {
                            cancelling = true
                            showProgressDialog()
                        }

                        BluetoothConnectionState.ERROR -> runOnUiThread {
                            progressDialog?.dismiss()
                            connected = false
                            finishWithResult()
                        }

                        else -> {}
                    }
                }
            } else {
                // The remembered address is unknown to the view model, so the activity falls back
                // to the normal device list.
                setupRecyclerView()
                bluetoothDeviceViewModel.startBluetoothDeviceDiscovery()
            }
        } else if (bluetoothDeviceViewModel.isBluetoothEnabled()) {
            setupRecyclerView()
            bluetoothDeviceViewModel.startBluetoothDeviceDiscovery()
        }
    }

    /**
     * Re-attaches the layout manager and adapter, starts the spinner and rebuilds the list from
     * paired devices whose names pass the filter; discovery adds the rest through onEvent.
     */
    private fun setupRecyclerView() {
        with(binding!!.deviceList) {
            layoutManager = LinearLayoutManager(this@PrinterDrawerDeviceActivity, LinearLayoutManager.VERTICAL, false)
            deviceAdapter?.let {
                adapter = it
            }
            this.addDivider()
        }
        binding!!.refreshLayout.setOnRefreshListener(this)
        // Posted so the spinner starts after layout; it is stopped by ACTION_DISCOVERY_FINISHED or
        // by onRefresh when Bluetooth is off.
        binding!!.refreshLayout.post { binding?.refreshLayout?.setRefreshing(true) }
        when {
            bluetoothDeviceViewModel.isBluetoothEnabled() -> {
                // Clearing first means repeated calls rebuild the paired list instead of appending
                // to it.
                deviceAdapter?.clearList()
                val pairedDevices =
                    bluetoothDeviceViewModel.getBluetoothDevices().filter {
                        it.name?.contains(
                            deviceNameFilter,
                            ignoreCase = false,
                        ) == true
                    }
                // With no paired match the header stays visible until a discovered device hides
                // it.
                if (pairedDevices.isEmpty()) {
                    binding!!.tvHeader.visibility = android.view.View.VISIBLE
                } else {
                    binding!!.tvHeader.visibility = android.view.View.GONE
                    pairedDevices.forEach { device ->
                        val deviceName = device.name
                        if (!deviceName.isNullOrBlank() && deviceName.contains(
                                deviceNameFilter,
                                false,
                            )
                        ) {
                            bluetoothAdapter?.let {
                                val connector = device.createConnector(this, it)
                                deviceAdapter?.addConnector(connector)
                                binding!!.deviceList.scrollToPosition(0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the retry message when cancelling is set, otherwise joins the connecting label between
     * two fixed strings; the dialog cannot be cancelled by the user, and a call while it is
     * showing only updates the text.
     */
    private fun showProgressDialog() {
        val message =
            if (cancelling) {
                StringTable.get(50909)
            } else {
                StringTable.get(50910) + connectingLabel + StringTable.get(50911)
            }
        progressDialog?.setMessage(
            message,
        )
        progressDialog?.setCancelable(false)
        if (progressDialog?.isShowing != true) {
            progressDialog?.show()
        }
    }

    private fun dismissProgressDialog() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Every exit path through finish also closes the dialog.
     */
    override fun finish() {
        super.finish()
        dismissProgressDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<DeviceSelectionBinding>(this, R.layout.device_selection)
        binding!!.tvTermsCond.setText(StringTable.get(50912))
        bluetoothAdapter = this.getBluetoothAdapter()
        progressDialog = ProgressDialog(this)
        intent?.apply {
            // Missing extras give -1 for the type and false for auto-connect.
            deviceType = getIntExtra(StringTable.get(50913), -1)
            autoConnect = getBooleanExtra(StringTable.get(50914), false)
        }
        // A type other than 0 or 1 keeps the field defaults, including the printer DatectsType.
        when (deviceType) {
            0 -> {
                this.title = StringTable.get(50915)
                this.deviceNameFilter = StringTable.get(50916)
                this.lastConnectedMac = printerViewModel.getPrinterMacAddress()
                this.connectingLabel = StringTable.get(50917)
                this.datectsType = DatectsType.PRINTER
            }

            1 -> {
                this.title = StringTable.get(50918)
                this.deviceNameFilter = StringTable.get(50919)
                this.lastConnectedMac = printerViewModel.getDrawerMacAddress()
                this.connectingLabel = StringTable.get(50920)
                this.datectsType = DatectsType.DRAWER
            }
        }
        // The up arrow shown here is handled in onOptionsItemSelected as a back exit.
        supportActionBar?.apply {
            setTitle(this@PrinterDrawerDeviceActivity.title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Drops the binding, dialog, adapters and receiver so any later callback sees nulls.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this.binding != null) {
            this.binding = null
        }
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
            progressDialog = null
        }
        if (bluetoothAdapter != null) {
            bluetoothAdapter = null
        }
        if (deviceAdapter != null) {
            deviceAdapter = null
        }
        if (bluetoothReceiver != null) {
            bluetoothReceiver = null
        }
    }

    /**
     * The home button records a back press and finishes with the current connected value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                backPressed = true
                finishWithResult()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the dialog is closed on pause; a pending connection keeps running and its callback can
     * still finish the activity.
     */
    override fun onPause() {
        super.onPause()
        dismissProgressDialog()
    }

    override fun onRefresh() {
        if (bluetoothDeviceViewModel.isBluetoothEnabled()) {
            bluetoothDeviceViewModel.startBluetoothDeviceDiscovery()
        } else {
            // With Bluetooth off no discovery-finished broadcast will arrive, so the spinner is
            // stopped here.
            binding!!.refreshLayout.setRefreshing(false)
        }
    }

    /**
     * Handles the request code 1001 used in onResume: the first denied permission shows the
     * settings dialog, and only a fully granted result continues to setupBluetooth.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    val title = getString(R.string.txt_permission_denied)
                    val message = getString(R.string.txt_permission_msg)
                    val posTxt = getString(R.string.accept)
                    val negTxt = getString(R.string.decline)

                    showAlertDialog(
                        title,
                        message,
                        posTxt,
                        {
                            // The accept action opens an intent whose URI is built from this app's
                            // package name, then closes the activity.
                            val intent = Intent()
                            intent.action = StringTable.get(25981)
                            intent.data = Uri.fromParts(StringTable.get(25982), packageName, null)
                            startActivity(intent)
                            finish()
                        },
                        negTxt,
                        { finish() },
                    )

                    // Returning after the first denial shows a single dialog and skips
                    // setupBluetooth.
                    return
                }
            }

            setupBluetooth()
        }
    }

    override fun onResume() {
        super.onResume()
        val secondNearbyPermission = StringTable.get(50925)
        val firstNearbyPermission = StringTable.get(50926)
        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                listOf(
                    firstNearbyPermission,
                    secondNearbyPermission,
                )
            } else {
                emptyList()
            }
        val permissionsToRequest =
            permissions.filter {
                androidx.core.content.ContextCompat.checkSelfPermission(
                    this,
                    it,
                ) != PackageManager.PERMISSION_GRANTED
            }
        if (permissionsToRequest.isEmpty()) {
            setupBluetooth()
        } else {
            // If we're denied a permission, tell the user we need it to connect
            val shouldShowRequestAnyPermissionRationale =
                androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, firstNearbyPermission) || androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, secondNearbyPermission)
            // When a rationale is due, the settings dialog is shown; otherwise the missing
            // permissions are requested and the answer comes back in onRequestPermissionsResult.
            if (shouldShowRequestAnyPermissionRationale) {
                val title = getString(R.string.txt_permission_denied)
                val message = getString(R.string.txt_permission_msg)
                val posTxt = getString(R.string.accept)
                val negTxt = getString(R.string.decline)
                showAlertDialog(
                    title,
                    message,
                    posTxt,
                    {
                        val intent = Intent()
                        intent.action = StringTable.get(67977)
                        intent.data = Uri.fromParts(StringTable.get(67978), packageName, null)
                        startActivity(intent)
                        finish()
                    },
                    negTxt,
                    { finish() },
                )
            } else {
                androidx.core.app.ActivityCompat.requestPermissions(
                    this,
                    permissionsToRequest.toTypedArray(),
                    1001,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so discovery results reach onEvent
        // only while the activity is visible.
        bluetoothReceiver = BluetoothReceiver(this, this).also { it.register() }
    }

    override fun onStop() {
        super.onStop()
        bluetoothReceiver?.unregister()
        // Discovery is cancelled only when Bluetooth is on.
        if (bluetoothDeviceViewModel.isBluetoothEnabled()) {
            bluetoothDeviceViewModel.cancelBluetoothDeviceDiscovery()
        }
    }

    /**
     * Same connect flow as auto-connect in setupBluetooth, except discovery is cancelled first.
     */
    override fun onDeviceClick(connector: BluetoothConnector) {
        showProgressDialog()
        bluetoothDeviceViewModel.cancelBluetoothDeviceDiscovery()
        bluetoothDeviceViewModel.releaseDevice(datectsType)
        bluetoothDeviceViewModel.connectBluetoothDevice(
            connector,
        ) { connectionResult ->
            when (connectionResult) {
                BluetoothConnectionState.CONNECTED -> runOnUiThread {
                    connected = true
                    connectDevice(connector)
                }

                BluetoothConnectionState.ERROR_RETRY -> runOnUiThread {
                    cancelling = true
                    showProgressDialog()
                }

                BluetoothConnectionState.ERROR -> runOnUiThread {
                    progressDialog?.dismiss()
                    connected = false
                    finishWithResult()
                }

                else -> {}
            }
        }
    }

    /**
     * Saves the address of the connected device, initialises it and returns the result.
     * On failure the connector is closed.
     */
    internal fun connectDevice(connector: BluetoothConnector) {
        // Any exception from saving, initialising or finishing lands in the catch block below.
        try {
            logger.info(StringTable.get(50886))
            if (deviceType == 0) {
                // The address is saved before init, so it stays stored even when init then throws.
                printerViewModel.savePrinterMacAddress(connector.bluetoothDevice.address)
                printerViewModel.initPrinter(connector)
            } else {
                printerViewModel.saveDrawerMacAddress(connector.bluetoothDevice.address)
                printerViewModel.initDrawer(connector)
            }
            logger.info(StringTable.get(50888))
            // The dialog is dismissed and the connection result returned when init succeeds.
            progressDialog?.dismiss()
            finishWithConnection()
        } catch (e: Exception) {
            logger.error(StringTable.get(50889), e)
            try {
                // Only IOException from close is caught and logged; other exception types thrown
                // by close propagate.
                connector.close()
            } catch (ioException: IOException) {
                GeneralUtils.logErrorWithCause(StringTable.get(50890), ioException)
            }
            progressDialog?.dismiss()
            // This resets the connected value set by the CONNECTED callback, so the caller gets a
            // failed result.
            connected = false
            finishWithResult()
        }
    }
}
