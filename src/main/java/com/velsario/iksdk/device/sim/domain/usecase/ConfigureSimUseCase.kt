/*
 * Follows the same recover-then-map flow as the current-SIM use case, but configures the SIM in a
 * given slot. Configuration failures become an APNCheckState paired with a null SIM.
 */
package com.velsario.iksdk.device.sim.domain.usecase

import com.velsario.iksdk.device.sim.apn.data.APNCheckState
import com.velsario.iksdk.device.sim.data.SimInfo
import com.velsario.iksdk.device.sim.data.error.SimError
import com.velsario.iksdk.device.sim.data.error.mapToApnCheckState
import com.velsario.iksdk.device.sim.data.toSimInfo
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils

internal class ConfigureSimUseCase(
    private val simConfigurationUtils: SimConfigurationUtils
) {
    suspend operator fun invoke(
        simSlot: Int,
        canOverrideCheckWindow: Boolean = false
    ): Result<Pair<APNCheckState, SimInfo?>> {
        // On success the SIM is converted with toSimInfo. On failure, SimError keeps its mapped
        // state, while other errors fall back to Failed with SimApnUnknownError.
        return simConfigurationUtils.configureSimIfWithinWindow(simSlot, canOverrideCheckWindow).recover { throwable ->
            when (throwable) {
                is SimError -> throwable.mapToApnCheckState()
                else -> APNCheckState.Failed(SimError.SimApnUnknownError())
            } to null
        }.map { (status, sim) ->
            status to sim?.toSimInfo()
        }
    }
}
