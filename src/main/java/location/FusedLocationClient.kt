package location

import app.geo.Coordinates

/**
 * The device's location source: initHandler prepares the calling thread, startLocationUpdates
 * reports fixes there until stopLocationUpdates, and fixes less accurate than accuracyMeters are
 * not wanted.
 */
interface FusedLocationClient {
    fun getAccuracyMeters(): Float

    fun setAccuracyMeters(accuracy: Float)

    fun startLocationUpdates(interval: Long, onLocation: (c: Coordinates) -> Unit)

    fun stopLocationUpdates()

    fun initHandler()

    suspend fun getLastLocation(): Coordinates
}
