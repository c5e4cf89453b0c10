/*
 * Supplies GetAllEnvironmentsUseCase objects to Dagger. The factory holds a Provider of
 * EnvironmentRepository. Each get() call takes a repository from that provider and hands it to the
 * static newInstance, which calls the use case constructor.
 */
package ik.emerge.velsario.environment.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.environment.EnvironmentRepository;

import javax.inject.Provider;

public final class GetAllEnvironmentsUseCase_Factory implements Factory<GetAllEnvironmentsUseCase> {
  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public GetAllEnvironmentsUseCase_Factory(
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public GetAllEnvironmentsUseCase get() {
    // The repository is fetched here on every call rather than once in the constructor, so any
    // scoping is left to the provider's binding.
    return newInstance(environmentRepositoryProvider.get());
  }

  public static GetAllEnvironmentsUseCase_Factory create(
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    return new GetAllEnvironmentsUseCase_Factory(environmentRepositoryProvider);
  }

  /**
   * Needs no factory instance, so it can build the use case from a repository obtained some other
   * way.
   */
  public static GetAllEnvironmentsUseCase newInstance(EnvironmentRepository environmentRepository) {
    return new GetAllEnvironmentsUseCase(environmentRepository);
  }
}
