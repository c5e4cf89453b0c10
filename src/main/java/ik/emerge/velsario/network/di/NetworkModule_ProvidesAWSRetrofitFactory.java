/*
 * Supplies a Retrofit instance built by NetworkModule.INSTANCE.providesAWSRetrofit from an
 * injected Android Context, and fails fast if the module returns null.
 */
package ik.emerge.velsario.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAWSRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesAWSRetrofitFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The Context is fetched on every get, and each call reaches the module again.
    return providesAWSRetrofit(contextProvider.get());
  }

  public static NetworkModule_ProvidesAWSRetrofitFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesAWSRetrofitFactory(contextProvider);
  }

  public static Retrofit providesAWSRetrofit(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesAWSRetrofit(context));
  }
}
