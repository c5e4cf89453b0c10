/*
 * Lets callers fetch a device factory by capability, get the default one, or get all of them;
 * single lookups may return null.
 */
package com.velsario.iksdk.device

import com.velsario.iksdk.core.DeviceFactory
import com.velsario.iksdk.core.capabilities.Capability

interface DeviceFactoryDataSource {
    fun getDeviceFactory(capability: Capability): DeviceFactory?

    fun getDeviceFactory(): DeviceFactory?

    fun getDeviceFactories(): Array<DeviceFactory>
}
