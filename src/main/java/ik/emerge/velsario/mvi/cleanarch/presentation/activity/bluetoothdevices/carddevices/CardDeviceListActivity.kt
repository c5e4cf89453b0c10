/*
 * Lets the user pick and connect a Bluetooth card device, then returns the outcome to the caller
 * as an OK result whose extras say whether a device got connected and whether the screen was
 * cancelled. On each resume, unless a connect is pending, it checks runtime permissions and then
 * calls setup. Setup builds the list adapter and progress dialog, then either connects straight to
 * the saved MAC address or shows the list and starts discovery. Bluetooth broadcasts arrive
 * through onBluetoothStateChange and add matching devices to the list. A tap or an auto-select
 * goes through showConnecting and connectToBluetoothDevice; the view model's CONNECTED state leads
 * to finalizeConnection and openSession, which finish with a connected result, while ERROR
 * finishes with a not-connected one.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.carddevices

import android.app.Activity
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
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.belrirex.sdk.device.data.Device
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.DeviceSelectionBinding
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.BluetoothConnectionState
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.DatectsType
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.BluetoothDeviceAdapter
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.recievers.BluetoothReceiver
import ik.emerge.velsario.mvi.cleanarch.utils.addDivider
import ik.emerge.velsario.mvi.cleanarch.utils.getBluetoothAdapter
import ik.emerge.velsario.mvi.cleanarch.utils.getSelectedBluetoothConnector
import ik.emerge.velsario.mvi.cleanarch.utils.showNormalToast
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import java.io.IOException
import app.strings2.StringTable

/**
 * The private flags below are shared across lifecycle and Bluetooth callbacks: isConnecting
 * suppresses the permission and setup pass in onResume, acceptedPermissions gates the discovery
 * cancel in onStop, and isDeviceConnected and isDeviceDialogCancelled are copied into the result
 * extras.
 */
