/*
 * Assembles the default LocationDataSource from a LocationService, a Timer and a Dispatcher, each
 * held as a provider. get() resolves the three in that order and passes them to the static
 * providesDefaultLocationDataSource, which forwards to LocationPreferenceModule.INSTANCE and
 * rejects a null result through Preconditions. Nothing is resolved when the factory is built, so a
 * dependency that cannot be created only fails on the first get().
 */
package ik.emerge.velsario.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.location.LocationDataSource;
import ik.emerge.velsario.servicescommon.location.LocationService;
import ik.emerge.velsario.servicescommon.timer.Timer;

import javax.inject.Provider;

import shared.Dispatcher;

public final class LocationPreferenceModule_ProvidesDefaultLocationDataSourceFactory implements Factory<LocationDataSource> {
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<Timer> timerProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public LocationPreferenceModule_ProvidesDefaultLocationDataSourceFactory(
      Provider<LocationService> locationServiceProvider, Provider<Timer> timerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.timerProvider = timerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocationDataSource get() {
    // All three providers are resolved again on every call, so sharing of the service, timer and
    // dispatcher is decided by those providers.
    return providesDefaultLocationDataSource(locationServiceProvider.get(), timerProvider.get(), dispatcherProvider.get());
  }

  public static LocationPreferenceModule_ProvidesDefaultLocationDataSourceFactory create(
      Provider<LocationService> locationServiceProvider, Provider<Timer> timerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new LocationPreferenceModule_ProvidesDefaultLocationDataSourceFactory(locationServiceProvider, timerProvider, dispatcherProvider);
  }

  /**
   * The parameter named dispatcherProvider receives a resolved Dispatcher; get() passes
   * dispatcherProvider.get() here.
   */
  public static LocationDataSource providesDefaultLocationDataSource(LocationService locationService,
      Timer timer, Dispatcher dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(LocationPreferenceModule.INSTANCE.providesDefaultLocationDataSource(locationService, timer, dispatcherProvider));
  }
}
