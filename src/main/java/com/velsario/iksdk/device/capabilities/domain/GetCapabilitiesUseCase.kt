/*
 * Exposes the capability-state flow of the mediator's current data source, and throws when no data
 * source is set.
 */
package com.velsario.iksdk.device.capabilities.domain

import com.velsario.iksdk.device.capabilities.CapabilityState
import com.velsario.iksdk.device.capabilities.DeviceCapabilitiesMediator
import com.velsario.iksdk.device.capabilities.ext.MediatorNotAvailableError
import kotlinx.coroutines.flow.Flow

class GetCapabilitiesUseCase(private val mediator: DeviceCapabilitiesMediator) {

    /**
     * Callers must catch this, because no empty flow is returned as a fallback.
     */
    @Throws(MediatorNotAvailableError::class)
    operator fun invoke(): Flow<CapabilityState> = mediator.datasource
        ?.invoke()
        ?.capabilities()
        ?: throw MediatorNotAvailableError()
}
