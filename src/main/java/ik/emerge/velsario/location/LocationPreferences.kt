/*
 * Stores a location and exposes it as a Flow; updating and clearing return nullable coordinates.
 */
package ik.emerge.velsario.location

import app.geo.Coordinates
import kotlinx.coroutines.flow.Flow

interface LocationPreferences {
    suspend fun updateLocation(location: Coordinates): Coordinates?
    fun getCurrentLocation(): Flow<Coordinates?>
    suspend fun clear(): Coordinates?
}
