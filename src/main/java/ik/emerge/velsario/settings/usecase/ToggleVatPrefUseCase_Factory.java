/*
 * Builds ToggleVatPrefUseCase objects for Dagger from a ProfileDeviceSettings provider. get()
 * reads one settings value from the provider and forwards it to newInstance, so each call yields a
 * new use case. create makes a factory from a provider, and newInstance builds the use case
 * straight from settings.
 */
package ik.emerge.velsario.settings.usecase;

import dagger.internal.Factory;

import ik.emerge.velsario.settings.ProfileDeviceSettings;

import javax.inject.Provider;

public final class ToggleVatPrefUseCase_Factory implements Factory<ToggleVatPrefUseCase> {
  private final Provider<ProfileDeviceSettings> prefsProvider;

  public ToggleVatPrefUseCase_Factory(Provider<ProfileDeviceSettings> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ToggleVatPrefUseCase get() {
    return newInstance(prefsProvider.get());
  }

  public static ToggleVatPrefUseCase_Factory create(
      Provider<ProfileDeviceSettings> prefsProvider) {
    return new ToggleVatPrefUseCase_Factory(prefsProvider);
  }

  public static ToggleVatPrefUseCase newInstance(ProfileDeviceSettings prefs) {
    return new ToggleVatPrefUseCase(prefs);
  }
}
