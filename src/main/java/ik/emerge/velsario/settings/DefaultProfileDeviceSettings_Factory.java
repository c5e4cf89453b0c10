/*
 * Creates DefaultProfileDeviceSettings by calling its constructor directly with a preferences
 * DataStore. get() fetches the store from its provider on each call and delegates to newInstance.
 * A constructor never returns null, so no null check follows.
 */
package ik.emerge.velsario.settings;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultProfileDeviceSettings_Factory implements Factory<DefaultProfileDeviceSettings> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DefaultProfileDeviceSettings_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DefaultProfileDeviceSettings get() {
    return newInstance(dataStoreProvider.get());
  }

  public static DefaultProfileDeviceSettings_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DefaultProfileDeviceSettings_Factory(dataStoreProvider);
  }

  /**
   * Static so code that already holds a DataStore can build the settings object without going
   * through a provider.
   */
  public static DefaultProfileDeviceSettings newInstance(DataStore<Preferences> dataStore) {
    return new DefaultProfileDeviceSettings(dataStore);
  }
}
