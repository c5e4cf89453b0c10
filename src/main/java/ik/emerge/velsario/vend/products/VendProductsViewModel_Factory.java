/*
 * Builds VendProductsViewModel objects for Dagger: get takes a GetVendProductsUseCase from the
 * stored provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory, and newInstance builds a view model from a use case the caller
 * already holds.
 */
package ik.emerge.velsario.vend.products;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.products.usecases.GetVendProductsUseCase;

import javax.inject.Provider;

public final class VendProductsViewModel_Factory implements Factory<VendProductsViewModel> {
  private final Provider<GetVendProductsUseCase> vendProductsUseCaseProvider;

  public VendProductsViewModel_Factory(Provider<GetVendProductsUseCase> vendProductsUseCaseProvider) {
    this.vendProductsUseCaseProvider = vendProductsUseCaseProvider;
  }

  @Override
  public VendProductsViewModel get() {
    // The provider is asked again on each call, so whether view models share one use case depends
    // on how that provider is scoped.
    return newInstance(vendProductsUseCaseProvider.get());
  }

  public static VendProductsViewModel_Factory create(
      Provider<GetVendProductsUseCase> vendProductsUseCaseProvider) {
    return new VendProductsViewModel_Factory(vendProductsUseCaseProvider);
  }

  public static VendProductsViewModel newInstance(GetVendProductsUseCase vendProductsUseCase) {
    return new VendProductsViewModel(vendProductsUseCase);
  }
}
