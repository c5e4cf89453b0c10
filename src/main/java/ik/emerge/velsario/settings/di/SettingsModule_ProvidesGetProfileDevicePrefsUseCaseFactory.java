/*
 * Provides GetProfileDevicePrefsAsyncUseCase, the type SettingsViewModel_Factory takes second,
 * from ProfileDeviceSettings. Each get() asks the settings provider again and routes the call
 * through SettingsModule.INSTANCE. The static helper lets other code build the use case from a
 * settings object it already holds.
 */
package ik.emerge.velsario.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.settings.ProfileDeviceSettings;
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsAsyncUseCase;

import javax.inject.Provider;

/**
 * Exposes GetProfileDevicePrefsAsyncUseCase. The factory's class name leaves out "Async", so
 * the name does not show which use case type it builds.
 */
public final class SettingsModule_ProvidesGetProfileDevicePrefsUseCaseFactory implements Factory<GetProfileDevicePrefsAsyncUseCase> {
  private final Provider<ProfileDeviceSettings> prefsProvider;

  public SettingsModule_ProvidesGetProfileDevicePrefsUseCaseFactory(
      Provider<ProfileDeviceSettings> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetProfileDevicePrefsAsyncUseCase get() {
    return providesGetProfileDevicePrefsAsyncUseCase(prefsProvider.get());
  }

  public static SettingsModule_ProvidesGetProfileDevicePrefsUseCaseFactory create(
      Provider<ProfileDeviceSettings> prefsProvider) {
    return new SettingsModule_ProvidesGetProfileDevicePrefsUseCaseFactory(prefsProvider);
  }

  /**
   * Unlike the class name, this method name includes Async and matches the module method it calls;
   * a null from the module raises NullPointerException.
   */
  public static GetProfileDevicePrefsAsyncUseCase providesGetProfileDevicePrefsAsyncUseCase(
      ProfileDeviceSettings prefs) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providesGetProfileDevicePrefsAsyncUseCase(prefs));
  }
}
