/*
 * Whether the VAT and reference feature flags are on; both default false.
 */
package ik.emerge.velsario.settings.data

data class DeviceSettingsFeatureFlags(
    val vatFeatureFlagEnabled: Boolean = false,
    val refFeatureFlagEnabled: Boolean = false
)
