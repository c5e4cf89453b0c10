/*
 * Builds the location objects by hand. A preferences DataStore backs LocalLocationPreferences,
 * which, together with a LocationProvider and a Logger, forms the LocationRepository. The provider
 * combines the fused location client, a Timer and a DispatcherProvider. Because each function
 * takes the previous one's output, callers must build the DataStore, then the preferences, then
 * the repository.
 */
package ik.emerge.velsario.location.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.log.Logger
import ik.emerge.velsario.location.DefaultLocationDataSource
import ik.emerge.velsario.location.LocalLocationPreferences
import ik.emerge.velsario.location.LocationProvider
import ik.emerge.velsario.location.LocationRepository
import ik.emerge.velsario.location.LocationRepository2
import ik.emerge.velsario.servicescommon.timer.CountDownTimerImpl
import ik.emerge.velsario.servicescommon.timer.Timer
import location.FusedLocationClient
import kotlinx.coroutines.CoroutineScope
import app.strings2.StringTable

object LocationPreferenceModule {
    fun provideLocationRepository(
        locationProvider: LocationProvider,
        locationLocalPrefs: LocationRepository2,
        logger: Logger
    ): LocationRepository {
        return LocationRepository(
                locationProvider,
                locationLocalPrefs,
                logger
        )
    }

    /**
     * The concrete preferences class is returned as LocationRepository2, so the repository sees
     * only that interface.
     */
    fun provideLocalLocationPreferences(dataStore: DataStore<Preferences>): LocationRepository2 = LocalLocationPreferences(dataStore)

    /**
     * DataStore does not allow two active instances for the same file in one process, so the
     * caller should keep a single result of this function.
     */
    fun providesLocationPreferencesDataStore(
            context: Context,
            scope: CoroutineScope
    ): DataStore<Preferences> {
        // The DataStore runs its work in the given scope and stops when that scope is cancelled;
        // produceFile is called lazily and takes the file name from the string table.
        return PreferenceDataStoreFactory.create(
                scope = scope,
                produceFile = {
                    context.preferencesDataStoreFile(
                            name = StringTable.a(46159)
                    )
                }
        )
    }

    /**
     * The fused client, timer and dispatchers are handed through unchanged, so the data source
     * shares whatever instances the caller passes.
     */
    fun createLocationDataSource(
            fusedLocationClient: FusedLocationClient,
            timer: Timer,
            dispatcherProvider: DispatcherProvider
    ): LocationProvider {
        return DefaultLocationDataSource(
                fusedLocationClient = fusedLocationClient,
                timer = timer,
                dispatcherProvider = dispatcherProvider
        )
    }

    /**
     * Every call returns a new timer; nothing is cached or shared between callers.
     */
    fun provideTimer(): Timer{
        return CountDownTimerImpl()
    }

}
