/*
 * Supplies IncrementCounterStateUseCase from an AuthRepository. get() resolves the repository
 * provider and passes the value to provide, which calls
 * UseCaseProvider.instance.createIncrementCounterStateUseCase. The same AuthRepository type also
 * feeds LoginUseCaseFactory, TransactionCounterUseCaseFactory and UserDetailsUseCaseFactory.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import ik.emerge.velsario.login.usecases.IncrementCounterStateUseCase;
import javax.inject.Provider;

public final class IncrementCounterStateUseCaseFactory implements Factory<IncrementCounterStateUseCase> {

    public final Provider<AuthRepository> loginRepository;

    public IncrementCounterStateUseCaseFactory(Provider<AuthRepository> loginRepositoryProvider) {
        this.loginRepository = loginRepositoryProvider;
    }

    public static IncrementCounterStateUseCaseFactory create(Provider<AuthRepository> loginRepositoryProvider) {
        return new IncrementCounterStateUseCaseFactory(loginRepositoryProvider);
    }

    /**
     * Null results are rejected with a NullPointerException rather than passed on.
     */
    public static IncrementCounterStateUseCase provide(AuthRepository loginRepository) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createIncrementCounterStateUseCase(loginRepository));
    }

    @Override
    public IncrementCounterStateUseCase get() {
        return provide(loginRepository.get());
    }
}
