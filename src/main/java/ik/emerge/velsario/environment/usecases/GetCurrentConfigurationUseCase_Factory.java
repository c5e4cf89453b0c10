/*
 * Supplies GetCurrentConfigurationUseCase objects to Dagger. get() draws an EnvironmentRepository
 * from the stored provider and passes it to newInstance, which is the only place the use case
 * constructor is called.
 */
package ik.emerge.velsario.environment.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.environment.EnvironmentRepository;

import javax.inject.Provider;

public final class GetCurrentConfigurationUseCase_Factory implements Factory<GetCurrentConfigurationUseCase> {
  private final Provider<EnvironmentRepository> repositoryProvider;

  public GetCurrentConfigurationUseCase_Factory(Provider<EnvironmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentConfigurationUseCase get() {
    // Asks the provider on each call, so repeated get() calls share a repository only if its
    // binding makes them.
    return newInstance(repositoryProvider.get());
  }

  public static GetCurrentConfigurationUseCase_Factory create(
      Provider<EnvironmentRepository> repositoryProvider) {
    return new GetCurrentConfigurationUseCase_Factory(repositoryProvider);
  }

  public static GetCurrentConfigurationUseCase newInstance(EnvironmentRepository repository) {
    return new GetCurrentConfigurationUseCase(repository);
  }
}
