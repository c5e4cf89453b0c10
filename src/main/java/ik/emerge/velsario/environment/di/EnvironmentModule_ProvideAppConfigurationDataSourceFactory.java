/*
 * Produces the AppConfigurationDataSource by delegating to
 * EnvironmentModule.provideAppConfigurationDataSource, passing a MutableConfigurationDatasource
 * taken from its provider. get() resolves that provider each time and calls the static helper,
 * which fails fast with an exception if the module method returns null. The module instance is
 * fixed at construction, so every object built here comes from that same module.
 */
package ik.emerge.velsario.environment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.AppConfigurationDataSource;
import ik.emerge.velsario.environment.MutableConfigurationDatasource;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideAppConfigurationDataSourceFactory implements Factory<AppConfigurationDataSource> {
  private final EnvironmentModule module;

  private final Provider<MutableConfigurationDatasource> mutableConfigurationDatasourceProvider;

  public EnvironmentModule_ProvideAppConfigurationDataSourceFactory(EnvironmentModule module,
      Provider<MutableConfigurationDatasource> mutableConfigurationDatasourceProvider) {
    this.module = module;
    this.mutableConfigurationDatasourceProvider = mutableConfigurationDatasourceProvider;
  }

  @Override
  public AppConfigurationDataSource get() {
    return provideAppConfigurationDataSource(module, mutableConfigurationDatasourceProvider.get());
  }

  public static EnvironmentModule_ProvideAppConfigurationDataSourceFactory create(
      EnvironmentModule module,
      Provider<MutableConfigurationDatasource> mutableConfigurationDatasourceProvider) {
    return new EnvironmentModule_ProvideAppConfigurationDataSourceFactory(module, mutableConfigurationDatasourceProvider);
  }

  public static AppConfigurationDataSource provideAppConfigurationDataSource(
      EnvironmentModule instance, MutableConfigurationDatasource mutableConfigurationDatasource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigurationDataSource(mutableConfigurationDatasource));
  }
}
