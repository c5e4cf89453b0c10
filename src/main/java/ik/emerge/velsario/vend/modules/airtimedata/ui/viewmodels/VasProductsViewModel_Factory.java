/*
 * Builds VasProductsViewModel instances for Dagger from a VasUseCases and a CartUseCases taken
 * from their providers. The static create method pairs the two providers in a new factory. The get
 * method resolves the providers and forwards the results to newInstance, and callers that already
 * hold both objects can call newInstance directly.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime.VasUseCases;

import javax.inject.Provider;

public final class VasProductsViewModel_Factory implements Factory<VasProductsViewModel> {
  private final Provider<VasUseCases> vasUseCasesProvider;

  private final Provider<CartUseCases> cartUseCasesProvider;

  public VasProductsViewModel_Factory(Provider<VasUseCases> vasUseCasesProvider,
      Provider<CartUseCases> cartUseCasesProvider) {
    this.vasUseCasesProvider = vasUseCasesProvider;
    this.cartUseCasesProvider = cartUseCasesProvider;
  }

  @Override
  public VasProductsViewModel get() {
    // Both providers are queried again on every call, so each new view model gets whatever
    // instances the providers' scopes yield at that moment.
    return newInstance(vasUseCasesProvider.get(), cartUseCasesProvider.get());
  }

  public static VasProductsViewModel_Factory create(Provider<VasUseCases> vasUseCasesProvider,
      Provider<CartUseCases> cartUseCasesProvider) {
    return new VasProductsViewModel_Factory(vasUseCasesProvider, cartUseCasesProvider);
  }

  public static VasProductsViewModel newInstance(VasUseCases vasUseCases,
      CartUseCases cartUseCases) {
    return new VasProductsViewModel(vasUseCases, cartUseCases);
  }
}
