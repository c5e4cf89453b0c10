/*
 * Supplies a LoginRepositoryHolder by taking an AuthRepository from the injected Provider and
 * passing it to UseCasesModule.provideAuthRepositoryUseCase. get() delegates to the static provide
 * method, which other code can also call directly with a repository it already has.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.login.data.repositories.AuthRepository;

import javax.inject.Provider;

import app.delegate.LoginRepositoryHolder;

public final class AuthRepositoryFactory implements Factory<LoginRepositoryHolder> {
  public final Provider<AuthRepository> provider;

  public AuthRepositoryFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  @Override
  public LoginRepositoryHolder get() {
    return provideAuthRepository(provider.get());
  }

  public static AuthRepositoryFactory create(Provider<AuthRepository> provider) {
    return new AuthRepositoryFactory(provider);
  }

  public static LoginRepositoryHolder provideAuthRepository(AuthRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null holder.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideAuthRepositoryUseCase(repository));
  }
}
