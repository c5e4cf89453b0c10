/*
 * Implements DeviceInfoManager: each getter returns the StringTable entry for its own fixed key,
 * with no other lookup or caching.
 */
package com.velsario.iksdk.device.deviceinformation.data

import com.velsario.iksdk.device.deviceinformation.domain.DeviceInfoManager

import app.strings2.StringTable

class AndroidDeviceInfoManager : DeviceInfoManager {

    override fun getDeviceROMVersion(): String {
        return StringTable.get(46973)
    }

    override fun getDeviceSerialNo(): String {
        return StringTable.get(46974)
    }

}
