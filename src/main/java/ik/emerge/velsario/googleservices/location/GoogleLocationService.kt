/*
 * Delivers device locations from a fused location provider client through the FusedLocationClient
 * interface. initHandler must run first on the thread that will receive updates, because it
 * prepares that thread's Looper and builds the Handler. startLocationUpdates then registers an
 * adapter callback on that looper and blocks in Looper.loop until stopLocationUpdates removes the
 * callback and quits the looper. getLastLocation suspends until the last known fix arrives.
 */
package ik.emerge.velsario.googleservices.location

import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import app.geo.Coordinates
import kotlinx.coroutines.android.asCoroutineDispatcher
import location.FusedLocationClient
import kotlinx.coroutines.tasks.await

class GoogleLocationService(
    private val fusedClient: FusedLocationProviderClient,
    private val locationRequest: LocationRequest
) : FusedLocationClient {


    /**
     * Set by startLocationUpdates, so calling stopLocationUpdates first throws because this
     * lateinit field is still unset.
     */
    private lateinit var callback: LocationCallbackAdapter
    private var accuracy = 100f
    private lateinit var handler: Handler

    override fun getAccuracyMeters(): Float {
        return accuracy
    }

    override fun setAccuracyMeters(accuracy: Float) {
        this.accuracy = accuracy
    }

    override fun startLocationUpdates(
        interval: Long,
        onLocation: (c: Coordinates) -> Unit
    ) {
        callback = LocationCallbackAdapter(onLocation)
        fusedClient.requestLocationUpdates(
            locationRequest,
            callback,
            handler.looper
        )
        // Blocks this thread while it runs queued callbacks, so this call returns only after
        // stopLocationUpdates quits the looper.
        Looper.loop()
    }

    override fun stopLocationUpdates() {
        fusedClient.removeLocationUpdates(callback)
        handler.looper.quit()
    }

    override fun initHandler() {
        // Looper.prepare throws if this thread already has a looper, so this must run only once
        // per thread.
        Looper.prepare()
        handler = Handler(Looper.myLooper()!!)
        // the returned dispatcher is not kept
        handler.asCoroutineDispatcher()
    }

    override suspend fun getLastLocation(): Coordinates {
        val location = fusedClient.lastLocation.await()
        // A null last location yields Coordinates with all three fields null.
        return Coordinates(latitudeValue = location?.latitude, longitudeValue = location?.longitude, accuracyMeters = location?.accuracy)
    }

    class LocationCallbackAdapter(private val onLocation: (c: Coordinates) -> Unit) :
        LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.locations.forEach {
                val position = Coordinates(it.latitude, it.longitude, it.accuracy)
                onLocation(position)
            }
        }
    }

}
