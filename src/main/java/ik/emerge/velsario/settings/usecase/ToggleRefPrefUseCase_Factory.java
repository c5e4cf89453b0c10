/*
 * Builds ToggleRefPrefUseCase objects for Dagger from a ProfileDeviceSettings provider. Each get()
 * fetches the settings from the provider and passes them to newInstance, so callers get a new use
 * case per call. The static create and newInstance build the factory or the use case without an
 * existing factory.
 */
package ik.emerge.velsario.settings.usecase;

import dagger.internal.Factory;

import ik.emerge.velsario.settings.ProfileDeviceSettings;

import javax.inject.Provider;

public final class ToggleRefPrefUseCase_Factory implements Factory<ToggleRefPrefUseCase> {
  private final Provider<ProfileDeviceSettings> prefsProvider;

  public ToggleRefPrefUseCase_Factory(Provider<ProfileDeviceSettings> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ToggleRefPrefUseCase get() {
    return newInstance(prefsProvider.get());
  }

  public static ToggleRefPrefUseCase_Factory create(
      Provider<ProfileDeviceSettings> prefsProvider) {
    return new ToggleRefPrefUseCase_Factory(prefsProvider);
  }

  public static ToggleRefPrefUseCase newInstance(ProfileDeviceSettings prefs) {
    return new ToggleRefPrefUseCase(prefs);
  }
}
