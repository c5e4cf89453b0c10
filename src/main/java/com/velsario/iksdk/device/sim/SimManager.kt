package com.velsario.iksdk.device.sim

import com.velsario.iksdk.device.sim.apn.data.APNCheckState
import com.velsario.iksdk.device.sim.data.SimDetails

/**
 * Interface for managing SIM cards.
 *
 * This interface provides methods to retrieve SIM information and to configure SIM cards.
 */
interface SimManager {

    /**
     * Gets the details of the active SIM card.
     *
     * @return Result containing the SIM details or an error if the SIM cannot be retrieved
     */
    suspend fun getActiveSim(): Result<SimDetails>

    /**
     * Gets the SIM details for a specific SIM slot.
     *
     * @param slot The SIM slot number
     * @return Result containing the SIM details or an error if the SIM cannot be retrieved
     */
    suspend fun getSimBySlot(slot: Int): Result<SimDetails>

    /**
     * Configures the SIM.
     *
     * @return Result containing a Pair of APNCheckState and SimDetails, or an error if configuration fails
     */
    suspend fun configure(): Result<Pair<APNCheckState, SimDetails>>

    /**
     * Configures a specific SIM slot.
     *
     * @param slot The SIM slot to configure
     * @return Result containing a Pair of APNCheckState and SimDetails, or an error if configuration fails
     */
    suspend fun configure(slot: Int): Result<Pair<APNCheckState, SimDetails>>

    /**
     * Gets the default data SIM slot index.
     *
     * @return The index of the default data SIM slot
     */
    suspend fun getDefaultDataSlotIndex(): Int
}
