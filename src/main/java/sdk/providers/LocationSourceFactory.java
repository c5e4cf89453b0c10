/*
 * Supplies a FusedLocationClient by pairing a FusedLocationProviderClient with a LocationRequest
 * and handing both to ServicesModule.createLocationService. get() resolves the client before the
 * request, then calls the static provide method, which refuses a null result.
 */
package sdk.providers;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import location.FusedLocationClient;

public final class LocationSourceFactory implements Factory<FusedLocationClient> {
  public final Provider<FusedLocationProviderClient> client;

  public final Provider<LocationRequest> request;

  /**
   * The two providers are stored unresolved, so building the factory does no location work. That
   * work starts only when get() is called.
   */
  public LocationSourceFactory(Provider<FusedLocationProviderClient> client,
      Provider<LocationRequest> request) {
    this.client = client;
    this.request = request;
  }

  @Override
  public FusedLocationClient get() {
    return provideLocationSource(client.get(), request.get());
  }

  public static LocationSourceFactory create(Provider<FusedLocationProviderClient> client,
      Provider<LocationRequest> request) {
    return new LocationSourceFactory(client, request);
  }

  public static FusedLocationClient provideLocationSource(FusedLocationProviderClient client,
      LocationRequest request) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.createLocationService(client, request));
  }
}