@AndroidEntryPoint
class CardDeviceListActivity : IKBaseActivity(),
    BluetoothDeviceAdapter.BluetoothItemListener,
    SwipeRefreshLayout.OnRefreshListener, BluetoothReceiver.BluetoothListener {

    private val viewModel by viewModels<CardDeviceListViewModel>()
    private var _binding: DeviceSelectionBinding? = null
    private var bluetoothDeviceAdapter: BluetoothDeviceAdapter? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var connectingDialog: ProgressDialog? = null
    /**
     * Throws if read before onCreate assigns _binding or after clean clears it in onDestroy.
     */
    private val binding get() = _binding!!
    private var bluetoothReceiver: BluetoothReceiver? = null
    private var acceptedPermissions: Boolean = false
    /**
     * Set true on the CONNECTED state and again when the session opens, and set back to false when
     * finalizing the connection throws.
     */
    private var isDeviceConnected: Boolean = false
    private var isDeviceDialogCancelled: Boolean = false
    private var autoSelectDevice: Boolean = false
    private var showTapOnPhoneButton: Boolean = false
    /**
     * Becomes true when a connect starts and is reset only when openSession reports an error, so
     * resuming mid-connect does not rebuild the adapter and dialog.
     */
    private var isConnecting: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.device_selection)
        supportActionBar?.apply {
            title = StringTable.a(20281)
            setDisplayHomeAsUpEnabled(true)
        }

        // Both launch flags come from the starting intent and default to false; autoSelectDevice
        // decides in setup whether to connect straight to the saved device.
        autoSelectDevice = intent.getBooleanExtra(StringTable.a(20282), false)
        showTapOnPhoneButton = intent.getBooleanExtra(StringTable.a(20283), false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for the request code used in setupOrRequestNearbyDevicePermission are
        // handled. In the refusal dialog both buttons finish the activity; the positive one first
        // starts an intent built from a StringTable action and a URI naming this package.
        if (requestCode == NEAR_BY_DEVICE_REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, counts as not granted,
            // so setup does not run.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // All requested permissions granted
                setup()
            } else {
                // Show dialog for manual permission settings
                showIKAlertTwoButtons(
                    title = getString(R.string.permission_required),
                    message = getString(R.string.location_permission_dialog_message),
                    strPositiveText = getString(R.string.go_to_setting),
                    positivePressAction = {
                        val intent = Intent()
                        intent.action = StringTable.a(59796)
                        val uri = Uri.fromParts(StringTable.a(59797), packageName, null)
                        intent.data = uri
                        startActivity(intent)
                        finish()
                    },
                    strNegativeText = getString(R.string.cancel_label),
                    negativePressAction = { finish() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume while no connect is pending, so returning from settings or the
        // enable-Bluetooth prompt re-checks permissions and calls setup again, rebuilding the
        // adapter and dialog.
        if (!isConnecting) setupOrRequestNearbyDevicePermission()
    }

    /**
     * Only on Android S and later are the two StringTable permissions checked; earlier releases
     * get an empty list, so the filter leaves nothing and setup runs at once.
     */
    private fun setupOrRequestNearbyDevicePermission() {
        val secondPermission = StringTable.a(20266)
        val firstPermission = StringTable.a(20267)
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                firstPermission,
                secondPermission
            )
        } else {
            emptyList()
        }

        // Keeps just the permissions not yet granted; if the first is granted and the second is
        // not, only the second is requested.
        val permissionsToRequest =
            permissions.filter {
                ActivityCompat.checkSelfPermission(
                    this,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }
        if (permissionsToRequest.isEmpty()) {
            setup()
            return
        }

        // If the system wants a rationale for either permission, the settings dialog is shown
        // instead of the system prompt, and the method returns without requesting.
        val shouldShowRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(this, firstPermission) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, secondPermission)

        if (shouldShowRationale) {
            showIKAlertTwoButtons(
                title = getString(R.string.permission_required),
                message = getString(R.string.location_permission_dialog_message),
                strPositiveText = getString(R.string.go_to_setting),
                positivePressAction = {
                    val intent = Intent()
                    intent.action = StringTable.a(28069)
                    val uri = Uri.fromParts(StringTable.a(28070), packageName, null)
                    intent.data = uri
                    startActivity(intent)
                    finish()
                },
                strNegativeText = getString(R.string.cancel_label),
                negativePressAction = { finish() }
            )
            return
        }

        // The answer arrives later in onRequestPermissionsResult, which calls setup only when
        // every requested permission is granted.
        ActivityCompat.requestPermissions(
            this,
            permissionsToRequest.toTypedArray(),
            NEAR_BY_DEVICE_REQUEST_CODE
        )

        // Discovery is started right after the request is issued, without waiting for its answer,
        // whenever the view model reports Bluetooth enabled.
        if (viewModel.isBluetoothEnabled()) {
            viewModel.startBluetoothDeviceDiscovery()
        }
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is made on each start and unregistered in onStop, so broadcasts reach
        // this activity only while it is visible.
        bluetoothReceiver = BluetoothReceiver(this, this)?.apply { register() }
    }

    override fun onStop() {
        super.onStop()
        bluetoothReceiver?.unRegister()
        // Discovery is cancelled only once setup has run (acceptedPermissions) and Bluetooth is
        // on.
        if (viewModel.isBluetoothEnabled() && acceptedPermissions) {
            viewModel.cancelBluetoothDeviceDiscovery()
        }
    }

    override fun onPause() {
        super.onPause()
        // The dialog is hidden on pause; showConnecting shows it again on the next retry state or
        // tap.
        if (connectingDialog?.isShowing == true) {
            connectingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After clean the binding is null, so nothing may touch binding once the activity is
        // destroyed.
        clean()
    }

    override fun finish() {
        super.finish()
        // Every result path ends in finish, so the connecting dialog is dismissed here as well.
        if (connectingDialog?.isShowing == true) {
            connectingDialog?.dismiss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The back arrow counts as a cancel: the flag must be set before
            // finishWithDeviceNotConnectedResult copies it into the extras.
            isDeviceDialogCancelled = true
            finishWithDeviceNotConnectedResult()
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBluetoothItemClick(bluetoothConnector: BluetoothConnector) {
        // The dialog is shown and discovery cancelled before the connect is started.
        showConnecting(bluetoothConnector, false)
        viewModel.cancelBluetoothDeviceDiscovery()
        connectToBluetoothDevice(bluetoothConnector)
    }

    override fun onRefresh() {
        // Pull-to-refresh restarts discovery; the spinner stops when ACTION_DISCOVERY_FINISHED
        // arrives, or right here if Bluetooth is off.
        if (viewModel.isBluetoothEnabled()) {
            viewModel.startBluetoothDeviceDiscovery()
        } else {
            binding.refreshLayout.isRefreshing = false
        }
    }

    override fun onBluetoothStateChange(state: BluetoothReceiver.State, device: BluetoothDevice?) {
        appLogger().debug(StringTable.a(20277) + state.name)
        when (state) {
            // Rebuilds the list and restarts discovery whenever the adapter state broadcast
            // arrives.
            BluetoothReceiver.State.ACTION_STATE_CHANGED -> {
                showBluetoothDevices()
                viewModel.startBluetoothDeviceDiscovery()
            }

            BluetoothReceiver.State.ACTION_DISCOVERY_FINISHED -> {
                if (binding.refreshLayout.isRefreshing)
                    binding.refreshLayout.isRefreshing = false
            }

            // Devices with a null name or without the StringTable prefix are skipped; the handler
            // returns if setup has not yet built the list adapter, and isAlreadyAdded stops
            // repeated broadcasts for one device from adding duplicates.
            BluetoothReceiver.State.ACTION_FOUND -> {
                appLogger().debug(StringTable.a(20279) + device?.name)
                device?.name?.let {
                    if (it.startsWith(StringTable.a(20280))) {
                        binding.tvHeader.visibility = View.GONE
                        val adapter = bluetoothDeviceAdapter ?: return
                        bluetoothAdapter?.let { btAdapter ->
                            val bluetooth = device.getSelectedBluetoothConnector(this, btAdapter)
                            if (!adapter.isAlreadyAdded(bluetooth)) {
                                adapter.addBluetoothDeviceInList(bluetooth)
                                binding.deviceList.smoothScrollToPosition(0)
                            }
                        }
                    }
                }
            }

            else -> {
                appLogger().debug(StringTable.a(20278))
            }
        }
    }

    /**
     * The request code is not checked, so a cancelled result from any request started by this
     * screen ends it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CANCELED)
            finish()
    }

    /**
     * Runs on every resume that passes the permission check, so the dialog and list adapter are
     * replaced each time; the adapter gets the saved MAC and the pin pad flag from the view model.
     */
    private fun setup() {
        acceptedPermissions = true
        bluetoothAdapter = getBluetoothAdapter()
        connectingDialog = ProgressDialog(this@CardDeviceListActivity)
        viewModel.enableDeviceBluetooth(this, ENABLE_BT_REQUEST_CODE)

        bluetoothDeviceAdapter = BluetoothDeviceAdapter(DatectsType.BLUE_PAD)
        bluetoothDeviceAdapter?.setBluetoothDeviceListener(this@CardDeviceListActivity)
        bluetoothDeviceAdapter?.setLastConnectedMacAddress(viewModel.getCardDeviceMacAddress())
        bluetoothDeviceAdapter?.setBluPadConnection(viewModel.isPinPadConnected())


        // Auto-connect needs the caller's flag, a saved MAC that passes checkDeviceMACValid and
        // Bluetooth on; if no device is found for that MAC the list is shown instead, and with
        // Bluetooth off nothing is shown until the state broadcast arrives.
        if (autoSelectDevice &&
            GeneralUtils.checkDeviceMACValid(viewModel.getCardDeviceMacAddress()) &&
            viewModel.isBluetoothEnabled()
        ) {
            val device = viewModel.findDeviceByMacAddress(viewModel.getCardDeviceMacAddress())

            if (device != null) {
                showConnecting(device, false)
                connectToBluetoothDevice(device)
            } else {
                showBluetoothDevices()
            }
        } else {
            if (viewModel.isBluetoothEnabled()) {
                showBluetoothDevices()
            }
        }
    }

    /**
     * Both finish helpers use RESULT_OK, so the outcome lies only in the extras; the first extra
     * is the fixed value 1220 in each.
     */
    private fun finishWithDeviceNotConnectedResult() {
        appLogger().debug(StringTable.a(20257) + isDeviceConnected + StringTable.a(20258) + isDeviceDialogCancelled)
        val intent = Intent().apply {
            putExtra(StringTable.a(20259), 1220)
            // True only when the home button set the flag before this call.
            putExtra(StringTable.a(20260), isDeviceDialogCancelled)
            putExtra(StringTable.a(20261), isDeviceConnected)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun finishWithDeviceConnectedResult() {
        appLogger().debug(StringTable.a(20253) + isDeviceConnected)
        val intent = Intent().apply {
            putExtra(StringTable.a(20254), 1220)
            // The cancelled extra is always false on the connected path.
            putExtra(StringTable.a(20255), false)
            putExtra(StringTable.a(20256), isDeviceConnected)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Attaches the layout manager and adapter, then posts a refresh so the spinner shows and
     * discovery starts after layout, and fills the list from viewModel.getBluetoothDevices.
     */
    private fun showBluetoothDevices() {
        binding.deviceList.apply {
            layoutManager = LinearLayoutManager(this@CardDeviceListActivity, RecyclerView.VERTICAL, false)
            bluetoothDeviceAdapter?.let {
                adapter = it
            }
        }
        binding.deviceList.addDivider()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.post {
            binding.refreshLayout.isRefreshing = true
            onRefresh()
        }
        initialiseBluetoothDevice()
    }

    /**
     * Clears the list first so repeated calls do not stack entries; for names "X1" and one with
     * the prefix, only the second is added and the header is hidden.
     */
    private fun initialiseBluetoothDevice() {
        if (viewModel.isBluetoothEnabled()) {
            bluetoothDeviceAdapter?.clearList()
            val bluetoothDeviceList = arrayListOf<BluetoothDevice>()
            bluetoothDeviceList.addAll(viewModel.getBluetoothDevices())

            val devicePrefix = StringTable.a(20263)
            val filterDeviceList =
                bluetoothDeviceList.filter { it.name != null && it.name.startsWith(devicePrefix) }

            if(filterDeviceList.isEmpty()){
                binding.tvHeader.visibility = View.VISIBLE
            } else {
                binding.tvHeader.visibility = View.GONE
                filterDeviceList.forEach {
                    // This check also rejects blank names, which the filter above lets through.
                    if (!it.name.isNullOrBlank() && it.name.startsWith(devicePrefix)) {
                        bluetoothAdapter?.let { adapter ->
                            val bluetooth = it.getSelectedBluetoothConnector(this@CardDeviceListActivity, adapter)
                            bluetoothDeviceAdapter?.addBluetoothDeviceInList(bluetooth)
                            binding.deviceList.smoothScrollToPosition(0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Success marks the device connected and finishes with a connected result; on error
     * isConnecting is cleared so the next resume runs setup again, and the user stays on the list
     * with a toast.
     */
    private fun openSession() {
        viewModel.openCardDeviceSession(
            onDone = {
                isDeviceConnected = true
                connectingDialog?.dismiss()
                finishWithDeviceConnectedResult()
            },
            onError = { error ->
                isConnecting = false
                connectingDialog?.dismiss()
                showNormalToast(error, Toast.LENGTH_SHORT, tracker, screenName)
            }
        )
    }


    /**
     * The retry text comes from StringTable; otherwise a StringTable text is followed by the
     * device name from index 3 on, so "ABCDev1" shows as "Dev1".
     */
    private fun showConnecting(item: BluetoothConnector, isRetry: Boolean) {
        if (isRetry) connectingDialog?.setMessage(StringTable.a(20271))
        else connectingDialog?.setMessage(StringTable.a(20272) + item.bluetoothDevice.name.substring(3))
        // The dialog cannot be dismissed by the user while a connect is running, and the
        // isFinishing check keeps it from being shown on a closing activity.
        connectingDialog?.setCancelable(false)
        if (connectingDialog?.isShowing == false && !isFinishing) {
            connectingDialog?.show()
        }
    }

    /**
     * The state callback is handled through runOnUiThread because it touches views and finishes
     * the activity; ERROR_RETRY only updates the dialog text, and states other than the three
     * listed are ignored.
     */
    private fun connectToBluetoothDevice(bluetooth: BluetoothConnector) {
        isConnecting = true
        viewModel.connectToBluetoothDevice(bluetooth) { state ->
            when (state) {
                BluetoothConnectionState.CONNECTED -> {
                    runOnUiThread {
                        isDeviceConnected = true
                        finalizeConnection(bluetooth)
                    }
                }
                BluetoothConnectionState.ERROR_RETRY -> {
                    runOnUiThread {
                        showConnecting(bluetooth, true)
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
     * Any exception while saving, initialising or opening the session closes the connector; only
     * an IOException from close is logged, then the dialog is dismissed and a not-connected result
     * is set.
     */
    private fun finalizeConnection(bluetooth: BluetoothConnector) {
        try {
            // The MAC saved here is what setup later reads for auto-select and for marking the
            // last connected item.
            viewModel.saveCardDeviceMacAddress(bluetooth.bluetoothDevice.address)
            viewModel.saveConnectedCardDeviceType(Device.types.BLUPAD)
            viewModel.initPinPadManager(bluetooth)
            openSession()
        } catch (_: Exception) {
            try {
                bluetooth.close()
            } catch (ex: IOException) {
                appLogger().error(StringTable.a(20252), ex)
            }
            isDeviceConnected = false
            connectingDialog?.dismiss()
            finishWithDeviceNotConnectedResult()
        }
    }

    /**
     * Drops each reference so the activity holds no view, dialog or adapter after destroy; the
     * receiver was already unregistered in onStop.
     */
    private fun clean() {
        if (_binding != null) {
            _binding = null
        }
        if (connectingDialog != null) {
            if (connectingDialog != null) {
                if (connectingDialog!!.isShowing) {
                    connectingDialog!!.dismiss()
                }
                connectingDialog = null
            }
        }
        // Each apply block runs only when the field is non-null and sets that field itself to
        // null.
        bluetoothAdapter?.apply { bluetoothAdapter = null }
        bluetoothDeviceAdapter?.apply { bluetoothDeviceAdapter = null }
        bluetoothReceiver?.apply { bluetoothReceiver = null }
    }

    companion object {
        // Static registration with Al, run once when the class loads
        init {
            StringTable.a(CardDeviceListActivity::class.java, 825)
        }

        const val CLASS_CODE = 0
        @JvmField val EXTRA_AUTO_SELECT_DEVICE: String? = null
        @JvmField val EXTRA_CANCELLED: String? = null
        @JvmField val EXTRA_DEVICE_CONNECTED: String? = null
        @JvmField val EXTRA_TAP_ON_PHONE_BUTTON: String? = null
        /**
         * Matched in onRequestPermissionsResult to pick out the permission answer.
         */
        private const val NEAR_BY_DEVICE_REQUEST_CODE = 1001
        /**
         * Passed to enableDeviceBluetooth in setup.
         */
        private const val ENABLE_BT_REQUEST_CODE = 1
    }
}
