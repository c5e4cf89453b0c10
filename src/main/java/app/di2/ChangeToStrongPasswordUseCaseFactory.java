/*
 * Binds ChangeToStrongPasswordUseCase by passing an AuthRepository to
 * UseCasesModule.provideChangeToStrongPasswordUseCase. The factory keeps only the repository
 * provider and builds nothing until get() is called.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import ik.emerge.velsario.login.usecases.ChangeToStrongPasswordUseCase;
import javax.inject.Provider;

public final class ChangeToStrongPasswordUseCaseFactory implements Factory<ChangeToStrongPasswordUseCase> {
    public final Provider<AuthRepository> repositoryProvider;

    public ChangeToStrongPasswordUseCaseFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChangeToStrongPasswordUseCase get() {
        // Resolution is deferred to this point, so constructing the factory never touches the
        // AuthRepository graph.
        return provideChangeToStrongPasswordUseCase(repositoryProvider.get());
    }

    public static ChangeToStrongPasswordUseCaseFactory create(
            Provider<AuthRepository> repositoryProvider) {
        return new ChangeToStrongPasswordUseCaseFactory(repositoryProvider);
    }

    public static ChangeToStrongPasswordUseCase provideChangeToStrongPasswordUseCase(
            AuthRepository repository) {
        // A null use case from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideChangeToStrongPasswordUseCase(repository));
    }
}
