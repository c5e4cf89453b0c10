/*
 * Treats the network capability as always supported, and as enabled only when the active network
 * offers internet and, from Android Q, is validated.
 */
package com.velsario.iksdk.device.capabilities.monitor

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.strings2.StringTable

class NetworkCapabilityMonitor(private val context: Context) : CapabilityMonitor {

    override fun showSettings() {
        val wifiSettings = Intent(StringTable.get(29616))
        context.startActivity(wifiSettings)
    }

    /**
     * No check is made, so every device counts as supported.
     */
    override fun isSupported(): Boolean =
        true

    override fun isEnabled(): Boolean {
        val manager = context.getSystemService(StringTable.get(29614)) as ConnectivityManager

        // With no active network, or no capabilities for it, the check ends as disabled.
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false

        val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Validation is only checked from Android Q onwards
        val isValidated = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            // Below Q this is forced to true, so hasInternet alone decides the result.
            true
        }
        return hasInternet && isValidated
    }
}
