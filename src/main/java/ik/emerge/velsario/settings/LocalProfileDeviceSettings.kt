package ik.emerge.velsario.settings

import app.strings2.StringTable

//LocalProfileDeviceSettings.kt

@JvmField
val DEVICE_SETTINGS_PREF: String? = null

/**
 * These constants remain null until keysLoaded runs during file initialization.
 */
@JvmField
val REFERENCE_KEY: String? = null

@JvmField
val VAT_KEY: String? = null

// Fills the key constants above from the string table of this file's class.
private val keysLoaded = StringTable.a(Class.forName("ik.emerge.velsario.settings.LocalProfileDeviceSettingsKt"), 2215)
