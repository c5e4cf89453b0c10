/*
 * Produces ProductUseCases from a ProductRepository through UseCasesModule.provideProductUseCases.
 * get() resolves the repository from the stored provider at call time and routes it through the
 * static provide method. That method also serves callers that already hold a repository, and it
 * throws NullPointerException on a null module result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.products.data.repositories.ProductRepository;
import ik.emerge.velsario.products.usecases.ProductUseCases;
import javax.inject.Provider;

public final class ProductUseCaseFactory implements Factory<ProductUseCases> {
  public final Provider<ProductRepository> repositoryProvider;

  public ProductUseCaseFactory(Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductUseCases get() {
    return provideProductUseCase(repositoryProvider.get());
  }

  public static ProductUseCaseFactory create(Provider<ProductRepository> repositoryProvider) {
    return new ProductUseCaseFactory(repositoryProvider);
  }

  public static ProductUseCases provideProductUseCase(ProductRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        UseCasesModule.INSTANCE.provideProductUseCases(repository));
  }
}
