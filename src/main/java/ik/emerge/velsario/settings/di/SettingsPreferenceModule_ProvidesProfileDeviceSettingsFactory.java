/*
 * Builds ProfileDeviceSettings, the type every SettingsModule use case factory above takes, from a
 * preferences DataStore via SettingsPreferenceModule.INSTANCE. Each get() pulls the store from its
 * provider and hands it to the static helper.
 */
package ik.emerge.velsario.settings.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.settings.ProfileDeviceSettings;

import javax.inject.Provider;

public final class SettingsPreferenceModule_ProvidesProfileDeviceSettingsFactory implements Factory<ProfileDeviceSettings> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public SettingsPreferenceModule_ProvidesProfileDeviceSettingsFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ProfileDeviceSettings get() {
    return providesProfileDeviceSettings(dataStoreProvider.get());
  }

  public static SettingsPreferenceModule_ProvidesProfileDeviceSettingsFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SettingsPreferenceModule_ProvidesProfileDeviceSettingsFactory(dataStoreProvider);
  }

  public static ProfileDeviceSettings providesProfileDeviceSettings(
      DataStore<Preferences> dataStore) {
    // A null result from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(SettingsPreferenceModule.INSTANCE.providesProfileDeviceSettings(dataStore));
  }
}
