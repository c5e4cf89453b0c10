/*
 * Builds EnvironmentRepository instances for Dagger by taking one EnvironmentDataSource and one
 * AppConfigurationDataSource from their providers and passing them to the repository constructor.
 * get() asks both providers on every call, so whether instances are shared depends on how those
 * providers are scoped, not on this class.
 */
package ik.emerge.velsario.environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentRepository_Factory implements Factory<EnvironmentRepository> {
  private final Provider<EnvironmentDataSource> dataSourceProvider;

  private final Provider<AppConfigurationDataSource> appConfigurationDataSourceProvider;

  public EnvironmentRepository_Factory(Provider<EnvironmentDataSource> dataSourceProvider,
      Provider<AppConfigurationDataSource> appConfigurationDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.appConfigurationDataSourceProvider = appConfigurationDataSourceProvider;
  }

  @Override
  public EnvironmentRepository get() {
    // Providers are resolved in constructor-argument order, the data source first and then the app
    // configuration.
    return newInstance(dataSourceProvider.get(), appConfigurationDataSourceProvider.get());
  }

  public static EnvironmentRepository_Factory create(
      Provider<EnvironmentDataSource> dataSourceProvider,
      Provider<AppConfigurationDataSource> appConfigurationDataSourceProvider) {
    return new EnvironmentRepository_Factory(dataSourceProvider, appConfigurationDataSourceProvider);
  }

  public static EnvironmentRepository newInstance(EnvironmentDataSource dataSource,
      AppConfigurationDataSource appConfigurationDataSource) {
    return new EnvironmentRepository(dataSource, appConfigurationDataSource);
  }
}
