package ik.emerge.velsario.location

import com.velsario.iksdk.core.ext.DispatcherProvider
import ik.emerge.velsario.servicescommon.io.LocationNotFoundException
import ik.emerge.velsario.servicescommon.timer.Timer
import location.FusedLocationClient
import app.geo.Coordinates
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Default implementation of [LocationProvider].
 * @param fusedLocationClient Fused location client for location retrieval.
 * @param timer Timer to set location retrieval period of time.
 * @param dispatcherProvider Provider of coroutine dispatchers.
 */
class DefaultLocationDataSource(
    private val fusedLocationClient: FusedLocationClient,
    private val timer: Timer,
    private val dispatcherProvider: DispatcherProvider
) : LocationProvider {

    /**
     * Emits the first update more accurate than requiredAccuracy(), or the latest update when the
     * timer ends, then closes.
     */
    override fun getCurrentLocation(locationTimeout: Long): Flow<Coordinates?> = callbackFlow {
        // Kept so the timer can emit the latest fix even if it never met the accuracy threshold;
        // stays null if no update came.
        var lastLocation: Coordinates? = null

        fusedLocationClient.initHandler()
        try {
            // startLocationUpdates runs this thread's looper until stopLocationUpdates, so the timer
            // starts first, on that looper.
            timer.start(
                millisInFuture = locationTimeout,
                onFinish = {
                    fusedLocationClient.stopLocationUpdates()
                    trySend(lastLocation)

                    channel.close()
                }
            )

            fusedLocationClient.startLocationUpdates(
                interval = 1000, // the location request's interval
                onLocation = { location ->
                    lastLocation = location
                    if (location.accuracyMeters != null &&
                        location.accuracyMeters!! < fusedLocationClient.getAccuracyMeters()
                    ) {
                        trySend(location)

                        fusedLocationClient.stopLocationUpdates()
                        channel.close()
                    }
                }
            )
        } catch (e: Exception) {
            fusedLocationClient.stopLocationUpdates()
            trySend(null)
        }

        // Holds the flow open until a callback closes it or the collector cancels; cancelling the
        // timer stops a later emission.
        awaitClose { timer.cancel() }
    }.flowOn(dispatcherProvider.io)

    override suspend fun getLastKnowLocation(): Coordinates? = try {
        fusedLocationClient.getLastLocation()
    } catch (e: Exception) {
        // Any client failure surfaces as LocationNotFoundException, keeping the original as cause.
        throw LocationNotFoundException(errorCause = e)
    }
}
