/*
 * Stores one location in a Preferences DataStore and reads it back as Coordinates. Writes and
 * clears both return the snapshot that DataStore hands back after the edit, passed through
 * createLocationPreferences. Reads take a single snapshot, and each of the three fields may be
 * null when nothing has been saved yet. Each update also copies latitude and longitude, as text,
 * into PersistentHelper.
 */
package ik.emerge.velsario.location

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import ik.emerge.velsario.helper.PersistentHelper.setLatitude
import ik.emerge.velsario.helper.PersistentHelper.setLongitude
import app.geo.Coordinates
import app.location.createLocationPreferences
import app.strings2.StringTable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.io.IOException

internal class LocalLocationPreferences(
    private val dataStore: DataStore<Preferences>
) : LocationRepository2 {

    override suspend fun clear(): Coordinates? {
        // edit returns the preferences as they stand after the lambda, so here that is an emptied
        // snapshot.
        val preferences = dataStore.edit { preferences ->
            preferences.clear()
        }
        return createLocationPreferences(preferences)
    }

    override fun getCurrentLocation(): Flow<Coordinates?> = flow {
        try {
            // first() takes only the current snapshot, so the flow emits once and ends and does
            // not track later edits.
            dataStore.data.first().let { preferences: Preferences ->
                val latitude = preferences[Keys.latitudeKey]
                val longitude = preferences[Keys.longitudeKey]
                val accuracy = preferences[Keys.accuracyKey]
                emit(
                    Coordinates(
                        latitudeValue = latitude,
                        longitudeValue = longitude,
                        accuracyMeters = accuracy
                    )
                )
            }

        } catch (ioException: IOException) {
            // Only IOException from reading becomes a null emission; any other exception reaches
            // the collector.
            emit(null)
        }
    }

    override suspend fun updateLocation(location: Coordinates): Coordinates? {
        // A null coordinate is stored as 0.0, and a null accuracy as 0.0F, because preference
        // values cannot be null.
        val preferences = dataStore.edit { preferences ->
            preferences[Keys.latitudeKey] = location.latitudeValue ?: 0.0
            // The text copy comes from toString on the raw nullable value, not from the defaulted
            // value written above.
            setLatitude(location.latitudeValue.toString())
            preferences[Keys.longitudeKey] = location.longitudeValue ?: 0.0
            setLongitude(location.longitudeValue.toString())
            preferences[Keys.accuracyKey] = location.accuracyMeters ?: 0.0F
        }

        return createLocationPreferences(preferences)
    }

    /**
     * The key names come from StringTable at runtime, so they depend on that table staying stable
     * across releases.
     */
    internal object Keys {
        val latitudeKey = doublePreferencesKey(name = StringTable.get(5491))
        val longitudeKey = doublePreferencesKey(name = StringTable.get(5492))
        val accuracyKey = floatPreferencesKey(StringTable.get(5493))
    }
}
