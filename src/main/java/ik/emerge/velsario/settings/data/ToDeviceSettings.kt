package ik.emerge.velsario.settings.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import app.strings2.StringTable

//ToDeviceSettings.kt
fun Preferences.toDeviceSettings() = DeviceSettings(
    vat = this[booleanPreferencesKey(StringTable.a(22922))] ?: false,
    reference = this[booleanPreferencesKey(StringTable.a(22923))] ?: false
)
