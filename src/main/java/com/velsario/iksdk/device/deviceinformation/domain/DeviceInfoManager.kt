/*
 * Declares getters for the device ROM version and serial number, both returning non-null strings.
 */
package com.velsario.iksdk.device.deviceinformation.domain

interface DeviceInfoManager {
    fun getDeviceROMVersion(): String
    fun getDeviceSerialNo(): String
}
