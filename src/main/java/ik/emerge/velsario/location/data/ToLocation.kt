/*
 * Builds a Location from stored preferences, reading latitude, longitude and accuracy by the keys
 * in LocalLocationPreferences.PreferenceKeys; a key with no stored value reads as null.
 */
package ik.emerge.velsario.location.data

import androidx.datastore.preferences.core.Preferences
import ik.emerge.velsario.location.LocalLocationPreferences
import ik.emerge.velsario.servicescommon.location.data.Location

internal fun Preferences.toLocation(): Location = Location(
    this[LocalLocationPreferences.PreferenceKeys.LATITUDE],
    this[LocalLocationPreferences.PreferenceKeys.LONGITUDE],
    this[LocalLocationPreferences.PreferenceKeys.ACCURACY]
)
