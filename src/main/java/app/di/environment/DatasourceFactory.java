/*
 * Assembles a MutableConfigurationDatasource from four inputs: a FileStore,
 * EnvironmentPreferences, EmergeSettings and an EnvironmentRepository2. Each get() pulls all four
 * from their providers and forwards them with the module to provideDatasource, which calls
 * EnvironmentModule.provideMutableConfigurationDatasource and refuses a null result.
 * EnvironmentPreferences and EnvironmentRepository2 are the types that ContextSourceFactory and
 * EnvironmentSourceFactory supply, and the datasource type built here is the input of
 * ConfigurationFactory.
 */
package app.di.environment;

import com.belrirex.sdk.config.EmergeSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.notification.emerge.velsario.environment.EnvironmentPreferences;
import app.di.notification.emerge.velsario.environment.EnvironmentRepository2;
import app.di.notification.emerge.velsario.environment.MutableConfigurationDatasource;

import javax.inject.Provider;

import app.storage4.FileStore;

public final class DatasourceFactory implements Factory<MutableConfigurationDatasource> {
  public final EnvironmentModule module;

  public final Provider<FileStore> fileStoreProvider;

  public final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  public final Provider<EmergeSettings> settingsProvider;

  public final Provider<EnvironmentRepository2> sourceProvider;

  /**
   * Only stores the providers without calling them, so no dependency is built until get() runs.
   */
  public DatasourceFactory(EnvironmentModule module, Provider<FileStore> fileStoreProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<EmergeSettings> settingsProvider,
      Provider<EnvironmentRepository2> sourceProvider) {
    this.module = module;
    this.fileStoreProvider = fileStoreProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
    this.settingsProvider = settingsProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MutableConfigurationDatasource get() {
    // The four providers are resolved left to right before provideDatasource runs; if any of them
    // throws, the module method is not reached.
    return provideDatasource(module, fileStoreProvider.get(), environmentPreferencesProvider.get(), settingsProvider.get(), sourceProvider.get());
  }

  public static DatasourceFactory create(EnvironmentModule module,
      Provider<FileStore> fileStoreProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<EmergeSettings> settingsProvider,
      Provider<EnvironmentRepository2> sourceProvider) {
    return new DatasourceFactory(module, fileStoreProvider, environmentPreferencesProvider, settingsProvider, sourceProvider);
  }

  /**
   * Parameter order must match provideMutableConfigurationDatasource: fileStore,
   * environmentPreferences, settings, source.
   */
  public static MutableConfigurationDatasource provideDatasource(EnvironmentModule instance,
      FileStore fileStore, EnvironmentPreferences environmentPreferences, EmergeSettings settings,
      EnvironmentRepository2 source) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableConfigurationDatasource(fileStore, environmentPreferences, settings, source));
  }
}
