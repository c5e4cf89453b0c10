/*
 * Supplies FusedLocationProviderClient by passing a Context from its provider to
 * PlatformServicesModule.INSTANCE.providesLocationClient. The client is the same type the location
 * service factory takes as input.
 */
package ik.emerge.velsario.servicescommon.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformServicesModule_ProvidesLocationClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;

  public PlatformServicesModule_ProvidesLocationClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Reads the context on each call, and each call builds a new client unless the module shares
    // one.
    return providesLocationClient(contextProvider.get());
  }

  public static PlatformServicesModule_ProvidesLocationClientFactory create(
      Provider<Context> contextProvider) {
    return new PlatformServicesModule_ProvidesLocationClientFactory(contextProvider);
  }

  public static FusedLocationProviderClient providesLocationClient(Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PlatformServicesModule.INSTANCE.providesLocationClient(context));
  }
}
