package ik.emerge.velsario.location

import ik.emerge.velsario.servicescommon.location.data.Location
import kotlinx.coroutines.flow.Flow

interface LocationPreferences {
    suspend fun updateLocation(location: Location): Location
    /**
     * Emits null when no location is stored.
     */
    val currentLocation: Flow<Location?>
    suspend fun clear(): Location?
}
