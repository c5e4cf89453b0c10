/*
 * Builds AboutViewModel for Dagger from two providers, one for TapOnPhoneUseCases and one for
 * SunmiUseCases. The create method wraps both providers, and get resolves them only when a view
 * model is requested, then calls newInstance. No instance is kept, so every get constructs a
 * separate view model.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.aboutdevice;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.sunmi.SunmiUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider;

  private final Provider<SunmiUseCases> sunmiUseCasesProvider;

  public AboutViewModel_Factory(Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<SunmiUseCases> sunmiUseCasesProvider) {
    this.tapOnPhoneUseCasesProvider = tapOnPhoneUseCasesProvider;
    this.sunmiUseCasesProvider = sunmiUseCasesProvider;
  }

  @Override
  public AboutViewModel get() {
    // Both providers are resolved on each call, tap-on-phone first, matching the constructor's
    // parameter order. Swapping them in newInstance would fail to compile because the types
    // differ.
    return newInstance(tapOnPhoneUseCasesProvider.get(), sunmiUseCasesProvider.get());
  }

  public static AboutViewModel_Factory create(
      Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<SunmiUseCases> sunmiUseCasesProvider) {
    return new AboutViewModel_Factory(tapOnPhoneUseCasesProvider, sunmiUseCasesProvider);
  }

  public static AboutViewModel newInstance(TapOnPhoneUseCases tapOnPhoneUseCases,
      SunmiUseCases sunmiUseCases) {
    return new AboutViewModel(tapOnPhoneUseCases, sunmiUseCases);
  }
}
