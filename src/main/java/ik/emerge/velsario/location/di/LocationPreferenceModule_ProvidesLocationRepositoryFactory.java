/*
 * Builds the LocationRepository from a LocationDataSource, LocationPreferences and a Logger, each
 * held as a provider. get() resolves them and hands them to the static providesLocationRepository,
 * which calls LocationPreferenceModule.INSTANCE and turns a null result into an exception through
 * checkNotNullFromProvides. The factory keeps no repository, so each get() asks the module again.
 */
package ik.emerge.velsario.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.location.LocationDataSource;
import ik.emerge.velsario.location.LocationPreferences;
import ik.emerge.velsario.location.LocationRepository;

import javax.inject.Provider;

import shared.Logger;

public final class LocationPreferenceModule_ProvidesLocationRepositoryFactory implements Factory<LocationRepository> {
  private final Provider<LocationDataSource> dataSourceProvider;

  private final Provider<LocationPreferences> prefsProvider;

  private final Provider<Logger> loggerProvider;

  public LocationPreferenceModule_ProvidesLocationRepositoryFactory(
      Provider<LocationDataSource> dataSourceProvider, Provider<LocationPreferences> prefsProvider,
      Provider<Logger> loggerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.prefsProvider = prefsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationRepository get() {
    // Providers are resolved in argument order (data source, preferences, logger); if any of them
    // throws, the repository is not built.
    return providesLocationRepository(dataSourceProvider.get(), prefsProvider.get(), loggerProvider.get());
  }

  public static LocationPreferenceModule_ProvidesLocationRepositoryFactory create(
      Provider<LocationDataSource> dataSourceProvider, Provider<LocationPreferences> prefsProvider,
      Provider<Logger> loggerProvider) {
    return new LocationPreferenceModule_ProvidesLocationRepositoryFactory(dataSourceProvider, prefsProvider, loggerProvider);
  }

  /**
   * Static, so a caller holding all three dependencies can build the repository without a factory
   * instance.
   */
  public static LocationRepository providesLocationRepository(LocationDataSource dataSource,
      LocationPreferences prefs, Logger logger) {
    return Preconditions.checkNotNullFromProvides(LocationPreferenceModule.INSTANCE.providesLocationRepository(dataSource, prefs, logger));
  }
}
