/*
 * Produces an EnvironmentRepository2 through EnvironmentModule.provideAssetsDataSource, combining
 * a Context, EnvironmentPreferences and a ContextPair. get() resolves the three providers on each
 * call and delegates to the static provideEnvironmentSource, which wraps the module call in a
 * non-null check. EnvironmentPreferences is the type ContextSourceFactory supplies, and the
 * EnvironmentRepository2 type returned here is an input of DatasourceFactory and
 * RepositoryFactory.
 */
package app.di.environment;

import android.content.Context;

import app.connector.ContextPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.notification.emerge.velsario.environment.EnvironmentPreferences;
import app.di.notification.emerge.velsario.environment.EnvironmentRepository2;

import javax.inject.Provider;

public final class EnvironmentSourceFactory implements Factory<EnvironmentRepository2> {
  public final EnvironmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  public final Provider<ContextPair> contextPairProvider;

  public EnvironmentSourceFactory(EnvironmentModule module, Provider<Context> contextProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<ContextPair> contextPairProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
    this.contextPairProvider = contextPairProvider;
  }

  @Override
  public EnvironmentRepository2 get() {
    return provideEnvironmentSource(module, contextProvider.get(), environmentPreferencesProvider.get(), contextPairProvider.get());
  }

  public static EnvironmentSourceFactory create(EnvironmentModule module,
      Provider<Context> contextProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<ContextPair> contextPairProvider) {
    return new EnvironmentSourceFactory(module, contextProvider, environmentPreferencesProvider, contextPairProvider);
  }

  public static EnvironmentRepository2 provideEnvironmentSource(EnvironmentModule instance,
      Context context, EnvironmentPreferences environmentPreferences, ContextPair contextPair) {
    // Arguments go to the module in the order context, environmentPreferences, contextPair; a null
    // result becomes a NullPointerException here rather than surfacing in code that later receives
    // the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsDataSource(context, environmentPreferences, contextPair));
  }
}
