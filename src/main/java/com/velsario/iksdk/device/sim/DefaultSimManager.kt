package com.velsario.iksdk.device.sim

import com.velsario.iksdk.device.sim.apn.data.APNCheckState
import com.velsario.iksdk.device.sim.data.SimDetails
import com.velsario.iksdk.device.sim.data.error.SimError

import app.strings2.StringTable

/**
 * Default implementation of [SimManager] that provides placeholder behavior.
 *
 * All SIM operations return failure results with [SimError.SimSdkNotImplemented].
 */
class DefaultSimManager : SimManager {

    /**
     * Gets the details of the active SIM card.
     *
     * @return Result indicating that the operation is not implemented
     */
    override suspend fun getActiveSim(): Result<SimDetails> = Result.failure(
        SimError.SimSdkNotImplemented(StringTable.get(4075))
    )

    /**
     * Gets the SIM details for a specific SIM slot.
     *
     * @param slot The SIM slot number
     * @return Result indicating that the operation is not implemented
     */
    override suspend fun getSimBySlot(slot: Int): Result<SimDetails> = Result.failure(
        SimError.SimSdkNotImplemented(StringTable.get(4076))
    )

    /**
     * Configures the SIM.
     *
     * @return Result indicating that the operation is not implemented
     */
    override suspend fun configure(): Result<Pair<APNCheckState, SimDetails>> = Result.failure(
        SimError.SimSdkNotImplemented(StringTable.get(4073))
    )

    /**
     * Configures a specific SIM slot.
     *
     * @param slot The SIM slot to configure
     * @return Result indicating that the operation is not implemented
     */
    override suspend fun configure(slot: Int): Result<Pair<APNCheckState, SimDetails>> = Result.failure(
        SimError.SimSdkNotImplemented(StringTable.get(4074))
    )

    /**
     * Gets the default data SIM slot index.
     *
     * @return Always 0
     */
    override suspend fun getDefaultDataSlotIndex(): Int = 0
}
