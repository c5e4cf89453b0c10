/*
 * Supplies EnvironmentSettings by passing a Context from its provider to
 * EnvironmentModule.provideEnvironmentSettings, and rejects a null result with
 * checkNotNullFromProvides. Every get() calls the module again. The result is the settings input
 * of the environment data source and mutable configuration factories.
 */
package ik.emerge.velsario.environment.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.EnvironmentSettings;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideEnvironmentSettingsFactory implements Factory<EnvironmentSettings> {
  private final EnvironmentModule module;

  private final Provider<Context> contextProvider;

  public EnvironmentModule_ProvideEnvironmentSettingsFactory(EnvironmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentSettings get() {
    // The Context is resolved on each call and is not cached here.
    return provideEnvironmentSettings(module, contextProvider.get());
  }

  public static EnvironmentModule_ProvideEnvironmentSettingsFactory create(
      EnvironmentModule module, Provider<Context> contextProvider) {
    return new EnvironmentModule_ProvideEnvironmentSettingsFactory(module, contextProvider);
  }

  public static EnvironmentSettings provideEnvironmentSettings(EnvironmentModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentSettings(context));
  }
}
