/*
 * Wires an AuthRepository into UseCasesModule.provideLogoutUseCase, so components can inject
 * LogoutUseCase without knowing how it is built.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import ik.emerge.velsario.login.usecases.LogoutUseCase;
import javax.inject.Provider;

/**
 * Supplies LogoutUseCase by calling UseCasesModule.provideLogoutUseCase with the
 * AuthRepository. Each get() fetches the repository again and caches nothing. A null throws
 * NullPointerException.
 */
public final class LoginUseCaseFactory implements Factory<LogoutUseCase> {
    /**
     * Only the provider is held, so building this factory does not create an AuthRepository.
     */
    public final Provider<AuthRepository> repositoryProvider;

    public LoginUseCaseFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LogoutUseCase get() {
        return provideLoginUseCase(repositoryProvider.get());
    }

    /**
     * Returns a new factory on each call.
     */
    public static LoginUseCaseFactory create(Provider<AuthRepository> repositoryProvider) {
        return new LoginUseCaseFactory(repositoryProvider);
    }

    /**
     * Static, so the use case can be built from an existing repository without a factory instance.
     */
    public static LogoutUseCase provideLoginUseCase(AuthRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideLogoutUseCase(repository));
    }
}
