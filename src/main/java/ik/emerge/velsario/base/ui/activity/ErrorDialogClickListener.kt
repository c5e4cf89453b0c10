package ik.emerge.velsario.base.ui.activity

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider

import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListActivity

import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListActivity
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothDeviceViewModel
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsActivity

import app.strings2.StringTable

/**
 * Shared handler for several dialogs. Mode 0 shows the payload as a toast, modes 1 and 3 route by
 * key to a device screen, and mode 2 only closes the dialog. Each mode casts target and payload
 * to its own types.
 */
class ErrorDialogClickListener(
    private val target: androidx.appcompat.app.AppCompatActivity,
    private val payload: Any,
    private val mode: Int
) :
    DialogInterface.OnClickListener {

    /**
     * Secondary constructor with the payload first. It only reorders the arguments for the primary
     * constructor.
     */
    constructor(payload: String, target: IKBaseActivity, mode: Int) :
            this(target, payload, mode)

    override fun onClick(di: DialogInterface, which: Int) {
        val firstKey = StringTable.get(29588)
        val secondKey = StringTable.get(29589)
        val thirdKey = StringTable.get(29590)
        when (mode) {
            0 -> {
                val h = target as BaseActivity
                val message = payload as String
                di.dismiss()
                Toast.makeText(h, message, Toast.LENGTH_SHORT).show()
            }

            1 -> {
                val message = payload as String
                val activity = target as IKBaseActivity
                di.dismiss()
                // The message is compared by string equality with the three keys. Any other
                // message only dismisses the dialog.
                when (message) {
                    firstKey -> activity.openPrinterDrawerDevice()
                    secondKey -> {
                        // The device list screen depends on whether the connected device is a
                        // Mirivo one.
                        val deviceListActivity: Class<out Activity> =
                            if (ViewModelProvider(activity)[BluetoothDeviceViewModel::class.java].isMicroServicesMirivoEnabled()) {
                                MirivoDeviceListActivity::class.java
                            } else {
                                CardDeviceListActivity::class.java
                            }
                        val intent = Intent(activity, deviceListActivity)
                        intent.putExtra(StringTable.get(29595), false)
                        activity.launchForResult(intent)
                    }

                    thirdKey -> activity.openPrinterDrawer()
                }
            }

            // No dialog builds mode 2: MoreActivity's receipt-number dialog submits through its own
            // positive-button lambda, so here the dialog only closes.
            2 -> di.dismiss()
            else -> {
                val message = payload as String
                // The else branch requires a SettingsActivity host, unlike mode 1, which takes any
                // IKBaseActivity.
                val activity: IKBaseActivity = target as SettingsActivity
                di.dismiss()
                when (message) {
                    firstKey -> activity.openPrinterDrawerDevice()
                    secondKey -> activity.showMirivoSelectionDialog(false, false, false)
                    thirdKey -> activity.openPrinterDrawer()
                }
            }
        }
    }

}
