/*
 * Supplies SessionCheckUseCase by resolving an AuthRepository from its provider and passing it
 * through provide to UseCaseProvider.instance.createLoginUseCase. HomeUseCaseFactory takes a
 * provider of this same type as its last input.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import ik.emerge.velsario.login.usecases.SessionCheckUseCase;
import javax.inject.Provider;

public final class LoginUseCaseFactory implements Factory<SessionCheckUseCase> {

    public final Provider<AuthRepository> loginRepository;

    public LoginUseCaseFactory(Provider<AuthRepository> loginRepositoryProvider) {
        this.loginRepository = loginRepositoryProvider;
    }

    public static LoginUseCaseFactory create(Provider<AuthRepository> loginRepositoryProvider) {
        return new LoginUseCaseFactory(loginRepositoryProvider);
    }

    /**
     * If createLoginUseCase returns null, this throws a NullPointerException.
     */
    public static SessionCheckUseCase provide(AuthRepository loginRepository) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createLoginUseCase(loginRepository));
    }

    @Override
    public SessionCheckUseCase get() {
        return provide(loginRepository.get());
    }
}
