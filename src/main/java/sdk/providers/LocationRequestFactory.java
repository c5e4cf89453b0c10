/*
 * Supplies the LocationRequest from ServicesModule.createLocationRequest, which needs no inputs,
 * so one stateless factory from InstanceHolder serves all callers.
 */
package sdk.providers;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationRequestFactory implements Factory<LocationRequest> {
  @Override
  public LocationRequest get() {
    return provideLocationRequest();
  }

  public static LocationRequestFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationRequest provideLocationRequest() {
    // Each call asks the module again, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.createLocationRequest());
  }

  public static final class InstanceHolder {
    public static final LocationRequestFactory INSTANCE = new LocationRequestFactory();
  }
}
