/*
 * Supplies a UserTokenDetailsUseCase built by UseCasesModule.provideUserTokenDetailsUseCase from
 * an AuthRepository. The factory holds the repository provider and asks it for a repository on
 * each get(), then hands it to the static provide method.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.common.usecases.userdetails.UserTokenDetailsUseCase;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import javax.inject.Provider;

public final class UserTokenDetailsUseCaseFactory implements Factory<UserTokenDetailsUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public UserTokenDetailsUseCaseFactory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserTokenDetailsUseCase get() {
    return provideUserTokenDetailsUseCase(repositoryProvider.get());
  }

  public static UserTokenDetailsUseCaseFactory create(
      Provider<AuthRepository> repositoryProvider) {
    return new UserTokenDetailsUseCaseFactory(repositoryProvider);
  }

  /**
   * Also callable directly with an AuthRepository; a null use case from the module throws
   * NullPointerException instead of being returned.
   */
  public static UserTokenDetailsUseCase provideUserTokenDetailsUseCase(
      AuthRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        UseCasesModule.INSTANCE.provideUserTokenDetailsUseCase(repository));
  }
}
