package com.velsario.iksdk.device.sim.data

/**
 * Represents the state of a SIM card.
 */
enum class SimState {
    /**
     * SIM is available and connected.
     */
    CONNECTED,

    /**
     * SIM is available and disconnected.
     */
    DISCONNECTED,

    /**
     * SIM state is unavailable.
     */
    UNAVAILABLE
}
