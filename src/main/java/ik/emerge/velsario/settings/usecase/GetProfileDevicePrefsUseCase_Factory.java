/*
 * Builds GetProfileDevicePrefsUseCase objects for Dagger from a ProfileDeviceSettings provider.
 * Every get() pulls one settings value and hands it to newInstance, giving a new use case each
 * time. create builds the factory from a provider, and newInstance skips providers when the
 * settings object is already available.
 */
package ik.emerge.velsario.settings.usecase;

import dagger.internal.Factory;

import ik.emerge.velsario.settings.ProfileDeviceSettings;

import javax.inject.Provider;

public final class GetProfileDevicePrefsUseCase_Factory implements Factory<GetProfileDevicePrefsUseCase> {
  private final Provider<ProfileDeviceSettings> prefsProvider;

  public GetProfileDevicePrefsUseCase_Factory(Provider<ProfileDeviceSettings> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetProfileDevicePrefsUseCase get() {
    return newInstance(prefsProvider.get());
  }

  public static GetProfileDevicePrefsUseCase_Factory create(
      Provider<ProfileDeviceSettings> prefsProvider) {
    return new GetProfileDevicePrefsUseCase_Factory(prefsProvider);
  }

  public static GetProfileDevicePrefsUseCase newInstance(ProfileDeviceSettings prefs) {
    return new GetProfileDevicePrefsUseCase(prefs);
  }
}
