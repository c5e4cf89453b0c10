/*
 * Gates device scanning behind runtime permissions for an Activity, and reads Bluetooth, location
 * and current-device state through caller lambdas on each call. With no permission missing and
 * BLUPAD current, it starts the scan; otherwise it either shows a rationale dialog whose accept
 * runs the caller's accept, or asks the system for the missing permissions.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.bluetooth

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListActivity
import com.velsario.iksdk.mirivo.data.DeviceType
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.CustomDialog
import app.strings2.StringTable

class BluetoothConnectivityManager(
    private val activity: Activity,
    private val isBluetoothEnabled: () -> Boolean,
    private val isLocationEnabled: () -> Boolean,
    private val currentDevice: () -> DeviceType?,
    private val onScanDevice: (DeviceType) -> Unit
) {
    fun checkBluetoothEnabled(): Boolean = isBluetoothEnabled()

    fun checkLocationEnabled(): Boolean = isLocationEnabled()

    fun requestBluetoothPermission(
        showVendor: Boolean,
        scanDevice: (Intent) -> Unit,
        accept: () -> Unit
    ) {
        val secondPermission = StringTable.a(75888)
        val firstPermission = StringTable.a(75889)

        // Runtime permissions are only requested from Android 12 (API 31) on
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(firstPermission, secondPermission)
        } else {
            emptyList()
        }

        // Below API 31 the list is empty, so nothing is ever missing there.
        val missingPermissions =
            permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }

        // Example: on API 30 with BLUPAD current, onScanDevice(BLUPAD) runs at once; with any
        // other device, control falls through to the rationale check even though no permission is
        // missing.
        if (missingPermissions.isEmpty() && currentDevice() == DeviceType.BLUPAD) {
            onScanDevice(DeviceType.BLUPAD)
            // onScanDevice has already run by this point, so the list screen opens in addition to
            // the scan, not instead of it.
            if (!isLocationEnabled()) {
                Log.d(StringTable.a(75890), StringTable.a(75891))
                Intent(activity, MirivoDeviceListActivity::class.java).apply {
                    putExtra(StringTable.a(75892), showVendor)
                }.let(scanDevice)
            }
            return
        }

        val shouldShowRequestPermissionRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                firstPermission
            ) || ActivityCompat.shouldShowRequestPermissionRationale(activity, secondPermission)

        if (shouldShowRequestPermissionRationale) {
            CustomDialog(
                context = activity,
                title = activity.getString(R.string.txt_permission_denied),
                description = activity.getString(R.string.txt_permission_msg)
            ).showWithAcceptAndDeclineButtons(
                acceptText = activity.getString(R.string.accept),
                onAccept = { accept() },
                declineText = activity.getString(R.string.decline),
                onDecline = {}
            )?.show()
        } else {
            // The result comes back to the Activity's permission callback with request code 1001;
            // this class does not handle it.
            ActivityCompat.requestPermissions(
                activity,
                missingPermissions.toTypedArray(),
                1001
            )
        }
    }
}
