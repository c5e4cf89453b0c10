/*
 * Builds GetVendProductsUseCase objects: get takes a VendProductsRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory, and newInstance lets a caller build the use case around a repository it already
 * holds.
 */
package ik.emerge.velsario.vend.products.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.products.VendProductsRepository;

import javax.inject.Provider;

public final class GetVendProductsUseCase_Factory implements Factory<GetVendProductsUseCase> {
  private final Provider<VendProductsRepository> vendProductsRepoProvider;

  public GetVendProductsUseCase_Factory(
      Provider<VendProductsRepository> vendProductsRepoProvider) {
    this.vendProductsRepoProvider = vendProductsRepoProvider;
  }

  @Override
  public GetVendProductsUseCase get() {
    // The provider is asked on each call, so the repository's scope decides whether use cases
    // share it.
    return newInstance(vendProductsRepoProvider.get());
  }

  public static GetVendProductsUseCase_Factory create(
      Provider<VendProductsRepository> vendProductsRepoProvider) {
    return new GetVendProductsUseCase_Factory(vendProductsRepoProvider);
  }

  public static GetVendProductsUseCase newInstance(VendProductsRepository vendProductsRepo) {
    return new GetVendProductsUseCase(vendProductsRepo);
  }
}
