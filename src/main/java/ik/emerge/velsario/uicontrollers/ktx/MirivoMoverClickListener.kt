package ik.emerge.velsario.uicontrollers.ktx

import android.view.View
import android.widget.Toast
import com.velsario.iksdk.mirivo.device.PinpadManager
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.helper.PersistentHelper
import com.velsario.iksdk.mirivo.data.DeviceType
import app.strings2.StringTable

/**
 * ACTION_USE_BLUPAD (0) switches the card device to BluPad and opens the device list. Any other
 * actionType releases the pin pad and closes the activity.
 */
class MirivoMoverClickListener(
    private val activity: MirivoMoverDialogActivity,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            ACTION_USE_BLUPAD -> {
                // With microservices Mirivo enabled, the choice is saved through the view model.
                // Otherwise the SDK and the persisted adapter type are both set. A failure there
                // only shows a toast, and the device list still opens.
                if (activity.bluetoothViewModel.isMicroServicesMirivoEnabled()) {
                    activity.mirivoViewModel.saveConnectedCardDeviceType(DeviceType.BLUPAD)
                } else {
                    try {
                        EmergeSDK.getInstance(activity).setDeviceType(Device.types.BLUPAD)
                        PersistentHelper.setAdapterType(activity, Device.types.BLUPAD)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity.applicationContext, StringTable.get(54983) + e.message, Toast.LENGTH_LONG).show()
                    }
                }
                activity.launchDeviceList(false)
            }

            else -> {
                // If release throws, finish is skipped and the activity stays open.
                try {
                    PinpadManager.release()
                    activity.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        private const val ACTION_USE_BLUPAD: Int = 0
    }
}
