/*
 * Builds the device-settings Preferences DataStore and wraps it in DefaultProfileDeviceSettings.
 * The store from providesDeviceSettingsDataStore is what callers must pass to
 * providesDeviceSettings.
 */
package ik.emerge.velsario.settings.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import ik.emerge.velsario.settings.DefaultProfileDeviceSettings
import ik.emerge.velsario.settings.ProfileDeviceSettings
import kotlinx.coroutines.CoroutineScope
import app.strings2.StringTable

object SettingsPreferenceModule {
    /**
     * The DataStore does its work in the given scope. Its file name comes from the string table
     * and is resolved only when the store first needs the file.
     */
    fun providesDeviceSettingsDataStore(
        context: Context,
        scope: CoroutineScope
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            scope = scope,
            produceFile = { context.preferencesDataStoreFile(StringTable.decode(24252)) },
        )

    fun providesDeviceSettings(
        dataStore: DataStore<Preferences>
    ): ProfileDeviceSettings = DefaultProfileDeviceSettings(dataStore)
}
