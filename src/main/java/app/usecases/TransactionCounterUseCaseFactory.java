/*
 * Supplies TransactionCounterUseCase, built by
 * UseCaseProvider.instance.createTransactionCounterUseCase from an AuthRepository that get() takes
 * from the stored provider. HomeDashboardUseCaseFactory takes this type as one of its seven
 * inputs.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import ik.emerge.velsario.login.usecases.TransactionCounterUseCase;
import javax.inject.Provider;

public final class TransactionCounterUseCaseFactory implements Factory<TransactionCounterUseCase> {

    public final Provider<AuthRepository> loginRepository;

    public TransactionCounterUseCaseFactory(Provider<AuthRepository> loginRepositoryProvider) {
        this.loginRepository = loginRepositoryProvider;
    }

    public static TransactionCounterUseCaseFactory create(Provider<AuthRepository> loginRepositoryProvider) {
        return new TransactionCounterUseCaseFactory(loginRepositoryProvider);
    }

    /**
     * A null from the creator is turned into a NullPointerException, so get() never hands out
     * null.
     */
    public static TransactionCounterUseCase provide(AuthRepository loginRepository) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createTransactionCounterUseCase(loginRepository));
    }

    @Override
    public TransactionCounterUseCase get() {
        // The repository provider is asked again on every get(), because no value is kept in this
        // factory.
        return provide(loginRepository.get());
    }
}
