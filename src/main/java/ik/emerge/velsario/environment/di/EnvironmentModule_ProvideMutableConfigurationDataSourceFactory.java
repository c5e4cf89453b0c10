/*
 * Builds MutableConfigurationDatasource through
 * EnvironmentModule.provideMutableConfigurationDataSource from four dependencies: a FileCreator,
 * EnvironmentSettings, EmergeSettings and an EnvironmentDataSource. Each get() resolves the four
 * providers in that order and passes them, together with the stored module, to the static helper,
 * which throws if the module returns null. Its output is the only input of the
 * AppConfigurationDataSource factory. That places this class between the data source and settings
 * factories it depends on and the repository that consumes the app configuration.
 */
package ik.emerge.velsario.environment.di;

import com.belrirex.sdk.config.EmergeSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.EnvironmentDataSource;
import ik.emerge.velsario.environment.EnvironmentSettings;
import ik.emerge.velsario.environment.MutableConfigurationDatasource;
import ik.emerge.velsario.io.FileCreator;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideMutableConfigurationDataSourceFactory implements Factory<MutableConfigurationDatasource> {
  private final EnvironmentModule module;

  private final Provider<FileCreator> fileCreatorProvider;

  private final Provider<EnvironmentSettings> environmentSettingsProvider;

  private final Provider<EmergeSettings> emergeSettingsProvider;

  private final Provider<EnvironmentDataSource> environmentDataSourceProvider;

  public EnvironmentModule_ProvideMutableConfigurationDataSourceFactory(EnvironmentModule module,
      Provider<FileCreator> fileCreatorProvider,
      Provider<EnvironmentSettings> environmentSettingsProvider,
      Provider<EmergeSettings> emergeSettingsProvider,
      Provider<EnvironmentDataSource> environmentDataSourceProvider) {
    this.module = module;
    this.fileCreatorProvider = fileCreatorProvider;
    this.environmentSettingsProvider = environmentSettingsProvider;
    this.emergeSettingsProvider = emergeSettingsProvider;
    this.environmentDataSourceProvider = environmentDataSourceProvider;
  }

  @Override
  public MutableConfigurationDatasource get() {
    // The order FileCreator, EnvironmentSettings, EmergeSettings, EnvironmentDataSource matches
    // the module method's parameters. The two settings types differ, so swapping them fails to
    // compile.
    return provideMutableConfigurationDataSource(module, fileCreatorProvider.get(), environmentSettingsProvider.get(), emergeSettingsProvider.get(), environmentDataSourceProvider.get());
  }

  public static EnvironmentModule_ProvideMutableConfigurationDataSourceFactory create(
      EnvironmentModule module, Provider<FileCreator> fileCreatorProvider,
      Provider<EnvironmentSettings> environmentSettingsProvider,
      Provider<EmergeSettings> emergeSettingsProvider,
      Provider<EnvironmentDataSource> environmentDataSourceProvider) {
    return new EnvironmentModule_ProvideMutableConfigurationDataSourceFactory(module, fileCreatorProvider, environmentSettingsProvider, emergeSettingsProvider, environmentDataSourceProvider);
  }

  /**
   * Static, so it can run without a factory instance; the non-null check is the only thing it adds
   * to the module call.
   */
  public static MutableConfigurationDatasource provideMutableConfigurationDataSource(
      EnvironmentModule instance, FileCreator fileCreator,
      EnvironmentSettings environmentSettings, EmergeSettings emergeSettings,
      EnvironmentDataSource environmentDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableConfigurationDataSource(fileCreator, environmentSettings, emergeSettings, environmentDataSource));
  }
}
