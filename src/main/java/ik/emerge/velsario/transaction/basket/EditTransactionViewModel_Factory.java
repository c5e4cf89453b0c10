/*
 * Supplies EditTransactionViewModel to Dagger from a single CartUseCases provider. get() resolves
 * the provider and delegates to newInstance, so each call builds a new view model.
 */
package ik.emerge.velsario.transaction.basket;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases;

import javax.inject.Provider;

public final class EditTransactionViewModel_Factory implements Factory<EditTransactionViewModel> {
  private final Provider<CartUseCases> cartUseCasesProvider;

  public EditTransactionViewModel_Factory(Provider<CartUseCases> cartUseCasesProvider) {
    this.cartUseCasesProvider = cartUseCasesProvider;
  }

  @Override
  public EditTransactionViewModel get() {
    // The cart use cases are fetched anew on each call, so the instance received depends on the
    // provider's scope.
    return newInstance(cartUseCasesProvider.get());
  }

  public static EditTransactionViewModel_Factory create(
      Provider<CartUseCases> cartUseCasesProvider) {
    return new EditTransactionViewModel_Factory(cartUseCasesProvider);
  }

  /**
   * Direct construction path that takes an already resolved CartUseCases.
   */
  public static EditTransactionViewModel newInstance(CartUseCases cartUseCases) {
    return new EditTransactionViewModel(cartUseCases);
  }
}
