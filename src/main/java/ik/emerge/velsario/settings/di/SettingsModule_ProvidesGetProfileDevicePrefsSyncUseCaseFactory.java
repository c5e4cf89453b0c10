/*
 * Provides the synchronous GetProfileDevicePrefsUseCase from ProfileDeviceSettings. get() obtains
 * the settings from its provider and passes them to the SettingsModule singleton, reached via
 * SettingsModule.INSTANCE. The factory for GetProfileDevicePrefsAsyncUseCase takes the same kind
 * of ProfileDeviceSettings provider, so both use cases read one settings object only when that
 * binding is scoped.
 */
package ik.emerge.velsario.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.settings.ProfileDeviceSettings;
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase;

import javax.inject.Provider;

public final class SettingsModule_ProvidesGetProfileDevicePrefsSyncUseCaseFactory implements Factory<GetProfileDevicePrefsUseCase> {
  private final Provider<ProfileDeviceSettings> prefsProvider;

  public SettingsModule_ProvidesGetProfileDevicePrefsSyncUseCaseFactory(
      Provider<ProfileDeviceSettings> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetProfileDevicePrefsUseCase get() {
    return providesGetProfileDevicePrefsSyncUseCase(prefsProvider.get());
  }

  public static SettingsModule_ProvidesGetProfileDevicePrefsSyncUseCaseFactory create(
      Provider<ProfileDeviceSettings> prefsProvider) {
    return new SettingsModule_ProvidesGetProfileDevicePrefsSyncUseCaseFactory(prefsProvider);
  }

  public static GetProfileDevicePrefsUseCase providesGetProfileDevicePrefsSyncUseCase(
      ProfileDeviceSettings prefs) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providesGetProfileDevicePrefsSyncUseCase(prefs));
  }
}
