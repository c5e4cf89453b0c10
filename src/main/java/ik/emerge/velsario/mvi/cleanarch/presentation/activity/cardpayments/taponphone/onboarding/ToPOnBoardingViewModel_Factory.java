/*
 * Builds ToPOnBoardingViewModel instances from a provider of tap-on-phone use cases. get() fetches
 * the use cases and passes them to newInstance, so each call yields a new view model. create()
 * wraps a provider in a new factory.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.onboarding;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases;

import javax.inject.Provider;

public final class ToPOnBoardingViewModel_Factory implements Factory<ToPOnBoardingViewModel> {
  private final Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider;

  public ToPOnBoardingViewModel_Factory(Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider) {
    this.tapOnPhoneUseCasesProvider = tapOnPhoneUseCasesProvider;
  }

  @Override
  public ToPOnBoardingViewModel get() {
    // The provider is asked anew on each call, so whether use cases are shared depends on how that
    // provider is scoped.
    return newInstance(tapOnPhoneUseCasesProvider.get());
  }

  public static ToPOnBoardingViewModel_Factory create(
      Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider) {
    return new ToPOnBoardingViewModel_Factory(tapOnPhoneUseCasesProvider);
  }

  public static ToPOnBoardingViewModel newInstance(TapOnPhoneUseCases tapOnPhoneUseCases) {
    return new ToPOnBoardingViewModel(tapOnPhoneUseCases);
  }
}
