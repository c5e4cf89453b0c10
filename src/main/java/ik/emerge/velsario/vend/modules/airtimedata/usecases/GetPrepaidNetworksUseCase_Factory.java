/*
 * Creates GetPrepaidNetworksUseCase objects for Dagger, each wrapping a PrepaidRepository. The get
 * method pulls a repository from the stored provider on every call and passes it to newInstance.
 * The create method builds a factory around a provider, and newInstance constructs the use case
 * from a repository the caller already holds.
 */
package ik.emerge.velsario.vend.modules.airtimedata.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository;

import javax.inject.Provider;

public final class GetPrepaidNetworksUseCase_Factory implements Factory<GetPrepaidNetworksUseCase> {
  private final Provider<PrepaidRepository> prepaidRepositoryProvider;

  public GetPrepaidNetworksUseCase_Factory(
      Provider<PrepaidRepository> prepaidRepositoryProvider) {
    this.prepaidRepositoryProvider = prepaidRepositoryProvider;
  }

  @Override
  public GetPrepaidNetworksUseCase get() {
    // The repository provider is consulted per call, so sharing of the repository between use
    // cases depends on the provider's scope.
    return newInstance(prepaidRepositoryProvider.get());
  }

  public static GetPrepaidNetworksUseCase_Factory create(
      Provider<PrepaidRepository> prepaidRepositoryProvider) {
    return new GetPrepaidNetworksUseCase_Factory(prepaidRepositoryProvider);
  }

  public static GetPrepaidNetworksUseCase newInstance(PrepaidRepository prepaidRepository) {
    return new GetPrepaidNetworksUseCase(prepaidRepository);
  }
}
