/*
 * Supplies a GetAllEnvironmentsUseCase built by EnvironmentModule.provideGetAllEnvironmentsUseCase
 * from an EnvironmentRepository, the type RepositoryFactory produces. Each get() fetches the
 * repository from its provider and passes it through the static provideGetAllUseCase, which throws
 * if the module returns null.
 */
package app.di.environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.notification.emerge.velsario.environment.EnvironmentRepository;
import ik.emerge.velsario.environment.usecases.GetAllEnvironmentsUseCase;

import javax.inject.Provider;

public final class GetAllUseCaseFactory implements Factory<GetAllEnvironmentsUseCase> {
  public final EnvironmentModule module;

  public final Provider<EnvironmentRepository> repositoryProvider;

  public GetAllUseCaseFactory(EnvironmentModule module,
      Provider<EnvironmentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllEnvironmentsUseCase get() {
    // The module method is called again on every get(), so whether callers share one use case
    // depends on how the component scopes this binding.
    return provideGetAllUseCase(module, repositoryProvider.get());
  }

  public static GetAllUseCaseFactory create(EnvironmentModule module,
      Provider<EnvironmentRepository> repositoryProvider) {
    return new GetAllUseCaseFactory(module, repositoryProvider);
  }

  public static GetAllEnvironmentsUseCase provideGetAllUseCase(EnvironmentModule instance,
      EnvironmentRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllEnvironmentsUseCase(repository));
  }
}
