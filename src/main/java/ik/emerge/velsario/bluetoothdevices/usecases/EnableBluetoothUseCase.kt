/*
 * Calls the repository's requestPermission with the request code and a trailing lambda that
 * returns the given activity.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import android.app.Activity
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

class EnableBluetoothUseCase(private val repository: BluetoothRepository) {
    fun enableBluetooth(activity: Activity, requestCode: Int){
        repository.requestPermission(requestCode){activity}
    }
}
