package ik.emerge.velsario.location

import com.velsario.iksdk.core.ext.DispatcherProvider
import ik.emerge.velsario.servicescommon.io.LocationNotFoundException
import ik.emerge.velsario.servicescommon.timer.Timer
import jl.FusedLocationClient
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

        fusedLocationClient.connect()
        try {
            fusedLocationClient.requestUpdate(
                onUpdate = { location ->
                    lastLocation = location
                    if (location.accuracyMeters != null &&
                        location.accuracyMeters!! < fusedLocationClient.requiredAccuracy()
                    ) {
                        trySend(location)

                        fusedLocationClient.disconnect()
                        channel.close()
                    }
                }
            )

            timer.start(
                onTimerEnd = {
                    fusedLocationClient.disconnect()
                    trySend(lastLocation)

                    channel.close()
                }
            )
        } catch (e: Exception) {
            fusedLocationClient.disconnect()
            trySend(null)
        }

        // Holds the flow open until a callback closes it or the collector cancels; cancelling the
        // timer stops a later emission.
        awaitClose { timer.cancel() }
    }.flowOn(dispatcherProvider.io)

    override suspend fun getLastKnowLocation(): Coordinates? = try {
        fusedLocationClient.lastLocation()
    } catch (e: Exception) {
        // Any client failure surfaces as LocationNotFoundException, keeping the original as cause.
        throw LocationNotFoundException(cause = e)
    }
}
