/*
 * Builds Coordinates from a DataStore Preferences snapshot; a key that is absent reads as null for
 * its field, since Preferences.get returns null when a key is missing.
 */
package app.location

import androidx.datastore.preferences.core.Preferences
import app.geo.Coordinates
import ik.emerge.velsario.location.LocalLocationPreferences

internal fun createLocationPreferences(it: Preferences) = Coordinates(
    latitudeValue = it[LocalLocationPreferences.Keys.latitudeKey],
    longitudeValue = it[LocalLocationPreferences.Keys.longitudeKey],
    accuracyMeters = it[LocalLocationPreferences.Keys.accuracyKey],
)
