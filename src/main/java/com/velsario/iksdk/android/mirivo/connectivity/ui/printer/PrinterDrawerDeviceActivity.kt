/*
 * Starts the device connection setup for either a printer or a cash drawer. It chooses by the
 * deviceType that the activity inherits, and passes the matching name prefix along with the
 * printer permission message.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui.printer

import android.os.Bundle
import app.strings2.StringTable
import com.velsario.iksdk.android.mirivo.R
import com.velsario.iksdk.mirivo.data.DeviceType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrinterDrawerDeviceActivity : Hilt_PrinterDrawerDeviceActivity() {

    companion object

    /**
     * Both prefixes are read from StringTable when the activity object is constructed, so they are
     * ready before onCreate runs.
     */
    private var printerDevicePrefix = StringTable.getString(35482)
    private var drawerDevicePrefix = StringTable.getString(35483)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A device type other than PRINTER or DRAWER skips connection setup.
        if (deviceType == DeviceType.PRINTER) {
            setUpDeviceConnectivity(
                DeviceType.PRINTER, printerDevicePrefix, R.string.txt__printer_permission_msg
            )
        } else if (deviceType == DeviceType.DRAWER) {
            setUpDeviceConnectivity(
                DeviceType.DRAWER, drawerDevicePrefix, R.string.txt__printer_permission_msg
            )
        }
    }
}
