/*
 * Supplies a FusedLocationProviderClient by fetching a Context from its Provider and passing it to
 * ServicesModule.provideFusedLocationClient. Each get() fetches the Context again and asks the
 * module for a client, so any reuse of clients depends on that module method.
 */
package sdk.providers;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FusedLocationClientFactory implements Factory<FusedLocationProviderClient> {
  public final Provider<Context> context;

  public FusedLocationClientFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedClient(context.get());
  }

  public static FusedLocationClientFactory create(Provider<Context> context) {
    return new FusedLocationClientFactory(context);
  }

  public static FusedLocationProviderClient provideFusedClient(Context context) {
    // Rejects a null client with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideFusedLocationClient(context));
  }
}
