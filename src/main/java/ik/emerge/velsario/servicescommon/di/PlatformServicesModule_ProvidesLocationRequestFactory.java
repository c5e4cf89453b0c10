/*
 * Supplies LocationRequest from PlatformServicesModule.INSTANCE with no inputs. That request type
 * is consumed by the location service factory.
 */
package ik.emerge.velsario.servicescommon.di;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformServicesModule_ProvidesLocationRequestFactory implements Factory<LocationRequest> {
  @Override
  public LocationRequest get() {
    return providesLocationRequest();
  }

  public static PlatformServicesModule_ProvidesLocationRequestFactory create() {
    // The factory has no fields, so one lazily created instance is returned every time.
    return InstanceHolder.INSTANCE;
  }

  public static LocationRequest providesLocationRequest() {
    return Preconditions.checkNotNullFromProvides(PlatformServicesModule.INSTANCE.providesLocationRequest());
  }

  private static final class InstanceHolder {
    private static final PlatformServicesModule_ProvidesLocationRequestFactory INSTANCE = new PlatformServicesModule_ProvidesLocationRequestFactory();
  }
}
