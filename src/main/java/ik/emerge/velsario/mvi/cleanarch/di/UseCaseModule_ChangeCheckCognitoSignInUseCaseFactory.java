/*
 * Produces a CheckCognitoSignInUseCase from a LoginRepository supplied through a Provider. The
 * factory stores only the provider, so the repository is looked up each time get() runs. It is
 * then handed to UseCaseModule.INSTANCE.changeCheckCognitoSignInUseCase through the static helper.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.CheckCognitoSignInUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ChangeCheckCognitoSignInUseCaseFactory implements Factory<CheckCognitoSignInUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  public UseCaseModule_ChangeCheckCognitoSignInUseCaseFactory(
      Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckCognitoSignInUseCase get() {
    return changeCheckCognitoSignInUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ChangeCheckCognitoSignInUseCaseFactory create(
      Provider<LoginRepository> repositoryProvider) {
    return new UseCaseModule_ChangeCheckCognitoSignInUseCaseFactory(repositoryProvider);
  }

  public static CheckCognitoSignInUseCase changeCheckCognitoSignInUseCase(
      LoginRepository repository) {
    // A null from the module method is turned into a NullPointerException here, so callers of
    // get() never see null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.changeCheckCognitoSignInUseCase(repository));
  }
}
