/*
 * Gets a location from a live provider and falls back to the stored copy when the provider has
 * none. It also saves fresh readings through LocationRepository2, and most failures are logged
 * instead of thrown.
 */
package ik.emerge.velsario.location

import app.geo.Coordinates
import app.strings2.StringTable
import com.velsario.iksdk.core.log.Logger
import ik.emerge.velsario.servicescommon.io.LocationNotFoundException
import kotlinx.coroutines.flow.first

class LocationRepository(
    private val lastKnownSource: LocationProvider,
    private val preferences: LocationRepository2,
    private val logger: Logger,
) {

    suspend fun getLastKnownLocation(): Coordinates? {
       try {
            // The stored location is used both when the provider returns null and when it throws
            // LocationNotFoundException.
            return lastKnownSource.getLastKnowLocation() ?: preferences
                .getCurrentLocation().first()
        } catch (_: LocationNotFoundException) {
            // This fallback runs outside the try, so a failure here reaches the caller instead of
            // being logged.
            return preferences.getCurrentLocation().first()
        } catch (exception: Exception) {
           logger.error(StringTable.get(8974), exception)
            return null
        }
    }

    suspend fun updateBackgroundLocation() {
        try {
            lastKnownSource.getCurrentLocation().first()?.let {
                preferences.updateLocation(it)
            }
        } catch (_: LocationNotFoundException) {
            // If no current fix exists, the last known location is written back, and that may be
            // the stored value itself.
            getLastKnownLocation()?.let { preferences.updateLocation(it) }
        } catch (exception: Exception) {
            logger.error(StringTable.get(8976), exception)
        }
    }

}
