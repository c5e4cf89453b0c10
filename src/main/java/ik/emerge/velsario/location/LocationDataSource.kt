/*
 * Supplies coordinates once as a last known location, or as a Flow of current locations whose
 * duration defaults to 5000.
 */
package ik.emerge.velsario.location

import ik.emerge.velsario.servicescommon.io.LocationNotFoundException
import app.geo.Coordinates
import kotlinx.coroutines.flow.Flow

interface LocationDataSource {
    @Throws(LocationNotFoundException::class)
    suspend fun getLastKnowLocation(): Coordinates?
    fun getCurrentLocation(duration: Long = 5000): Flow<Coordinates?>
}
