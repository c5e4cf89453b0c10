/*
 * Provides ToggleVatPrefUseCase from ProfileDeviceSettings by calling SettingsModule.INSTANCE.
 * get() fetches a settings object from the provider on every call, so repeated calls produce
 * separate use cases. Any state those use cases share depends on how ProfileDeviceSettings is
 * scoped.
 */
package ik.emerge.velsario.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.settings.ProfileDeviceSettings;
import ik.emerge.velsario.settings.usecase.ToggleVatPrefUseCase;

import javax.inject.Provider;

public final class SettingsModule_ProvidesToggleVatPrefUseCaseFactory implements Factory<ToggleVatPrefUseCase> {
  private final Provider<ProfileDeviceSettings> prefsProvider;

  public SettingsModule_ProvidesToggleVatPrefUseCaseFactory(
      Provider<ProfileDeviceSettings> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ToggleVatPrefUseCase get() {
    return providesToggleVatPrefUseCase(prefsProvider.get());
  }

  public static SettingsModule_ProvidesToggleVatPrefUseCaseFactory create(
      Provider<ProfileDeviceSettings> prefsProvider) {
    return new SettingsModule_ProvidesToggleVatPrefUseCaseFactory(prefsProvider);
  }

  public static ToggleVatPrefUseCase providesToggleVatPrefUseCase(ProfileDeviceSettings prefs) {
    // Static so the use case can be built from an existing settings object; a null module result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providesToggleVatPrefUseCase(prefs));
  }
}
