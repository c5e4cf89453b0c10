/*
 * Builds ProductsUseCases from a ProductsRepository by delegating to UseCaseModule.INSTANCE.
 * Calling get first resolves the repository through the stored provider and then hands it to the
 * static method.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ProductsRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.products.ProductsUseCases;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesProductsUseCasesFactory implements Factory<ProductsUseCases> {
  private final Provider<ProductsRepository> repositoryProvider;

  public UseCaseModule_ProvidesProductsUseCasesFactory(
      Provider<ProductsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductsUseCases get() {
    // The repository is requested on every call, so whether callers share one repository depends
    // on how that provider is scoped.
    return providesProductsUseCases(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesProductsUseCasesFactory create(
      Provider<ProductsRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesProductsUseCasesFactory(repositoryProvider);
  }

  public static ProductsUseCases providesProductsUseCases(ProductsRepository repository) {
    // Rejects a null result with a NullPointerException before it reaches any injection site.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesProductsUseCases(repository));
  }
}
