/*
 * Supplies UserTokenDetailsUseCase instances from a single LoginRepository provider: get() reads
 * the provider and newInstance constructs the use case from the result.
 */
package ik.emerge.velsario.common.usecases.userdetails;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository;

import javax.inject.Provider;

public final class UserTokenDetailsUseCase_Factory implements Factory<UserTokenDetailsUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  public UserTokenDetailsUseCase_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserTokenDetailsUseCase get() {
    // A new use case is built on every get(), since newInstance always calls the constructor; only
    // the repository may be shared, depending on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static UserTokenDetailsUseCase_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new UserTokenDetailsUseCase_Factory(repositoryProvider);
  }

  public static UserTokenDetailsUseCase newInstance(LoginRepository repository) {
    return new UserTokenDetailsUseCase(repository);
  }
}
