/*
 * Dialog button listener for BaseActivity's dialogs. Mode 0 opens the card device list. Mode 1
 * cancels and asks again with request code 101, and any other mode uses 100;
 * onRequestPermissionsResult handles both results.
 */
package ik.emerge.velsario.base.ui.activity

import android.content.DialogInterface

import app.strings2.StringTable

class PermissionDialogListener(private val activity: BaseActivity, private val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        when (mode) {
            0 -> activity.startDeviceListActivity(false, false)
            1 -> {
                di.cancel()
                activity.requestPermissions(
                    arrayOf(StringTable.get(29498)),
                    101
                )
            }

            else -> {
                di.cancel()
                activity.requestPermissions(
                    arrayOf(StringTable.get(29496)),
                    100
                )
            }
        }
    }
}
