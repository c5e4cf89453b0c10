/*
 * Reads the SIMs in slots 0 and 1 and returns those found. It fails with SimCardNotFound only when
 * neither slot yields one.
 */
package com.velsario.iksdk.device.sim.domain.usecase

import com.velsario.iksdk.device.sim.SimManager
import com.velsario.iksdk.device.sim.data.SimInfo
import com.velsario.iksdk.device.sim.data.error.SimError
import com.velsario.iksdk.device.sim.data.toSimInfo

internal class GetAllSimsUseCase(
    private val manager: SimManager
) {
    suspend operator fun invoke(): Result<List<SimInfo?>> {
        // getOrNull turns a failed slot lookup into null, so one empty slot does not fail the
        // whole call.
        val simInfo = manager.getSimBySlot(0).getOrNull()?.toSimInfo()
        val simInfo2 = manager.getSimBySlot(1).getOrNull()?.toSimInfo()
        return listOf(
            simInfo,
            simInfo2
        ).filterNotNull().let { simInfo ->
            if (simInfo.isNotEmpty()) {
                Result.success(simInfo)
            } else {
                // Example: if slot 0 is empty and slot 1 is present, the call returns a one-item
                // list. Only both slots empty reaches this branch.
                Result.failure(SimError.SimCardNotFound())
            }
        }
    }
}
