/*
 * Links one capability through the mediator's data source and turns the outcome into a capability
 * state instead of throwing.
 */
package com.velsario.iksdk.device.capabilities.domain

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.device.Availability
import com.velsario.iksdk.device.capabilities.CapabilityState
import com.velsario.iksdk.device.capabilities.DeviceCapabilitiesMediator
import com.velsario.iksdk.device.capabilities.ext.MediatorNotAvailableError

class LinkCapabilityUseCase(private val mediator: DeviceCapabilitiesMediator) {

    suspend operator fun invoke(capability: Capability): CapabilityState {
        // A missing data source becomes an error state that carries a new
        // MediatorNotAvailableError, so callers never get an exception for it.
        val dataSource = mediator.datasource ?: return CapabilityState(
            capability = capability,
            availability = Resource.error(MediatorNotAvailableError(), Availability.Unavailable.Error(MediatorNotAvailableError()))
        )

        return try {
            // The data source is called to get the object whose linkDevice runs here.
            with(dataSource()) {
                linkDevice(capability)
            }
            CapabilityState(
                capability = capability,
                availability = Resource.success(Availability.Available),
            )
        } catch (e: Exception) {
            // Any Exception from getting the source or from linking becomes the error, and the
            // same exception is wrapped in Unavailable.Error.
            CapabilityState(
                capability = capability,
                availability = Resource.error(e, Availability.Unavailable.Error(e))
            )
        }
    }
}
