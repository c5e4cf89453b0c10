/*
 * Supplies LocationService by passing a FusedLocationProviderClient and a LocationRequest to
 * PlatformServicesModule.INSTANCE.providesGoogleLocationService. Those two inputs are the same
 * types that PlatformServicesModule_ProvidesLocationClientFactory and
 * PlatformServicesModule_ProvidesLocationRequestFactory produce. Each get() pulls both and
 * delegates to the static method.
 */
package ik.emerge.velsario.servicescommon.di;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.location.LocationService;

import javax.inject.Provider;

public final class PlatformServicesModule_ProvidesGoogleLocationServiceFactory implements Factory<LocationService> {
  private final Provider<FusedLocationProviderClient> locationClientProvider;

  /**
   * A fresh LocationRequest is pulled for each service built.
   */
  private final Provider<LocationRequest> requestProvider;

  public PlatformServicesModule_ProvidesGoogleLocationServiceFactory(
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<LocationRequest> requestProvider) {
    this.locationClientProvider = locationClientProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public LocationService get() {
    // The client is obtained first, then the request.
    return providesGoogleLocationService(locationClientProvider.get(), requestProvider.get());
  }

  public static PlatformServicesModule_ProvidesGoogleLocationServiceFactory create(
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<LocationRequest> requestProvider) {
    return new PlatformServicesModule_ProvidesGoogleLocationServiceFactory(locationClientProvider, requestProvider);
  }

  public static LocationService providesGoogleLocationService(
      FusedLocationProviderClient locationClient, LocationRequest request) {
    // Throws a NullPointerException if no service is returned.
    return Preconditions.checkNotNullFromProvides(PlatformServicesModule.INSTANCE.providesGoogleLocationService(locationClient, request));
  }
}
