/*
 * Builds TapOnPhoneUseCases from two dependencies, a TapOnPhoneRepository and
 * ProfileDeviceSettings, each drawn from its own provider and passed together to
 * UseCaseModule.INSTANCE. The constructor and create take the providers in the same order,
 * repository first. The static method takes the resolved values in that same order.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases;
import ik.emerge.velsario.settings.ProfileDeviceSettings;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesTapOnPhoneUseCasesFactory implements Factory<TapOnPhoneUseCases> {
  private final Provider<TapOnPhoneRepository> repositoryProvider;

  /**
   * Named for preferences; it is resolved alongside the repository on each get.
   */
  private final Provider<ProfileDeviceSettings> prefsProvider;

  public UseCaseModule_ProvidesTapOnPhoneUseCasesFactory(
      Provider<TapOnPhoneRepository> repositoryProvider,
      Provider<ProfileDeviceSettings> prefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TapOnPhoneUseCases get() {
    // Java evaluates arguments left to right, so the repository is resolved before the settings;
    // if the first provider throws, the second is never called.
    return providesTapOnPhoneUseCases(repositoryProvider.get(), prefsProvider.get());
  }

  public static UseCaseModule_ProvidesTapOnPhoneUseCasesFactory create(
      Provider<TapOnPhoneRepository> repositoryProvider,
      Provider<ProfileDeviceSettings> prefsProvider) {
    return new UseCaseModule_ProvidesTapOnPhoneUseCasesFactory(repositoryProvider, prefsProvider);
  }

  public static TapOnPhoneUseCases providesTapOnPhoneUseCases(TapOnPhoneRepository repository,
      ProfileDeviceSettings prefs) {
    // Throws a NullPointerException if the module returns null for this repository and settings
    // pair.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesTapOnPhoneUseCases(repository, prefs));
  }
}
