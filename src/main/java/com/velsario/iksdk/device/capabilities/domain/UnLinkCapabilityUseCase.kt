/*
 * Unlinks one capability through the mediator's data source and reports the result as a capability
 * state rather than as an exception.
 */
package com.velsario.iksdk.device.capabilities.domain

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.device.Availability
import com.velsario.iksdk.device.capabilities.CapabilityState
import com.velsario.iksdk.device.capabilities.DeviceCapabilitiesMediator
import com.velsario.iksdk.device.capabilities.ext.MediatorNotAvailableError
import app.strings2.StringTable

class UnLinkCapabilityUseCase(private val mediator: DeviceCapabilitiesMediator) {

    suspend operator fun invoke(capability: Capability): CapabilityState {

        // With no data source, this returns an error state holding a new MediatorNotAvailableError
        // instead of throwing.
        val dataSource = mediator.datasource ?: return CapabilityState(
            capability = capability,
            availability = Resource.error(MediatorNotAvailableError(), Availability.Unavailable.Error(MediatorNotAvailableError()))
        )

        return try {
            with(dataSource()) {
                unlinkDevice(capability)
            }
            // A successful unlink does not mean available: the state becomes NotConfigured, with a
            // message taken from the string table.
            CapabilityState(
                capability = capability,
                availability = Resource.success(Availability.Unavailable.NotConfigured(StringTable.get(72593))),
            )
        } catch (e: Exception) {
            // Exceptions from getting the source or from unlinking become the error of the
            // returned state.
            CapabilityState(
                capability = capability,
                availability = Resource.error(e, Availability.Unavailable.Error(e))
            )
        }
    }
}
