package ik.emerge.velsario.bluetoothdevices.carddevices

import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector

/**
 *  @property activity variable to reference the activity the has called this constructor
 *  @property connector card device object that contains selected card device details
  */
class CardDeviceConnectRunnable(private val activity: CardDeviceListActivity,
                                private val connector: BluetoothConnector,
                                private val action: Int):Runnable{
    override fun run() {
        // Any action other than 0 is treated as a progress update.
        when(action){
            //action 0 is carried out with a connected card device
            0 -> {
                // The activity is marked connected before the session is opened on the same
                // connector.
                CardDeviceListActivity.setConnected(activity, true)
                CardDeviceListActivity.openSession(activity, connector)
            }
            else ->{
                CardDeviceListActivity.updateConnectionProgress(activity, connector, true)
            }
        }

    }
}
