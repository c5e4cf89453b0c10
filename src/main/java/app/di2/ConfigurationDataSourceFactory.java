/*
 * Adapts a MutableConfigurationDatasource into a ConfigurationDataSource for injection. get()
 * takes the mutable source from its provider and passes it to
 * SdkModule.provideConfigurationDataSource, and the result is null-checked.
 */
package app.di2;

import com.velsario.iksdk.core.config.ConfigurationDataSource;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.di.notification.emerge.velsario.environment.MutableConfigurationDatasource;

public final class ConfigurationDataSourceFactory implements dagger.internal.Factory<ConfigurationDataSource> {
  public final Provider<MutableConfigurationDatasource> configurationProvider;

  public ConfigurationDataSourceFactory(
      Provider<MutableConfigurationDatasource> configurationProvider) {
    // The provider is stored without a null check, so a null provider fails later, with a
    // NullPointerException on the first get().
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ConfigurationDataSource get() {
    return provideConfigurationDataSource(configurationProvider.get());
  }

  public static ConfigurationDataSourceFactory create(
      Provider<MutableConfigurationDatasource> configurationProvider) {
    return new ConfigurationDataSourceFactory(configurationProvider);
  }

  public static ConfigurationDataSource provideConfigurationDataSource(
      MutableConfigurationDatasource configuration) {
    return Preconditions.checkNotNullFromProvides(SdkModule.INSTANCE.provideConfigurationDataSource(configuration));
  }
}
