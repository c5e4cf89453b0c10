/*
 * Supplies an EnvironmentStore built by EnvironmentModule.bindConfigurationSource from a
 * MutableConfigurationDatasource. get() reads the datasource from its provider on every call and
 * hands it, with the module, to the static provideConfiguration, so both paths share one null
 * check.
 */
package app.di.environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.notification.emerge.velsario.environment.EnvironmentStore;
import app.di.notification.emerge.velsario.environment.MutableConfigurationDatasource;

import javax.inject.Provider;

public final class ConfigurationFactory implements Factory<EnvironmentStore> {
  public final EnvironmentModule module;

  public final Provider<MutableConfigurationDatasource> datasourceProvider;

  public ConfigurationFactory(EnvironmentModule module,
      Provider<MutableConfigurationDatasource> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public EnvironmentStore get() {
    // The provider is queried at call time, not in the constructor, so the provider's scoping
    // decides whether the datasource is shared between calls.
    return provideConfiguration(module, datasourceProvider.get());
  }

  public static ConfigurationFactory create(EnvironmentModule module,
      Provider<MutableConfigurationDatasource> datasourceProvider) {
    return new ConfigurationFactory(module, datasourceProvider);
  }

  public static EnvironmentStore provideConfiguration(EnvironmentModule instance,
      MutableConfigurationDatasource datasource) {
    return Preconditions.checkNotNullFromProvides(instance.bindConfigurationSource(datasource));
  }
}
