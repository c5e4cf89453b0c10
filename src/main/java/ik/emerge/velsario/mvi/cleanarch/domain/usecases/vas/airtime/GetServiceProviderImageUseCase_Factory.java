/*
 * Creates GetServiceProviderImageUseCase for Dagger from a VasProductsRepository supplied through
 * a provider. The create method captures the provider without resolving it, and get later obtains
 * the repository and routes through newInstance, which wraps the constructor call for callers that
 * already hold a repository.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.VasProductsRepository;

import javax.inject.Provider;

public final class GetServiceProviderImageUseCase_Factory implements Factory<GetServiceProviderImageUseCase> {
  private final Provider<VasProductsRepository> repositoryProvider;

  public GetServiceProviderImageUseCase_Factory(Provider<VasProductsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetServiceProviderImageUseCase get() {
    // Resolving the provider here rather than in the constructor lets the factory exist before the
    // repository can be built.
    return newInstance(repositoryProvider.get());
  }

  public static GetServiceProviderImageUseCase_Factory create(
      Provider<VasProductsRepository> repositoryProvider) {
    return new GetServiceProviderImageUseCase_Factory(repositoryProvider);
  }

  public static GetServiceProviderImageUseCase newInstance(VasProductsRepository repository) {
    return new GetServiceProviderImageUseCase(repository);
  }
}
