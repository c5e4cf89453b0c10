/*
 * Builds GetProfileDevicePrefsAsyncUseCase objects for Dagger from a ProfileDeviceSettings
 * provider. Each get() takes one value from the provider and passes it to newInstance, so every
 * call gives a new use case. create wraps a provider, and newInstance builds one directly from
 * settings already in hand.
 */
package ik.emerge.velsario.settings.usecase;

import dagger.internal.Factory;

import ik.emerge.velsario.settings.ProfileDeviceSettings;

import javax.inject.Provider;

public final class GetProfileDevicePrefsAsyncUseCase_Factory implements Factory<GetProfileDevicePrefsAsyncUseCase> {
  private final Provider<ProfileDeviceSettings> prefsProvider;

  public GetProfileDevicePrefsAsyncUseCase_Factory(Provider<ProfileDeviceSettings> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetProfileDevicePrefsAsyncUseCase get() {
    return newInstance(prefsProvider.get());
  }

  public static GetProfileDevicePrefsAsyncUseCase_Factory create(
      Provider<ProfileDeviceSettings> prefsProvider) {
    return new GetProfileDevicePrefsAsyncUseCase_Factory(prefsProvider);
  }

  public static GetProfileDevicePrefsAsyncUseCase newInstance(ProfileDeviceSettings prefs) {
    return new GetProfileDevicePrefsAsyncUseCase(prefs);
  }
}
