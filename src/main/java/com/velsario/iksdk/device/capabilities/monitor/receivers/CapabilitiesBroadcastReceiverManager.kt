package com.velsario.iksdk.device.capabilities.monitor.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.util.Log

import com.velsario.iksdk.core.capabilities.Capability

import app.strings2.StringTable

/**
 * Manages broadcast receivers for different types of capabilities and reports changes in their state using a callback function.
 *
 * @property onCapabilitiesChanged A callback function to be invoked when the state of capabilities changes.
 */
class CapabilitiesBroadcastReceiverManager(
    private val onCapabilitiesChanged: (Boolean, Array<Capability>) -> Unit
) : BroadcastReceiverManager {

    /**
     * This holds the receiver instances that registered without throwing. CASH_PAYMENT and
     * OEM_PAYMENT share networkReceiver, so the second of them is skipped here.
     */
    private val registeredReceivers = mutableSetOf<BroadcastReceiver>()
    private val bluetoothReceiver = BluetoothReceiver(this, arrayOf(Capability.BLUETOOTH_PAYMENT))
    private val networkReceiver = NetworkReceiver(this, arrayOf(Capability.CASH_PAYMENT, Capability.OEM_PAYMENT))
    private val nfcReceiver = ContactlessReceiver(this, arrayOf(Capability.TOP_PAYMENT))

    /**
     * Returns the corresponding broadcast receiver for the given capability.
     *
     * @param capability The capability for which to get the broadcast receiver.
     * @return The broadcast receiver associated with the capability, or null if no receiver exists.
     */
    private fun getReceiver(capability: Capability): BroadcastReceiver? {
        // Each capability maps to one fixed instance, so checking membership in
        // registeredReceivers finds a receiver that is already registered.
        return when (capability) {
            Capability.BLUETOOTH_PAYMENT -> bluetoothReceiver
            Capability.CASH_PAYMENT, Capability.OEM_PAYMENT -> networkReceiver
            Capability.TOP_PAYMENT -> nfcReceiver
            else -> null
        }
    }

    /**
     * Returns the IntentFilter for the given capability.
     *
     * This IntentFilter is used to register the corresponding BroadcastReceiver.
     *
     * @param capability The capability for which to get the IntentFilter.
     * @return The IntentFilter for the capability, or null if no filter exists.
     */
    private fun getReceiverIntentFilter(capability: Capability): IntentFilter? {
        return when (capability) {
            Capability.BLUETOOTH_PAYMENT -> IntentFilter(StringTable.get(13025))
            Capability.CASH_PAYMENT, Capability.OEM_PAYMENT -> IntentFilter(StringTable.get(13024))
            Capability.TOP_PAYMENT -> IntentFilter(StringTable.get(13023))
            else -> null
        }
    }

    /**
     * Registers the broadcast receiver for the given capability in the provided context.
     *
     * This method checks if a receiver has already been registered for the capability. If not, it retrieves the receiver
     * and its associated IntentFilter and registers it in the given context. It also handles any exceptions during registration.
     *
     * @param context The context in which to register the broadcast receiver.
     * @param capability The capability for which to register the receiver.
     */
    override fun register(context: Context, capability: Capability) {
        Log.d(StringTable.get(13030), "${StringTable.get(13029)}$capability")

        // A capability with no receiver is ignored without logging a failure.
        val receiver = getReceiver(capability) ?: return
        if (receiver in registeredReceivers) return

        // A filter is still required for the network capabilities, although that branch never
        // passes it on.
        val intentFilter = getReceiverIntentFilter(capability) ?: return

        try {
            // The network receiver listens through a ConnectivityManager callback instead of
            // registerReceiver.
            if (receiver == networkReceiver) {
                networkReceiver.registerNetworkCallback(context)
            } else {
                context.registerReceiver(receiver, intentFilter)
            }

            // The receiver is added only after registration succeeds, so a receiver whose
            // registration failed is tried again on the next register call.
            registeredReceivers.add(receiver)
            Log.d(StringTable.get(13030), "${StringTable.get(13026)}$receiver")
        } catch (e: Exception) {
            Log.e(StringTable.get(13030), "${StringTable.get(13031)}$receiver", e)
        }
    }

    /**
     * Invoked when the state of a capability changes. This method will notify the registered callback.
     *
     * @param enabled The new state of the capability, true if enabled, false if disabled.
     * @param capabilities The capabilities whose state has changed.
     */
    override fun toggle(enabled: Boolean, capabilities: Array<Capability>) {
        Log.d(StringTable.get(13034), "${StringTable.get(13033)}$capabilities")

        capabilities.forEach {
            onCapabilitiesChanged(enabled, capabilities)
        }
    }

    /**
     * Unregisters all registered broadcast receivers.
     *
     * This method iterates through the registered receivers, unregisters them from the context,
     * and clears the set of registered receivers. It handles any exceptions during unregistration.
     *
     * @param context The context from which to unregister the broadcast receivers.
     */
    override fun unregisterAll(context: Context) {
        Log.d(StringTable.get(13037), StringTable.get(13036))

        // A failure on one receiver is logged, and the loop goes on to the rest.
        registeredReceivers.forEach { receiver ->
            try {
                if (receiver == networkReceiver) {
                    networkReceiver.unregisterNetworkCallback(context)
                } else {
                    context.unregisterReceiver(receiver)
                }
                Log.d(StringTable.get(13037), StringTable.get(13038) + receiver)
            } catch (e: Exception) {
                Log.e(StringTable.get(13037), "${StringTable.get(13039)}$receiver", e)
            }
        }

        // The set is cleared even when some unregistrations threw, so later register calls will
        // register every capability again.
        registeredReceivers.clear()
    }

    /**
     * This loads the string table when the class is initialised, before any instance exists, so
     * lookups made by register, toggle and unregisterAll have their entries.
     */
    companion object {
        init {
            StringTable.load(CapabilitiesBroadcastReceiverManager::class.java, 1341)
        }
    }
}
