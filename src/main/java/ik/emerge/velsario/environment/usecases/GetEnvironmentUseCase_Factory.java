/*
 * Supplies GetEnvironmentUseCase objects to Dagger. The factory stores a Provider of
 * EnvironmentRepository. get() pulls one repository from it per call and builds the use case with
 * newInstance.
 */
package ik.emerge.velsario.environment.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.environment.EnvironmentRepository;

import javax.inject.Provider;

public final class GetEnvironmentUseCase_Factory implements Factory<GetEnvironmentUseCase> {
  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public GetEnvironmentUseCase_Factory(
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public GetEnvironmentUseCase get() {
    // Nothing is cached here, so each returned use case holds whatever repository the provider
    // gave at that moment.
    return newInstance(environmentRepositoryProvider.get());
  }

  public static GetEnvironmentUseCase_Factory create(
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    return new GetEnvironmentUseCase_Factory(environmentRepositoryProvider);
  }

  public static GetEnvironmentUseCase newInstance(EnvironmentRepository environmentRepository) {
    return new GetEnvironmentUseCase(environmentRepository);
  }
}
