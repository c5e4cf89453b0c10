package com.velsario.iksdk.android.mirivo.connectivity.data

import com.velsario.iksdk.mirivo.data.BluPadType
import com.velsario.iksdk.mirivo.data.DeviceType

import app.strings2.StringTable

/**
 * This class represents the data source repository that provides access to data storage
 */
class StorageRepository {

    /**
     * Contains the MAC address of the device.
     */
    var deviceMAC: String = StringTable.get(20199)

    /**
     * Represents the type of PINPad. The getter always returns [DeviceType.BLUPAD].
     */
    var deviceType: DeviceType = DeviceType.BLUPAD
        get() = DeviceType.BLUPAD

    /**
     * Contains a unique identifier for a printer which can be connected to a device. Not implemented.
     */
    var printerDeviceMAC: String
        get() = throw NotImplementedError(StringTable.get(20201))
        set(value) = throw NotImplementedError(StringTable.get(20207))

    /**
     * Contains a unique identifier for a cash drawer which can be connected to a device. Not implemented.
     */
   var drawerDeviceMAC: String
        get() = throw NotImplementedError(StringTable.get(20200))
        set(value) = throw NotImplementedError(StringTable.get(20205))

    /**
     * Computed on every read with no backing field, so this is always BLUPAD5000, like deviceType,
     * whose getter ignores any stored value.
     */
    val deviceSubType: BluPadType
        get() = BluPadType.BLUPAD5000
}
