/*
 * Supplies a GetEnvironmentUseCase from EnvironmentModule.provideGetEnvironmentUseCase, fed with
 * an EnvironmentRepository read from its provider at each get() call. It has the same shape as
 * GetAllUseCaseFactory, differing only in the module method and the returned type, and the static
 * provideGetUseCase carries the same null check.
 */
package app.di.environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.notification.emerge.velsario.environment.EnvironmentRepository;
import ik.emerge.velsario.environment.usecases.GetEnvironmentUseCase;

import javax.inject.Provider;

public final class GetUseCaseFactory implements Factory<GetEnvironmentUseCase> {
  public final EnvironmentModule module;

  public final Provider<EnvironmentRepository> repositoryProvider;

  public GetUseCaseFactory(EnvironmentModule module,
      Provider<EnvironmentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEnvironmentUseCase get() {
    return provideGetUseCase(module, repositoryProvider.get());
  }

  public static GetUseCaseFactory create(EnvironmentModule module,
      Provider<EnvironmentRepository> repositoryProvider) {
    return new GetUseCaseFactory(module, repositoryProvider);
  }

  public static GetEnvironmentUseCase provideGetUseCase(EnvironmentModule instance,
      EnvironmentRepository repository) {
    // A null use case from the module ends here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetEnvironmentUseCase(repository));
  }
}
