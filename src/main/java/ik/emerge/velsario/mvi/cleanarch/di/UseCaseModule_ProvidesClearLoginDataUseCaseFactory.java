/*
 * Supplies a ClearLoginDataUseCase built on a LoginRepository, the same dependency type as the
 * login, last-login and strong-password factories. get() resolves it and calls the module through
 * the static method.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.ClearLoginDataUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesClearLoginDataUseCaseFactory implements Factory<ClearLoginDataUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  public UseCaseModule_ProvidesClearLoginDataUseCaseFactory(
      Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearLoginDataUseCase get() {
    // Each call does a fresh provider lookup and module call. Whether the repository is shared
    // depends on how its provider is bound.
    return providesClearLoginDataUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesClearLoginDataUseCaseFactory create(
      Provider<LoginRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesClearLoginDataUseCaseFactory(repositoryProvider);
  }

  public static ClearLoginDataUseCase providesClearLoginDataUseCase(LoginRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesClearLoginDataUseCase(repository));
  }
}
