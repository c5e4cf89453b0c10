/*
 * Dagger factory for LocationProvider. It gathers a FusedLocationClient, a Timer and a
 * DispatcherProvider from three providers and passes them to
 * LocationPreferenceModule.createLocationDataSource. The graph builds the factory through the
 * static create method, while provideLocation lets a caller that already holds the three arguments
 * skip the providers.
 */
package ik.emerge.velsario.location.di;

import com.velsario.iksdk.core.ext.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.location.LocationProvider;
import ik.emerge.velsario.servicescommon.timer.Timer;

import location.FusedLocationClient;

public final class LocationFactory implements Factory<LocationProvider> {
  public final javax.inject.Provider<FusedLocationClient> fusedLocationClientProvider;

  public final javax.inject.Provider<Timer> timerProvider;

  public final javax.inject.Provider<DispatcherProvider> dispatcherProvider;

  public LocationFactory(javax.inject.Provider<FusedLocationClient> fusedLocationClientProvider,
      javax.inject.Provider<Timer> timerProvider, javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.timerProvider = timerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocationProvider get() {
    // The providers are resolved in the same order as the module parameters. Nothing is cached
    // here, so each call yields whatever the module method returns for that call.
    return provideLocation(fusedLocationClientProvider.get(), timerProvider.get(),
        dispatcherProvider.get());
  }

  public static LocationFactory create(javax.inject.Provider<FusedLocationClient> fusedLocationClientProvider,
      javax.inject.Provider<Timer> timerProvider, javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new LocationFactory(fusedLocationClientProvider, timerProvider, dispatcherProvider);
  }

  public static LocationProvider provideLocation(FusedLocationClient fusedLocationClient,
      Timer timer, DispatcherProvider dispatcherProvider) {
    // The result is null-checked, so a module that returns null fails here with an exception.
    return Preconditions.checkNotNullFromProvides(LocationPreferenceModule.INSTANCE.createLocationDataSource(fusedLocationClient, timer, dispatcherProvider));
  }
}
