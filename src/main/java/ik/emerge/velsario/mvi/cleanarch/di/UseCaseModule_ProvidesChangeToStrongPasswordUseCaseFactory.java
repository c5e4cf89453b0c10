/*
 * Supplies a ChangeToStrongPasswordUseCase backed by a LoginRepository. get() resolves the
 * repository and delegates construction to UseCaseModule.INSTANCE through the static provides
 * method, which null-checks the result.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.ChangeToStrongPasswordUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesChangeToStrongPasswordUseCaseFactory implements Factory<ChangeToStrongPasswordUseCase> {
  /**
   * Held as a Provider rather than a LoginRepository, so the repository is looked up only when
   * get() is called.
   */
  private final Provider<LoginRepository> repositoryProvider;

  public UseCaseModule_ProvidesChangeToStrongPasswordUseCaseFactory(
      Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeToStrongPasswordUseCase get() {
    return providesChangeToStrongPasswordUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesChangeToStrongPasswordUseCaseFactory create(
      Provider<LoginRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesChangeToStrongPasswordUseCaseFactory(repositoryProvider);
  }

  public static ChangeToStrongPasswordUseCase providesChangeToStrongPasswordUseCase(
      LoginRepository repository) {
    // Throws a NullPointerException when the module returns null, so injection fails at this point
    // rather than later, when the use case is used.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesChangeToStrongPasswordUseCase(repository));
  }
}
