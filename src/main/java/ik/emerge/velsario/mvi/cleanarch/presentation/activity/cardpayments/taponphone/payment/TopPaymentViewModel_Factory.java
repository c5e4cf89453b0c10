/*
 * Builds TopPaymentViewModel instances from providers of tap-on-phone and cart use cases. get()
 * asks both providers for a value on every call and passes them to newInstance, which calls the
 * constructor. create() wraps the two providers in a new factory.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.payment;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases;

import javax.inject.Provider;

public final class TopPaymentViewModel_Factory implements Factory<TopPaymentViewModel> {
  private final Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider;

  private final Provider<CartUseCases> cartUseCasesProvider;

  public TopPaymentViewModel_Factory(Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<CartUseCases> cartUseCasesProvider) {
    this.tapOnPhoneUseCasesProvider = tapOnPhoneUseCasesProvider;
    this.cartUseCasesProvider = cartUseCasesProvider;
  }

  @Override
  public TopPaymentViewModel get() {
    // Argument order must match the view model constructor: tap-on-phone use cases first, then
    // cart use cases.
    return newInstance(tapOnPhoneUseCasesProvider.get(), cartUseCasesProvider.get());
  }

  public static TopPaymentViewModel_Factory create(
      Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<CartUseCases> cartUseCasesProvider) {
    return new TopPaymentViewModel_Factory(tapOnPhoneUseCasesProvider, cartUseCasesProvider);
  }

  public static TopPaymentViewModel newInstance(TapOnPhoneUseCases tapOnPhoneUseCases,
      CartUseCases cartUseCases) {
    return new TopPaymentViewModel(tapOnPhoneUseCases, cartUseCases);
  }
}
