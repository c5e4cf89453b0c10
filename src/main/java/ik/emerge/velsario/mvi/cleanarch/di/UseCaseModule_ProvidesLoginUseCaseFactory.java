/*
 * Supplies a LoginUseCase from a LoginRepository. get() resolves the repository and passes it
 * through providesLoginUseCase to UseCaseModule.INSTANCE, whose result is null-checked.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.LoginUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesLoginUseCaseFactory implements Factory<LoginUseCase> {
  /**
   * The provider is looked up only when get() runs, because the constructor and create merely
   * store it.
   */
  private final Provider<LoginRepository> repositoryProvider;

  public UseCaseModule_ProvidesLoginUseCaseFactory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return providesLoginUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesLoginUseCaseFactory create(
      Provider<LoginRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesLoginUseCaseFactory(repositoryProvider);
  }

  public static LoginUseCase providesLoginUseCase(LoginRepository repository) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesLoginUseCase(repository));
  }
}
