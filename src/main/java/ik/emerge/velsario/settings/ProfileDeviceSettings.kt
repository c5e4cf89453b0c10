package ik.emerge.velsario.settings

import ik.emerge.velsario.settings.data.DeviceSettings
import kotlinx.coroutines.flow.Flow

//ProfileDeviceSettings.kt
interface ProfileDeviceSettings {
    /**
     * Gets the device settings
     */
    val deviceSettings: DeviceSettings

    /**
     * Gets the device settings as a flow
     */
    val deviceSettingsAsync: Flow<DeviceSettings>

    /**
     * Updates the Reference preference value
     */
    suspend fun updateRefPref(reference: Boolean): DeviceSettings

    /**
     * Update the Vat preference value
     */
    suspend fun updateVatPref(vat: Boolean): DeviceSettings

    /**
     * Updates the Vat and Reference preference values
     */
    suspend fun updateDeviceSettingsPrefs(vat: Boolean, reference: Boolean): DeviceSettings

    /**
     * Clear devices settings
     */
    suspend fun clear(): DeviceSettings
}
