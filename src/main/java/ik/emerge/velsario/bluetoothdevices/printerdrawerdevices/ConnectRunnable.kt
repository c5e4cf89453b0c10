/*
 * Marks the activity connected, then asks it to connect the given connector, so the flag is
 * already set when connectDevice runs.
 */
package ik.emerge.velsario.bluetoothdevices.printerdrawerdevices

import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector

class ConnectRunnable(
    val activity: PrinterDrawerDeviceActivity,
    val connector: BluetoothConnector
) : Runnable {

    override fun run() {
        activity.setConnected(true)
        activity.connectDevice(connector)
    }
}
