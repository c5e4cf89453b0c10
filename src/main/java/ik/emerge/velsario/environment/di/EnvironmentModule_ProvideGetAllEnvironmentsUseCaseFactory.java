/*
 * Builds GetAllEnvironmentsUseCase from an EnvironmentRepository via
 * EnvironmentModule.provideGetAllEnvironmentsUseCase. get() resolves the repository provider, and
 * the static helper invokes the stored module and throws NullPointerException if the module
 * returns null. The static helper can also be called directly by code that already holds a
 * repository.
 */
package ik.emerge.velsario.environment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.EnvironmentRepository;
import ik.emerge.velsario.environment.usecases.GetAllEnvironmentsUseCase;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideGetAllEnvironmentsUseCaseFactory implements Factory<GetAllEnvironmentsUseCase> {
  private final EnvironmentModule module;

  private final Provider<EnvironmentRepository> repositoryProvider;

  public EnvironmentModule_ProvideGetAllEnvironmentsUseCaseFactory(EnvironmentModule module,
      Provider<EnvironmentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllEnvironmentsUseCase get() {
    // The repository provider is asked on every call, so each new use case wraps whichever
    // repository that provider's scope yields.
    return provideGetAllEnvironmentsUseCase(module, repositoryProvider.get());
  }

  public static EnvironmentModule_ProvideGetAllEnvironmentsUseCaseFactory create(
      EnvironmentModule module, Provider<EnvironmentRepository> repositoryProvider) {
    return new EnvironmentModule_ProvideGetAllEnvironmentsUseCaseFactory(module, repositoryProvider);
  }

  public static GetAllEnvironmentsUseCase provideGetAllEnvironmentsUseCase(
      EnvironmentModule instance, EnvironmentRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllEnvironmentsUseCase(repository));
  }
}
