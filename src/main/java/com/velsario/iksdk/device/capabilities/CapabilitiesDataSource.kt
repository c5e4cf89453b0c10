/*
 * Contract for a source that streams capability states, resolves one capability's availability
 * using a device factory, and links or unlinks a device for a capability.
 */
package com.velsario.iksdk.device.capabilities

import com.velsario.iksdk.core.DeviceFactory
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.device.Availability
import kotlinx.coroutines.flow.Flow

interface CapabilitiesDataSource {
    fun capabilities(): Flow<CapabilityState>

    suspend fun availability(capability: Capability, factory: DeviceFactory): Availability

    suspend fun linkDevice(capability: Capability)

    suspend fun unlinkDevice(capability: Capability)
}
