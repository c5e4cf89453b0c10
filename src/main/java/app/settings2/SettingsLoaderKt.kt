/*
 * Reads two boolean preferences, keyed by StringTable names, into a SettingsState; missing keys
 * give false and locked is always false.
 */
package app.settings2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import app.strings2.StringTable

fun Preferences.loadSettings(): SettingsState = SettingsState(
    enabled = this[booleanPreferencesKey(StringTable.get(48557))] ?: false,
    visible = this[booleanPreferencesKey(StringTable.get(48558))] ?: false,
    locked = false
)
