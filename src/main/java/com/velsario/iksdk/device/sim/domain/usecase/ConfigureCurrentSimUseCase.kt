/*
 * Configures the current SIM through SimConfigurationUtils and turns any failure it reports into a
 * successful result. That result pairs an APNCheckState with a null SIM, so callers read the
 * outcome from the state rather than from Result.isFailure.
 */
package com.velsario.iksdk.device.sim.domain.usecase

import com.velsario.iksdk.device.sim.apn.data.APNCheckState
import com.velsario.iksdk.device.sim.data.SimInfo
import com.velsario.iksdk.device.sim.data.error.SimError
import com.velsario.iksdk.device.sim.data.error.mapToApnCheckState
import com.velsario.iksdk.device.sim.data.toSimInfo
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils

class ConfigureCurrentSimUseCase(
    private val simConfigurationUtils: SimConfigurationUtils
) {
    suspend operator fun invoke(
        canOverrideCheckWindow: Boolean = false
    ): Result<Pair<APNCheckState, SimInfo?>> {
        // A SimError maps to its own APNCheckState, and any other throwable becomes Failed with
        // SimApnUnknownError. recover runs before map, so a recovered null SIM passes through map
        // unchanged.
        return simConfigurationUtils.configureSimIfWithinWindow(canOverrideCheckWindow)
            .recover { throwable ->
                when (throwable) {
                    is SimError -> throwable.mapToApnCheckState()
                    else -> APNCheckState.Failed(SimError.SimApnUnknownError())
                } to null
            }
            .map { (status, sim) ->
                status to sim?.toSimInfo()
            }
    }
}
