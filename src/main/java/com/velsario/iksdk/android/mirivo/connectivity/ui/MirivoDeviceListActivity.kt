/*
 * Screen that, on creation, sets up device connectivity for the BLUPAD device type, passing
 * printerDevicePrefix and a permission message string resource.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui

import android.os.Bundle
import app.strings2.StringTable
import com.velsario.iksdk.android.mirivo.R
import com.velsario.iksdk.mirivo.data.DeviceType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MirivoDeviceListActivity : Hilt_MirivoDeviceListActivity() {

    /**
     * This is read only once, in onCreate, so a new value takes effect only if it is set before
     * onCreate runs.
     */
    var printerDevicePrefix: String = StringTable.get(42085)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpDeviceConnectivity(DeviceType.BLUPAD, printerDevicePrefix, R.string.txt_permission_msg)
    }
}
