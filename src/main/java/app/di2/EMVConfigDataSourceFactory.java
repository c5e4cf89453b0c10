/*
 * Dagger factory for the EMV config data source: get() resolves the three dependencies from their
 * providers and hands them to the static provide method, which delegates to the module singleton
 * and rejects a null result. The static create and provide methods let callers build the factory,
 * or obtain the data source from already-resolved arguments, without going through an instance.
 */
package app.di2;

import android.content.Context;
import com.velsario.iksdk.core.storage.EMVConfigDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.di.notification.emerge.velsario.environment.EnvironmentPreferences;
import javax.inject.Provider;
import settings.FeatureFlagStore;

/**
 * Provides EMVConfigDataSource through RepositoryModule.provideMirivoEmvConfigDataSource from a
 * Context, a FeatureFlagStore and EnvironmentPreferences.
 */
public final class EMVConfigDataSourceFactory implements Factory<EMVConfigDataSource> {
  /**
   * Set once in the constructor and read only by get(), so the factory holds no other state.
   */
  public final Provider<Context> contextProvider;

  public final Provider<FeatureFlagStore> featureFlagStoreProvider;

  public final Provider<EnvironmentPreferences> environmentProvider;

  /**
   * Providers are stored without null checks, so a null provider only surfaces as an exception
   * when get() dereferences it.
   */
  public EMVConfigDataSourceFactory(Provider<Context> contextProvider,
      Provider<FeatureFlagStore> featureFlagStoreProvider,
      Provider<EnvironmentPreferences> environmentProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagStoreProvider = featureFlagStoreProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public EMVConfigDataSource get() {
    // All three inputs are fetched on every call, left to right, and nothing is cached here.
    return provideEMVConfigDataSource(contextProvider.get(), featureFlagStoreProvider.get(), environmentProvider.get());
  }

  /**
   * Same as the constructor, adding no checks or caching.
   */
  public static EMVConfigDataSourceFactory create(Provider<Context> contextProvider,
      Provider<FeatureFlagStore> featureFlagStoreProvider,
      Provider<EnvironmentPreferences> environmentProvider) {
    return new EMVConfigDataSourceFactory(contextProvider, featureFlagStoreProvider, environmentProvider);
  }

  /**
   * Static, so it bypasses the providers and uses whatever arguments the caller passes.
   */
  public static EMVConfigDataSource provideEMVConfigDataSource(Context context,
      FeatureFlagStore featureFlagStore, EnvironmentPreferences environmentPreferences) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(
        RepositoryModule.INSTANCE.provideMirivoEmvConfigDataSource(context, featureFlagStore, environmentPreferences));
  }
}
