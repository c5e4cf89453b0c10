package com.velsario.iksdk.device.capabilities.monitor.receivers

import android.content.Context

import com.velsario.iksdk.core.capabilities.Capability

/**
 * An interface that defines methods for managing broadcast receivers and their associated capabilities.
 * This interface allows for dynamic registration, unregistration, and toggling of capabilities
 * in response to system events such as changes in Bluetooth, network, or NFC states.
 */
interface BroadcastReceiverManager {

    /**
     * Registers a broadcast receiver for a specific capability.
     * @param context The application context used for registering the receiver.
     * @param capability The capability for which the receiver should be registered.
     */
    fun register(context: Context, capability: Capability)

    /**
     * Unregisters all previously registered broadcast receivers.
     * @param context The application context used for unregistering the receivers.
     */
    fun unregisterAll(context: Context)

    /**
     * Toggles the state of one or more capabilities based on the given [enabled] status.
     * This method is typically called by broadcast receivers when a system state changes.
     * @param enabled The new state of the capabilities (true for enabled, false for disabled).
     * @param capabilities An array of capabilities to be toggled.
     */
    fun toggle(enabled: Boolean, capabilities: Array<Capability>)

}
