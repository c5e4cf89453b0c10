/*
 * Builds an AuthTokenUseCase from an AuthRepository through
 * UseCasesModule.provideLoginCheckUseCase. LoginUseCaseProviderFactory takes the same repository
 * type but uses a different module method and returns a different type.
 */
package app.di2;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import ik.emerge.velsario.login.usecases.AuthTokenUseCase;

public final class LoginUseCaseFactory2 implements dagger.internal.Factory<AuthTokenUseCase> {
  public final Provider<AuthRepository> loginRepositoryProvider;

  public LoginUseCaseFactory2(Provider<AuthRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AuthTokenUseCase get() {
    return provideLoginUseCase(loginRepositoryProvider.get());
  }

  public static LoginUseCaseFactory2 create(Provider<AuthRepository> loginRepositoryProvider) {
    return new LoginUseCaseFactory2(loginRepositoryProvider);
  }

  public static AuthTokenUseCase provideLoginUseCase(AuthRepository loginRepository) {
    // Accepts an already resolved AuthRepository. A null result from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideLoginCheckUseCase(loginRepository));
  }
}
