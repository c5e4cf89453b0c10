/*
 * Provides LocationPreferences from a DataStore<Preferences>: get() takes the store from
 * dataStoreProvider and passes it to the static providesProfileDeviceSettings, which delegates to
 * LocationPreferenceModule.INSTANCE.
 */
package ik.emerge.velsario.location.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.location.LocationPreferences;

import javax.inject.Provider;

public final class LocationPreferenceModule_ProvidesProfileDeviceSettingsFactory implements Factory<LocationPreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public LocationPreferenceModule_ProvidesProfileDeviceSettingsFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LocationPreferences get() {
    return providesProfileDeviceSettings(dataStoreProvider.get());
  }

  public static LocationPreferenceModule_ProvidesProfileDeviceSettingsFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new LocationPreferenceModule_ProvidesProfileDeviceSettingsFactory(dataStoreProvider);
  }

  /**
   * Returns the module's result typed as LocationPreferences; checkNotNullFromProvides throws if
   * the module returned null.
   */
  public static LocationPreferences providesProfileDeviceSettings(
      DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(LocationPreferenceModule.INSTANCE.providesProfileDeviceSettings(dataStore));
  }
}
