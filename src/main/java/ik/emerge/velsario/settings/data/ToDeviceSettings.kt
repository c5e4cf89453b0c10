package ik.emerge.velsario.settings.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import uykezdehe.Al

//ToDeviceSettings.kt
fun Preferences.toDeviceSettings() = DeviceSettings(
    vat = this[booleanPreferencesKey(Al.a(22922))] ?: false,
    reference = this[booleanPreferencesKey(Al.a(22923))] ?: false
)
