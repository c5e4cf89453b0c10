package ik.emerge.velsario.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.settings.ProfileSettingsRepository;

import providers.Provider2;

import usecases.ToggleVatPrefUseCase;

/**
 * Supplies ToggleVatPrefUseCase, built by SettingsUseCaseModule.provideSettingsWriter from the
 * repository.
 */
public final class DeviceSettingsFactory implements Factory<ToggleVatPrefUseCase> {
  public final Provider2<ProfileSettingsRepository> settingsProvider;

  public DeviceSettingsFactory(Provider2<ProfileSettingsRepository> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  /**
   * Nothing is cached here. Each get() reads the provider again and calls the module again.
   */
  @Override
  public ToggleVatPrefUseCase get() {
    return provideDeviceSettings(settingsProvider.get());
  }

  public static DeviceSettingsFactory create(
      Provider2<ProfileSettingsRepository> settingsProvider) {
    return new DeviceSettingsFactory(settingsProvider);
  }

  public static ToggleVatPrefUseCase provideDeviceSettings(ProfileSettingsRepository settings) {
    return Preconditions.f(SettingsUseCaseModule.INSTANCE.provideSettingsWriter(settings));
  }
}
