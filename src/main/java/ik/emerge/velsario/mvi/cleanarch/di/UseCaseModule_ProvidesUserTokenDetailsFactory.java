/*
 * Supplies UserTokenDetailsUseCase from a LoginRepository by delegating construction to
 * UseCaseModule.INSTANCE. The user details factory takes the same LoginRepository type, but each
 * of the two factories asks its own provider.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.common.usecases.userdetails.UserTokenDetailsUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesUserTokenDetailsFactory implements Factory<UserTokenDetailsUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  public UseCaseModule_ProvidesUserTokenDetailsFactory(
      Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserTokenDetailsUseCase get() {
    // Resolves the repository on every call and rebuilds through the module, with no caching in
    // this class.
    return providesUserTokenDetails(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesUserTokenDetailsFactory create(
      Provider<LoginRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesUserTokenDetailsFactory(repositoryProvider);
  }

  public static UserTokenDetailsUseCase providesUserTokenDetails(LoginRepository repository) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesUserTokenDetails(repository));
  }
}
