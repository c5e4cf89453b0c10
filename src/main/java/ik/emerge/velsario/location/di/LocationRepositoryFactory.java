/*
 * Dagger factory that assembles a LocationRepository from a live location source
 * (LocationProvider), a local store (LocationRepository2) and a Logger. It delegates construction
 * to LocationPreferenceModule.provideLocationRepository. It consumes the same types that the
 * location-source and local-store factories in this package produce.
 */
package ik.emerge.velsario.location.di;

import com.velsario.iksdk.core.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.location.LocationProvider;
import ik.emerge.velsario.location.LocationRepository;
import ik.emerge.velsario.location.LocationRepository2;

public final class LocationRepositoryFactory implements Factory<LocationRepository> {
  public final javax.inject.Provider<LocationProvider> locationProvider;

  public final javax.inject.Provider<LocationRepository2> localStoreProvider;

  public final javax.inject.Provider<Logger> loggerProvider;

  public LocationRepositoryFactory(javax.inject.Provider<LocationProvider> locationProvider,
      javax.inject.Provider<LocationRepository2> localStoreProvider, javax.inject.Provider<Logger> loggerProvider) {
    this.locationProvider = locationProvider;
    this.localStoreProvider = localStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationRepository get() {
    // All three providers are resolved before the module is called, so a failure in any dependency
    // surfaces here before the repository is built.
    return provideLocationRepository(locationProvider.get(), localStoreProvider.get(),
        loggerProvider.get());
  }

  public static LocationRepositoryFactory create(javax.inject.Provider<LocationProvider> locationProvider,
      javax.inject.Provider<LocationRepository2> localStoreProvider, javax.inject.Provider<Logger> loggerProvider) {
    return new LocationRepositoryFactory(locationProvider, localStoreProvider, loggerProvider);
  }

  public static LocationRepository provideLocationRepository(LocationProvider locationProvider,
      LocationRepository2 localStore, Logger logger) {
    return Preconditions.checkNotNullFromProvides(LocationPreferenceModule.INSTANCE.provideLocationRepository(locationProvider, localStore, logger));
  }
}
