/*
 * Contract to check a feature's support and enabled state and to open its settings.
 */
package com.velsario.iksdk.device.capabilities.monitor

interface CapabilityMonitor {

    fun showSettings()

    fun isSupported(): Boolean
    fun isEnabled(): Boolean
}
