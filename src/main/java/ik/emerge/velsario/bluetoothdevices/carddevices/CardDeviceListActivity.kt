/*
 * Shows a list of Bluetooth devices whose names contain a filter string, connects to the one the
 * user picks or to a saved address, opens a card device session on it and returns the outcome as
 * result extras. On resume the activity checks permissions, then setupBluetooth builds the
 * progress dialog and device adapter and either auto-connects or fills the list from bonded
 * devices, while receiver events add discovered devices. A device click or auto-connect goes
 * through the view model's connect callback, which hands work to runnables on the UI thread. The
 * companion helpers take the activity as an argument and read or write its private dialog,
 * connection flag and view model, so the progress dialog and isConnected are shared state between
 * these paths.
 */
package ik.emerge.velsario.bluetoothdevices.carddevices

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
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.DeviceSelectionBinding
import app.strings2.StringTable
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.belrirex.sdk.device.data.Device
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.base.recievers.BluetoothReceiver
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity
import ik.emerge.velsario.base.ui.adapters.BluetoothDeviceAdapter
import ik.emerge.velsario.bluetoothdevices.data.models.BluetoothConnectionState
import ik.emerge.velsario.bluetoothdevices.data.models.DatectsType
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothDeviceViewModel
import ik.emerge.velsario.bluetoothdevices.usecases.EnableBluetoothUseCase
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.addDivider
import ik.emerge.velsario.helper.utils.createConnector
import ik.emerge.velsario.helper.utils.getBluetoothAdapter
import ik.emerge.velsario.helper.utils.showToastMessage
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class CardDeviceListActivity : IKBaseActivity(), BluetoothDeviceAdapter.OnDeviceClickListener,
    SwipeRefreshLayout.OnRefreshListener, BluetoothReceiver.StateCallback {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and holds the
     * saved card device address, discovery and connection calls.
     */
    private val viewModel: BluetoothDeviceViewModel by viewModels()

    /**
     * Null until setupBluetooth runs; while null, every createConnector branch is skipped, so no
     * rows can be added.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Rebuilt on each setupBluetooth call, which drops any connectors held by the previous
     * instance.
     */
    private var deviceAdapter: BluetoothDeviceAdapter? = null
    /**
     * Created in setupBluetooth and dismissed in onPause, finish and onDestroy, so it is never
     * left showing when the activity leaves the foreground.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Set only by the home button, and sent as a result extra so the caller can tell a user cancel
     * from a failed connection.
     */
    private var userCancelled = false
    /**
     * Becomes true only through setConnected when a session opens; both finish paths put it in the
     * result.
     */
    private var isConnected = false
    /**
     * Read once from the launching intent in onCreate and only consulted in setupBluetooth.
     */
    private var autoConnect : Boolean = false
    /**
     * Nulled in onDestroy, so the many binding!! accesses throw if a receiver event or runnable
     * reaches them after destruction.
     */
    var binding : DeviceSelectionBinding? = null
    /**
     * A new receiver is made in every onStart and unregistered in onStop, pairing registration
     * with the visible lifetime.
     */
    private var bluetoothReceiver: BluetoothReceiver? = null

    @Inject
    lateinit var enableBluetoothUseCase: EnableBluetoothUseCase

    /**
     * Set true by setupBluetooth and never reset; onStop cancels discovery only when setup has
     * run.
     */
    private var discoveryStarted : Boolean = false

    /**
     * Lets onResume skip a second setup when onRequestPermissionsResult has just performed it.
     */
    private var setupDoneOnPermissionResult : Boolean = false

    /**
     * Receiver callback: a state change rebuilds the list and restarts discovery, the end of
     * discovery stops the pull-to-refresh spinner, and a found device is added when its name
     * contains the filter.
     */
    override fun onEvent(state: BluetoothReceiver.State, device: BluetoothDevice?) {
        logger2.info(StringTable.get(60678).plus(state.name))
        when(state){
            BluetoothReceiver.State.ACTION_STATE_CHANGED -> {
                showBluetoothDevices()
                viewModel.startBluetoothDeviceDiscovery()
            }
            BluetoothReceiver.State.ACTION_DISCOVERY_FINISHED -> {
                // The spinner is only cleared here, so a refresh started in onRefresh keeps
                // spinning until discovery finishes.
                if (binding!!.refreshLayout.isRefreshing) {
                    binding!!.refreshLayout.isRefreshing = false
                }
            }
            BluetoothReceiver.State.ACTION_FOUND -> {
                logger2.info(StringTable.get(60680).plus(device?.name))
                if(device != null){
                    // A device without a name is skipped, so unnamed devices never appear in the
                    // list.
                    if(device.name != null && device.name.contains(StringTable.get(60681))) {
                        binding!!.tvHeader.visibility = View.GONE
                        deviceAdapter?.let {
                            bluetoothAdapter?.let { adapter ->
                                val pairedDevice = device.createConnector(this, adapter)
                                // Discovery can report the same device more than once; this check
                                // stops it getting a second row.
                                if(!it.isConnectorAdded(pairedDevice)) {
                                    it.addConnector(pairedDevice)
                                    binding!!.deviceList.scrollToPosition(0)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                logger2.info(StringTable.get(60679))
            }
        }
    }


    companion object {
        /**
         * Flag value passed through to the showToastMessage extension for every toast shown by the
         * companion.
         */
        const val DEFAULT_FLAG = 0
        /**
         * Both finish paths use RESULT_OK, so callers tell success from failure by the extras,
         * here the connected flag read from the activity.
         */
        fun finishWithSuccessResult(activity: CardDeviceListActivity) {
            activity.logger2.info(StringTable.get(60673).plus(activity.isConnected))
            val result = Intent()
            result.putExtra(StringTable.get(60674), 1220)
            result.putExtra(StringTable.get(60675), false)
            result.putExtra(StringTable.get(60676), activity.isConnected)
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }

        private fun showToastMessage(activity: CardDeviceListActivity, message: String) {
            activity.showToastMessage(message, DEFAULT_FLAG, activity.analyticsTracker ,activity.screenKey)
        }

        fun finishOnDeviceNotConnected(activity: CardDeviceListActivity) {
            activity.finishWithDeviceNotConnectedResult()
        }

        /**
         * Shows the dialog only if it is not already up and the activity is not finishing, since
         * showing a dialog on a finishing activity can fail to attach a window.
         */
        private fun showProgress(activity: CardDeviceListActivity) {
            activity.progressDialog?.let { dialog ->
                if(!dialog.isShowing && !activity.isFinishing){
                    dialog.show()
                }
            }
        }

        fun getProgressDialog(activity: CardDeviceListActivity): ProgressDialog? {
            return activity.progressDialog
        }

        fun setConnected(activity: CardDeviceListActivity, value: Boolean) {
            activity.isConnected = value
        }

        /**
         * The MAC address is saved and the pin pad set up before the session opens, so the address
         * is stored even when the session later fails; setupBluetooth reads it back for
         * auto-connect and for marking the last connected row.
         */
        fun openSession(activity: CardDeviceListActivity, dev : BluetoothConnector) {
            try {
                activity.viewModel.saveCardDeviceMacAddress(dev.bluetoothDevice.address)
                activity.viewModel.setDeviceAdapter(Device.types.BLUPAD)
                activity.viewModel.initPinPad(dev)
                // On success the flag is set before finishing so the result extra reports true; on
                // failure the dialog closes and a toast shows while the activity stays open for
                // another try.
                activity.viewModel.openCardDeviceSession({
                    setConnected(activity, true)
                    getProgressDialog(activity)?.dismiss()
                    finishWithSuccessResult(activity)
                }, {
                    getProgressDialog(activity)?.dismiss()
                    showToastMessage(activity, it)
                })
            } catch (ex: Exception) {
                // Any exception during setup is logged, the dialog dismissed, the error shown and
                // the connector closed. Only an IOException from close is caught and logged.
                activity.logger2.error(ex.toString(), ex)
                getProgressDialog(activity)?.dismiss()
                showToastMessage(activity, ex.message ?: ex.toString())
                try {
                    dev.close()
                } catch (e: IOException) {
                    activity.logger2.error(StringTable.get(60672), e)
                }
            }
        }

        /**
         * Public entry to the private showConnectionProgress for code that only holds an activity
         * reference.
         */
        fun updateConnectionProgress(
            activity: CardDeviceListActivity,
            dev: BluetoothConnector,
            autoConnect: Boolean
        ) {
            activity.showConnectionProgress(dev, autoConnect)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home ){
            // Set before finishing because finishWithDeviceNotConnectedResult reads it into the
            // result; super still handles the item afterwards.
            userCancelled = true
            finishWithDeviceNotConnectedResult()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Ends the screen with the cancel flag and current connection flag as extras, logging both
     * first.
     */
    private fun finishWithDeviceNotConnectedResult() {
        logger2.info(StringTable.get(60688).plus(isConnected).plus(StringTable.get(60689)).plus(userCancelled))
        val result = Intent()
        result.putExtra(StringTable.get(60690), 1220)
        result.putExtra(StringTable.get(60691), userCancelled)
        result.putExtra(StringTable.get(60692), isConnected)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Only the layout, action bar and extras are handled here; Bluetooth setup waits for onResume
     * so permissions are checked first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.device_selection)
        supportActionBar?.let{
            it.title = StringTable.get(60693)
            it.setDisplayHomeAsUpEnabled(true)
        }
        autoConnect = intent.getBooleanExtra(StringTable.get(60694), false)
        intent.getBooleanExtra(StringTable.get(60695), false)

    }

    /**
     * Attaches the list adapter only once deviceAdapter exists, posts the refresh runnable, and
     * when Bluetooth is on replaces the rows with bonded devices that pass the name filter. For
     * bonded names null, "X" and one containing the filter, only the last becomes a row and the
     * empty header is hidden.
     */
    private fun showBluetoothDevices(){
        binding!!.deviceList.apply {
            layoutManager = LinearLayoutManager(this@CardDeviceListActivity, RecyclerView.VERTICAL, false)
            deviceAdapter?.let{ adapter = it }
            this.addDivider()
        }
        binding!!.refreshLayout.setOnRefreshListener(this)
        binding!!.refreshLayout.post(CardDeviceRefreshRunnable(this, 1))
        // With Bluetooth off the existing rows and header are left as they are.
        if (viewModel.isBluetoothEnabled()) {
            deviceAdapter?.clearList()

            val connectedDevices = viewModel.getBluetoothDevices()
            val bondedDevices = ArrayList<BluetoothDevice>()
            for(device in connectedDevices){
                if(device.name != null){
                    bondedDevices.add(device)
                }
            }

            val mobileDevices = ArrayList<BluetoothDevice>()

            val nameFilter = StringTable.get(60703)

            bondedDevices.forEach{
                if(it.name.contains(nameFilter)) {
                    mobileDevices.add(it)
                }
            }

            if(mobileDevices.isEmpty()) {
                binding!!.tvHeader.visibility = View.VISIBLE
            } else {
                binding!!.tvHeader.visibility = View.GONE
                mobileDevices.forEach {
                    // A blank name cannot reach this point holding the filter text unless the
                    // filter itself is blank, so this guards that case.
                    if(!it.name.isBlank()) {
                        if(it.name.contains(nameFilter)) {
                            bluetoothAdapter?.let { adapter ->
                                val pairedDevice = it.createConnector(this, adapter)
                                deviceAdapter?.addConnector(pairedDevice)
                                binding!!.deviceList.scrollToPosition(0)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closing the dialog on pause keeps it from outliving the visible window while a
        // connection is pending.
        if(progressDialog != null && progressDialog!!.isShowing){
            progressDialog!!.dismiss()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the dialog is dismissed even when a finish comes from a
        // dialog button or the companion helpers.
        if(progressDialog != null && progressDialog!!.isShowing){
            progressDialog!!.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means no discovery events are handled while
        // the activity is stopped.
        bluetoothReceiver = BluetoothReceiver(this, this)
        bluetoothReceiver?.register()
    }

    override fun onStop() {
        super.onStop()
        bluetoothReceiver?.unregister()
        // Discovery is cancelled only if setup has run and Bluetooth is still on, since otherwise
        // no discovery was started from here.
        if(viewModel.isBluetoothEnabled() && discoveryStarted){
            viewModel.cancelBluetoothDeviceDiscovery()
        }
    }

    override fun onResume() {
        super.onResume()
        // Permissions are requested only on API level S and above; on older versions the list is
        // empty and the code goes straight to setup.
        val requiredPermissions = (if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            listOf(StringTable.get(60701), StringTable.get(60700))
        } else{
            listOf()
        })

        val permissionsToRequest = requiredPermissions.filter{
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }.toMutableList()

        if(permissionsToRequest.isNotEmpty()){
            // The request goes out only when no rationale is due for either permission; otherwise
            // a dialog offers the app's settings page or finishes the activity.
            if (!(ActivityCompat.shouldShowRequestPermissionRationale(this, StringTable.get(60701))
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, StringTable.get(60700)))) {
                // Request code 1001 is the one onRequestPermissionsResult matches before acting.
                ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), 1001)
            } else {
                    showAlertDialog(
                        this.getString(R.string.txt_permission_denied),
                        this.getString(R.string.txt_permission_msg),
                        this.getString(R.string.accept),
                        {
                            //take user to settings
                            val intent = Intent().apply {
                                action = StringTable.get(7759)
                                data = Uri.fromParts(StringTable.get(7760), this@CardDeviceListActivity.packageName, null)
                            }
                            startActivity(intent)
                            finish()
                        },
                        this.getString(R.string.decline),
                        {
                            finish()
                        })
            }
        } else {
            // This runs on every resume while the permissions are held, so the progress dialog and
            // device adapter are rebuilt each time, except right after the permission result ran it.
            if (setupDoneOnPermissionResult) {
                setupDoneOnPermissionResult = false
            } else {
                setupBluetooth()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            // A request that returns no results, as when it is interrupted, counts as not granted,
            // so setupBluetooth does not run.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // The permission result is delivered before the next onResume, so the flag is set
                // here and consumed there to avoid running setup twice.
                setupDoneOnPermissionResult = true
                setupBluetooth()
            } else {
                // Any denial leads to a dialog whose accept button opens the app's settings page
                // and finishes, and whose decline button just finishes.
                showAlertDialog(this.getString(R.string.txt_permission_denied),
                    this.getString(R.string.txt_permission_msg), this.getString(R.string.accept)
                , {
                    val intent = Intent().apply {
                        action = StringTable.get(76372)
                        data = Uri.fromParts(StringTable.get(76373), this@CardDeviceListActivity.packageName, null)
                    }
                    startActivity(intent)
                    finish()
                }, this.getString(R.string.decline),
                {
                    finish()
                })
            }
        }
    }

    /**
     * The Bluetooth adapter and device adapter must be in place before showBluetoothDevices or the
     * auto-connect branch, which both use them.
     */
    private fun setupBluetooth(){
        discoveryStarted = true
        bluetoothAdapter = this.getBluetoothAdapter()
        progressDialog = ProgressDialog(this)
        // Request code 1 is not checked in onActivityResult, which finishes on any cancelled
        // result, so declining to enable Bluetooth closes this screen.
        enableBluetoothUseCase.enableBluetooth(this, 1)
        deviceAdapter = BluetoothDeviceAdapter(DatectsType.BLUE_PAD).apply {
            listener = this@CardDeviceListActivity}
        deviceAdapter?.lastConnectedMacAddress = viewModel.getCardDeviceMacAddress()
        deviceAdapter?.bluPadConnection = viewModel.isPinPadConnected()


        // Auto-connect needs the extra, a saved address accepted by isValidVin, and Bluetooth on;
        // if any fails the list is shown instead when Bluetooth is on.
        if(autoConnect && GeneralUtils.isValidVin(viewModel.getCardDeviceMacAddress()) &&
            viewModel.isBluetoothEnabled()){
            // If no device matches the saved address the run block falls back to listing devices.
            viewModel.findDeviceByAddress(viewModel.getCardDeviceMacAddress())?.let{

                updateConnectionProgress(this, it, false)
                // The callback may run off the main thread, so each handled state posts its
                // runnable with runOnUiThread; states other than these three are ignored.
                viewModel.connectBluetoothDevice(it){ response ->
                    when (response){
                        BluetoothConnectionState.CONNECTED ->{
                            runOnUiThread(CardDeviceConnectRunnable(this, it,0))
                        }
                        BluetoothConnectionState.ERROR_RETRY ->{
                            runOnUiThread(CardDeviceConnectRunnable(this, it,1))
                        }
                        BluetoothConnectionState.ERROR ->{
                            runOnUiThread(CardDeviceRefreshRunnable(this, 0))
                        }
                        else -> {}
                    }
                }
            }?: kotlin.run {
                showBluetoothDevices()
            }
        } else{
            if(viewModel.isBluetoothEnabled()){
                showBluetoothDevices()
            }
        }
    }

    /**
     * Shows progress, stops discovery so it does not run during the connection attempt, then
     * connects and hands the outcome to the same runnables as auto-connect.
     */
    override fun onDeviceClick(deviceConnector: BluetoothConnector) {

        updateConnectionProgress(this, deviceConnector, false)
        viewModel.cancelBluetoothDeviceDiscovery()

        viewModel.connectBluetoothDevice(deviceConnector){ response ->
            when (response){
                BluetoothConnectionState.CONNECTED ->{
                    runOnUiThread(CardDeviceConnectRunnable(this, deviceConnector,0))
                }
                BluetoothConnectionState.ERROR_RETRY ->{
                    runOnUiThread(CardDeviceConnectRunnable(this, deviceConnector,1))
                }
                BluetoothConnectionState.ERROR ->{
                    runOnUiThread(CardDeviceRefreshRunnable(this, 0))
                }
                else -> {}
            }
        }
    }

    /**
     * With verbose false the message is a fixed prefix plus the device name minus its first three
     * characters, so a name "AB-1234" gives "1234" and a null name gives an empty suffix. Nothing
     * is shown if setup has not created the dialog.
     */
    private fun showConnectionProgress(dev: BluetoothConnector, verbose: Boolean) {
        progressDialog?.let {
            if(verbose) {
                it.setMessage(StringTable.get(60684))
            } else {
                val name = dev.bluetoothDevice.name?.drop(3) ?: ""
                it.setMessage("${StringTable.get(60687)}$name")
            }
        }
        progressDialog?.apply {

            // Not cancelable, so the dialog stays until a result path dismisses it.
            setCancelable(false)
            showProgress(this@CardDeviceListActivity)
        }
    }

    override fun onRefresh() {
        if(viewModel.isBluetoothEnabled()) {
            viewModel.startBluetoothDeviceDiscovery()
        } else {
            // With Bluetooth off no discovery starts and no finish event would clear the spinner,
            // so it is stopped here.
            binding!!.refreshLayout.isRefreshing = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled result finishes the activity, whatever the request code.
        if(resultCode == Activity.RESULT_CANCELED){
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding and other references lets the views and adapters be released with
        // the activity.
        if(binding != null) {
            binding = null
        }

        progressDialog?.let{
            if(it.isShowing){
                it.dismiss()
            }
            progressDialog = null
        }

        bluetoothAdapter?.let{
            bluetoothAdapter = null
        }

        deviceAdapter?.let{
            deviceAdapter = null
        }

        bluetoothReceiver?.let{
            bluetoothReceiver = null
        }
    }
}
