/*
 * Supplies a LastLoginUseCase built on a LoginRepository. get() resolves the repository, and the
 * static providesLastLoginUseCase asks UseCaseModule.INSTANCE for the use case and checks that it
 * is not null.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.LastLoginUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesLastLoginUseCaseFactory implements Factory<LastLoginUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  public UseCaseModule_ProvidesLastLoginUseCaseFactory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LastLoginUseCase get() {
    // The provider lookup and the module call repeat on every call.
    return providesLastLoginUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesLastLoginUseCaseFactory create(
      Provider<LoginRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesLastLoginUseCaseFactory(repositoryProvider);
  }

  public static LastLoginUseCase providesLastLoginUseCase(LoginRepository repository) {
    // Throws a NullPointerException instead of returning null from the module.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesLastLoginUseCase(repository));
  }
}
