/*
 * Turns a MutableConfigurationDatasource into an EmergeConfigurationDataSource through
 * NetworkModule.provideEmergeConfiguration. The same input type also feeds
 * ConfigurationDataSourceFactory, and each factory uses its own module.
 */
package app.di2;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.di.notification.emerge.velsario.environment.MutableConfigurationDatasource;

public final class EmergeConfigurationDataSourceFactory implements dagger.internal.Factory<EmergeConfigurationDataSource> {
  public final Provider<MutableConfigurationDatasource> configurationProvider;

  public EmergeConfigurationDataSourceFactory(
      Provider<MutableConfigurationDatasource> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public EmergeConfigurationDataSource get() {
    // The mutable source is looked up again on every call, and the factory keeps neither the
    // source nor the result.
    return provideEmergeConfigurationDataSource(configurationProvider.get());
  }

  public static EmergeConfigurationDataSourceFactory create(
      Provider<MutableConfigurationDatasource> configurationProvider) {
    return new EmergeConfigurationDataSourceFactory(configurationProvider);
  }

  public static EmergeConfigurationDataSource provideEmergeConfigurationDataSource(
      MutableConfigurationDatasource configuration) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEmergeConfiguration(configuration));
  }
}
