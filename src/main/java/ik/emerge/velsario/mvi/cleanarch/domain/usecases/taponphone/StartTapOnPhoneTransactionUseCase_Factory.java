/*
 * Builds StartTapOnPhoneTransactionUseCase from two dependencies, a TapOnPhoneRepository and the
 * ProfileDeviceSettings, each supplied through its own provider. get resolves both and passes them
 * in that order to newInstance, which hands them positionally to the constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository;
import ik.emerge.velsario.settings.ProfileDeviceSettings;

import javax.inject.Provider;

public final class StartTapOnPhoneTransactionUseCase_Factory implements Factory<StartTapOnPhoneTransactionUseCase> {
  private final Provider<TapOnPhoneRepository> repositoryProvider;

  private final Provider<ProfileDeviceSettings> deviceSettingsProvider;

  public StartTapOnPhoneTransactionUseCase_Factory(
      Provider<TapOnPhoneRepository> repositoryProvider,
      Provider<ProfileDeviceSettings> deviceSettingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceSettingsProvider = deviceSettingsProvider;
  }

  @Override
  public StartTapOnPhoneTransactionUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // settings provider, and an exception from the first stops the second from running.
    return newInstance(repositoryProvider.get(), deviceSettingsProvider.get());
  }

  public static StartTapOnPhoneTransactionUseCase_Factory create(
      Provider<TapOnPhoneRepository> repositoryProvider,
      Provider<ProfileDeviceSettings> deviceSettingsProvider) {
    return new StartTapOnPhoneTransactionUseCase_Factory(repositoryProvider, deviceSettingsProvider);
  }

  /**
   * The parameter order must match the constructor: repository first, then device settings.
   */
  public static StartTapOnPhoneTransactionUseCase newInstance(TapOnPhoneRepository repository,
      ProfileDeviceSettings deviceSettings) {
    return new StartTapOnPhoneTransactionUseCase(repository, deviceSettings);
  }
}
