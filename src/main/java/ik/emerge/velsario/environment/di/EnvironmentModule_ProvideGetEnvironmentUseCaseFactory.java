/*
 * Produces GetEnvironmentUseCase by handing an EnvironmentRepository from its provider to
 * EnvironmentModule.provideGetEnvironmentUseCase. The constructor and create() only store the
 * module and the provider. All the work happens in get(), which calls the static helper, and that
 * helper rejects a null module result.
 */
package ik.emerge.velsario.environment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.EnvironmentRepository;
import ik.emerge.velsario.environment.usecases.GetEnvironmentUseCase;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideGetEnvironmentUseCaseFactory implements Factory<GetEnvironmentUseCase> {
  private final EnvironmentModule module;

  private final Provider<EnvironmentRepository> repositoryProvider;

  public EnvironmentModule_ProvideGetEnvironmentUseCaseFactory(EnvironmentModule module,
      Provider<EnvironmentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEnvironmentUseCase get() {
    return provideGetEnvironmentUseCase(module, repositoryProvider.get());
  }

  public static EnvironmentModule_ProvideGetEnvironmentUseCaseFactory create(
      EnvironmentModule module, Provider<EnvironmentRepository> repositoryProvider) {
    return new EnvironmentModule_ProvideGetEnvironmentUseCaseFactory(module, repositoryProvider);
  }

  public static GetEnvironmentUseCase provideGetEnvironmentUseCase(EnvironmentModule instance,
      EnvironmentRepository repository) {
    // The get-all and set use cases receive the same repository type, so all three read one
    // repository when that binding is scoped as a single instance.
    return Preconditions.checkNotNullFromProvides(instance.provideGetEnvironmentUseCase(repository));
  }
}
