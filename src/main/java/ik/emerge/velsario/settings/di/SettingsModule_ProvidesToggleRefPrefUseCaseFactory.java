/*
 * Provides ToggleRefPrefUseCase from ProfileDeviceSettings through SettingsModule.INSTANCE. It
 * mirrors the VAT toggle factory: both take a ProfileDeviceSettings provider, so each toggle acts
 * on whatever settings object that binding yields. The two toggles share one settings instance
 * only if that binding is scoped.
 */
package ik.emerge.velsario.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.settings.ProfileDeviceSettings;
import ik.emerge.velsario.settings.usecase.ToggleRefPrefUseCase;

import javax.inject.Provider;

public final class SettingsModule_ProvidesToggleRefPrefUseCaseFactory implements Factory<ToggleRefPrefUseCase> {
  private final Provider<ProfileDeviceSettings> prefsProvider;

  public SettingsModule_ProvidesToggleRefPrefUseCaseFactory(
      Provider<ProfileDeviceSettings> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ToggleRefPrefUseCase get() {
    return providesToggleRefPrefUseCase(prefsProvider.get());
  }

  public static SettingsModule_ProvidesToggleRefPrefUseCaseFactory create(
      Provider<ProfileDeviceSettings> prefsProvider) {
    return new SettingsModule_ProvidesToggleRefPrefUseCaseFactory(prefsProvider);
  }

  public static ToggleRefPrefUseCase providesToggleRefPrefUseCase(ProfileDeviceSettings prefs) {
    // A null from the module method throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providesToggleRefPrefUseCase(prefs));
  }
}
