package app.di.environment;

import com.belrirex.sdk.config.EmergeSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.notification.emerge.velsario.environment.EnvironmentPreferences;
import app.di.notification.emerge.velsario.environment.EnvironmentRepository2;
import app.di.notification.emerge.velsario.environment.MutableConfigurationDatasource;

import javax.inject.Provider;

import app.storage4.FileStore;

/**
 * Builds MutableConfigurationDatasource from four dependencies.
 */
public final class DatasourceFactory implements Factory<MutableConfigurationDatasource> {
  public final EnvironmentModule module;

  /**
   * clientProvider supplies the FileStore, and contextProvider below supplies
   * EnvironmentPreferences, not a Context.
   */
  public final Provider<FileStore> clientProvider;

  public final Provider<EnvironmentPreferences> contextProvider;

  public final Provider<EmergeSettings> settingsProvider;

  public final Provider<EnvironmentRepository2> sourceProvider;

  public DatasourceFactory(EnvironmentModule module, Provider<FileStore> clientProvider,
      Provider<EnvironmentPreferences> contextProvider,
      Provider<EmergeSettings> settingsProvider,
      Provider<EnvironmentRepository2> sourceProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MutableConfigurationDatasource get() {
    // Providers are resolved in field order on every call: FileStore, preferences, settings, then
    // EnvironmentRepository2. The module method runs each time.
    return provideDatasource(module, clientProvider.get(), contextProvider.get(), settingsProvider.get(), sourceProvider.get());
  }

  public static DatasourceFactory create(EnvironmentModule module,
      Provider<FileStore> clientProvider,
      Provider<EnvironmentPreferences> contextProvider,
      Provider<EmergeSettings> settingsProvider,
      Provider<EnvironmentRepository2> sourceProvider) {
    return new DatasourceFactory(module, clientProvider, contextProvider, settingsProvider, sourceProvider);
  }

  /**
   * Parameter order must match provideMutableConfigurationDatasource: client, context, settings,
   * source.
   */
  public static MutableConfigurationDatasource provideDatasource(EnvironmentModule instance,
      FileStore client, EnvironmentPreferences context, EmergeSettings settings,
      EnvironmentRepository2 source) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableConfigurationDatasource(client, context, settings, source));
  }
}
