package ik.emerge.velsario.settings.data

//DeviceSettings.kt
data class DeviceSettings(
    val vat: Boolean = false,
    val reference: Boolean = false
)
