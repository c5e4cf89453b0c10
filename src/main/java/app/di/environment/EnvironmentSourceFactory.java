package app.di.environment;

import android.content.Context;

import app.connector.ContextPair;

import dagger.internal.b_2;
import dagger.internal.d_2;

import app.di.notification.emerge.velsario.environment.EnvironmentPreferences;
import app.di.notification.emerge.velsario.environment.EnvironmentRepository2;

import provider.Provider2;

/**
 * Builds EnvironmentRepository2 from a Context, EnvironmentPreferences and a ContextPair.
 */
public final class EnvironmentSourceFactory implements b_2<EnvironmentRepository2> {
  public final EnvironmentModule module;

  public final Provider2<Context> contextProvider;

  public final Provider2<EnvironmentPreferences> sourceProvider;

  public final Provider2<ContextPair> settingsProvider;

  public EnvironmentSourceFactory(EnvironmentModule module, Provider2<Context> contextProvider,
      Provider2<EnvironmentPreferences> sourceProvider,
      Provider2<ContextPair> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public EnvironmentRepository2 get() {
    // All three providers are resolved on each call in order: context, preferences, then
    // ContextPair. If one fails, the later ones are never asked.
    return provideEnvironmentSource(module, contextProvider.get(), sourceProvider.get(), settingsProvider.get());
  }

  public static EnvironmentSourceFactory create(EnvironmentModule module,
      Provider2<Context> contextProvider,
      Provider2<EnvironmentPreferences> sourceProvider,
      Provider2<ContextPair> settingsProvider) {
    return new EnvironmentSourceFactory(module, contextProvider, sourceProvider, settingsProvider);
  }

  public static EnvironmentRepository2 provideEnvironmentSource(EnvironmentModule instance,
      Context context, EnvironmentPreferences source, ContextPair settings) {
    // Arguments pass to provideAssetsDataSource in the order declared here, so reordering either
    // side must be done on both.
    return d_2.f(instance.provideAssetsDataSource(context, source, settings));
  }
}
