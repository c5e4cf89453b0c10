/*
 * Gets the active SIM from SimManager as a Result of SimInfo.
 */
package com.velsario.iksdk.device.sim.domain.usecase

import com.velsario.iksdk.device.sim.SimManager
import com.velsario.iksdk.device.sim.data.SimInfo
import com.velsario.iksdk.device.sim.data.toSimInfo

public class GetCurrentSimUseCase internal constructor(
    private val manager: SimManager,
) {
    /**
     * Success maps SimInfo through toSimInfo, and failure is rebuilt with the same throwable.
     */
    public suspend operator fun invoke(): Result<SimInfo> = manager.getActiveSim().fold(
        onSuccess = { Result.success(it.toSimInfo()) },
        onFailure = { Result.failure(it) },
    )
}
