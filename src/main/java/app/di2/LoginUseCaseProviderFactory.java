/*
 * Supplies a LoginUseCase by resolving an AuthRepository and passing it to
 * UseCasesModule.provideLoginUseCase. It is the LoginUseCase counterpart of the AuthTokenUseCase
 * built by LoginUseCaseFactory2.
 */
package app.di2;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import ik.emerge.velsario.login.usecases.LoginUseCase;

public final class LoginUseCaseProviderFactory implements dagger.internal.Factory<LoginUseCase> {
  public final Provider<AuthRepository> loginRepositoryProvider;

  public LoginUseCaseProviderFactory(Provider<AuthRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each get() resolves the repository again, and whether the same AuthRepository comes back
    // depends on the provider passed in.
    return provideLoginUseCase(loginRepositoryProvider.get());
  }

  public static LoginUseCaseProviderFactory create(
      Provider<AuthRepository> loginRepositoryProvider) {
    return new LoginUseCaseProviderFactory(loginRepositoryProvider);
  }

  public static LoginUseCase provideLoginUseCase(AuthRepository loginRepository) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideLoginUseCase(loginRepository));
  }
}
