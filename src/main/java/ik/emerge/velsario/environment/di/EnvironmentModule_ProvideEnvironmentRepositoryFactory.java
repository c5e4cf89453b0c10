/*
 * Supplies EnvironmentRepository through EnvironmentModule.provideEnvironmentRepository, passing
 * an EnvironmentDataSource and an AppConfigurationDataSource taken from their providers.
 * EnvironmentRepository_Factory calls the repository constructor itself, whereas this path lets
 * the module decide how the repository is built and checks that the result is non-null. Which of
 * the two factories the graph uses is decided by the bindings, not here.
 */
package ik.emerge.velsario.environment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.AppConfigurationDataSource;
import ik.emerge.velsario.environment.EnvironmentDataSource;
import ik.emerge.velsario.environment.EnvironmentRepository;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideEnvironmentRepositoryFactory implements Factory<EnvironmentRepository> {
  private final EnvironmentModule module;

  private final Provider<EnvironmentDataSource> datasourceProvider;

  private final Provider<AppConfigurationDataSource> appConfigurationDataSourceProvider;

  public EnvironmentModule_ProvideEnvironmentRepositoryFactory(EnvironmentModule module,
      Provider<EnvironmentDataSource> datasourceProvider,
      Provider<AppConfigurationDataSource> appConfigurationDataSourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
    this.appConfigurationDataSourceProvider = appConfigurationDataSourceProvider;
  }

  @Override
  public EnvironmentRepository get() {
    // The data source is resolved first, then the app configuration. Building the app
    // configuration also pulls an EnvironmentDataSource, through the mutable configuration source.
    return provideEnvironmentRepository(module, datasourceProvider.get(), appConfigurationDataSourceProvider.get());
  }

  public static EnvironmentModule_ProvideEnvironmentRepositoryFactory create(
      EnvironmentModule module, Provider<EnvironmentDataSource> datasourceProvider,
      Provider<AppConfigurationDataSource> appConfigurationDataSourceProvider) {
    return new EnvironmentModule_ProvideEnvironmentRepositoryFactory(module, datasourceProvider, appConfigurationDataSourceProvider);
  }

  public static EnvironmentRepository provideEnvironmentRepository(EnvironmentModule instance,
      EnvironmentDataSource datasource, AppConfigurationDataSource appConfigurationDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentRepository(datasource, appConfigurationDataSource));
  }
}
