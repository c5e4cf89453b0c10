/*
 * Creates the EnvironmentDataSource through EnvironmentModule.provideEnvironmentDataSource,
 * feeding it an Android Context, EnvironmentSettings and a DispatcherProvider. Each get() resolves
 * all three providers in that order and forwards them, together with the stored module, to the
 * static helper, which turns a null result into an exception. The static
 * provideEnvironmentDataSource can be called directly when the dependencies are already in hand.
 */
package ik.emerge.velsario.environment.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.EnvironmentDataSource;
import ik.emerge.velsario.environment.EnvironmentSettings;
import ik.emerge.velsario.helper.DispatcherProvider;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideEnvironmentDataSourceFactory implements Factory<EnvironmentDataSource> {
  private final EnvironmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentSettings> settingsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public EnvironmentModule_ProvideEnvironmentDataSourceFactory(EnvironmentModule module,
      Provider<Context> contextProvider, Provider<EnvironmentSettings> settingsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EnvironmentDataSource get() {
    // All three providers are resolved before the module method runs, so an exception from any of
    // them stops creation before provideEnvironmentDataSource is reached.
    return provideEnvironmentDataSource(module, contextProvider.get(), settingsProvider.get(), dispatcherProvider.get());
  }

  public static EnvironmentModule_ProvideEnvironmentDataSourceFactory create(
      EnvironmentModule module, Provider<Context> contextProvider,
      Provider<EnvironmentSettings> settingsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new EnvironmentModule_ProvideEnvironmentDataSourceFactory(module, contextProvider, settingsProvider, dispatcherProvider);
  }

  public static EnvironmentDataSource provideEnvironmentDataSource(EnvironmentModule instance,
      Context context, EnvironmentSettings settings, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentDataSource(context, settings, dispatcher));
  }
}
