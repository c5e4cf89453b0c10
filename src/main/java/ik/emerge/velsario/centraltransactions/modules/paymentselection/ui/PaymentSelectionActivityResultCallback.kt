/*
 * Reacts to an activity result: only a RESULT_OK result makes the fragment request Bluetooth
 * permission, and any other result code is ignored.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PaymentSelectionActivityResultCallback(val fragment: PaymentSelectionFragment): ActivityResultCallback<ActivityResult> {
	override fun onActivityResult(result: ActivityResult) {
		if(result.resultCode == Activity.RESULT_OK) {
			// Hands the fragment's enable-Bluetooth launcher and its app-settings opener to the
			// manager as callbacks for it to invoke.
			fragment.bluetoothConnectivityManager.requestBluetoothPermission(true, fragment.enableBluetoothLauncher::launch, fragment::openAppSettings)
		}
	}
}
