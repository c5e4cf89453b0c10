/*
 * Builds MorePaymentOptionsViewModel objects for dependency injection: get fetches CartUseCases
 * from the held provider and passes it to newInstance, which calls the constructor, while create
 * wraps a provider in a new factory.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.morepaymentoptions;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases;

import javax.inject.Provider;

public final class MorePaymentOptionsViewModel_Factory implements Factory<MorePaymentOptionsViewModel> {
  private final Provider<CartUseCases> cartUseCasesProvider;

  public MorePaymentOptionsViewModel_Factory(Provider<CartUseCases> cartUseCasesProvider) {
    this.cartUseCasesProvider = cartUseCasesProvider;
  }

  @Override
  public MorePaymentOptionsViewModel get() {
    // The provider is queried on every call, and each call returns a new view model.
    return newInstance(cartUseCasesProvider.get());
  }

  public static MorePaymentOptionsViewModel_Factory create(
      Provider<CartUseCases> cartUseCasesProvider) {
    return new MorePaymentOptionsViewModel_Factory(cartUseCasesProvider);
  }

  public static MorePaymentOptionsViewModel newInstance(CartUseCases cartUseCases) {
    return new MorePaymentOptionsViewModel(cartUseCases);
  }
}
