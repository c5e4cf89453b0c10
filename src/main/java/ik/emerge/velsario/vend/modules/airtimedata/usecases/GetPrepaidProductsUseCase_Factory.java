/*
 * Creates GetPrepaidProductsUseCase objects for Dagger around a PrepaidRepository. The get method
 * resolves the stored provider each time and hands the repository to newInstance. The create
 * method wraps a provider in a new factory, and newInstance builds the use case from a repository
 * the caller already has.
 */
package ik.emerge.velsario.vend.modules.airtimedata.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository;

import javax.inject.Provider;

public final class GetPrepaidProductsUseCase_Factory implements Factory<GetPrepaidProductsUseCase> {
  private final Provider<PrepaidRepository> prepaidRepositoryProvider;

  public GetPrepaidProductsUseCase_Factory(
      Provider<PrepaidRepository> prepaidRepositoryProvider) {
    this.prepaidRepositoryProvider = prepaidRepositoryProvider;
  }

  @Override
  public GetPrepaidProductsUseCase get() {
    // A repository is requested afresh on each call, so whether use cases share one depends on the
    // provider's scope.
    return newInstance(prepaidRepositoryProvider.get());
  }

  public static GetPrepaidProductsUseCase_Factory create(
      Provider<PrepaidRepository> prepaidRepositoryProvider) {
    return new GetPrepaidProductsUseCase_Factory(prepaidRepositoryProvider);
  }

  public static GetPrepaidProductsUseCase newInstance(PrepaidRepository prepaidRepository) {
    return new GetPrepaidProductsUseCase(prepaidRepository);
  }
}
