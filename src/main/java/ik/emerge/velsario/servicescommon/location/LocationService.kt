package ik.emerge.velsario.servicescommon.location

import ik.emerge.velsario.servicescommon.location.data.Location

/**
 * Common abstraction for getting the last location of the phone
 */
interface LocationService {
    /**
     * Sets up the location service for the app to use
     */
    fun setup()

    /**
     * Gets the last known location of the device
     */
    suspend fun getLastLocation(): Location

    /**
     * Minimum GPS accuracy
     */
    var minimumAccuracy: Float

    /**
     * @param location gives current location
     * trigger callback with updates of last and current location
     */
    fun startUpdates(duration: Long = 5000, location: (Location) -> Unit)

    /**
     * Stops the location service from requesting location updates
     */
    fun stopUpdates()
}
