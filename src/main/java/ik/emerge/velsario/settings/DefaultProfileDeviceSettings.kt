/*
 * Keeps two boolean device flags, VAT and reference, in a Preferences DataStore and exposes them
 * as DeviceSettings and, through ProfileSettingsRepository, as SettingsState. Each update converts
 * the snapshot that dataStore.edit returns, so callers get the written values without a second
 * read. Reads come either as a blocking one-shot snapshot or as a Flow that follows every change,
 * both falling back to a default DeviceSettings on IOException.
 */
package ik.emerge.velsario.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.connector.AppPreferences
import ik.emerge.velsario.settings.data.DeviceSettings
import ik.emerge.velsario.settings.data.toDeviceSettings
import app.strings2.StringTable
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class DefaultProfileDeviceSettings(
    private val dataStore: DataStore<Preferences>
) : ProfileDeviceSettings, ProfileSettingsRepository {

    object PreferenceKeys {
        val vatKey = booleanPreferencesKey(StringTable.lookup(42753))
        val refKey = booleanPreferencesKey(StringTable.lookup(42754))
    }

    override suspend fun clear(): DeviceSettings {
        // Removes every key, so the result is what toDeviceSettings builds from empty preferences.
        return loadSettings(dataStore.edit { it.clear() })
    }

    override suspend fun updateRefPref(value: Boolean): DeviceSettings {
        return loadSettings(dataStore.edit { it[PreferenceKeys.refKey] = value })
    }

    /**
     * Both keys are written in one edit transaction, so observers never see one flag changed
     * without the other.
     */
    override suspend fun updateDeviceSettingsPrefs(vat: Boolean, ref: Boolean): DeviceSettings {
        return loadSettings(dataStore.edit {
            it[PreferenceKeys.vatKey] = vat
            it[PreferenceKeys.refKey] = ref
        })
    }

    override val deviceSettings: DeviceSettings get() {
        return try {
            // Blocks the calling thread until the first stored snapshot is read. A read failure
            // yields a default DeviceSettings instead of throwing.
            runBlocking {
                loadSettings(dataStore.data.first())
            }
        } catch (_: IOException) {
            DeviceSettings()
        }
    }

    override suspend fun updateVatPref(value: Boolean): DeviceSettings {
        return loadSettings(dataStore.edit { it[PreferenceKeys.vatKey] = value })
    }

    /**
     * Emits a DeviceSettings for every stored snapshot; an absent VAT key falls back to
     * AppPreferences.isVatEnabledByDefault() and an absent reference key to false.
     */
    override val deviceSettingsAsync: Flow<DeviceSettings> get() = flow {
        try {
            var first = true
            dataStore.data.takeIf { first }?.collect { prefs ->
                emit(
                    DeviceSettings(
                        vat = prefs[PreferenceKeys.vatKey] ?: AppPreferences.isVatEnabledByDefault(),
                        reference = prefs[PreferenceKeys.refKey] ?: false
                    )
                )
                first = false
            }
        } catch (_: IOException) {
            emit(DeviceSettings())
        }
    }

    // The same two flags as ProfileSettingsRepository reads them: enabled = VAT, visible = reference.
    override fun getCurrentSettings() = deviceSettings.toState()
    override fun observeSettings() = deviceSettingsAsync.map { it.toState() }
    /**
     * Takes only the first emission, so after a store error it returns the default from the catch
     * branch.
     */
    override suspend fun loadSettings() = deviceSettingsAsync.first().toState()
    override suspend fun updateSetting(enabled: Boolean) = updateVatPref(enabled).toState()
    override suspend fun updateSettings(enabled: Boolean, visible: Boolean) = updateDeviceSettingsPrefs(enabled, visible).toState()
    /**
     * Only the returned state carries the new locked value; nothing is written to the DataStore.
     */
    override suspend fun setDeviceLockEnabled(enabled: Boolean) = loadSettings().copy(locked = enabled)
}

private fun DeviceSettings.toState() = app.settings2.SettingsState(enabled = vat, visible = reference)

/**
 * Member calls that pass Preferences resolve here, because the class's own loadSettings() takes no
 * parameters.
 */
private fun loadSettings(prefs: Preferences) = prefs.toDeviceSettings()
