/*
 * Builds a CheckServerTimeUseCase from a CashAdvanceRepository. The only field is the repository
 * provider. get() resolves it on every call and forwards it to provide, which delegates
 * construction to UseCaseProvider.instance.createCheckServerTimeUseCase. No instance is kept in
 * this class.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.home.CashAdvanceRepository;
import ik.emerge.velsario.home.modules.servertime.usecases.CheckServerTimeUseCase;
import javax.inject.Provider;

public final class CheckServerTimeUseCaseFactory implements Factory<CheckServerTimeUseCase> {

    public final Provider<CashAdvanceRepository> homeRepository;

    public CheckServerTimeUseCaseFactory(Provider<CashAdvanceRepository> homeRepositoryProvider) {
        this.homeRepository = homeRepositoryProvider;
    }

    public static CheckServerTimeUseCaseFactory create(Provider<CashAdvanceRepository> homeRepositoryProvider) {
        return new CheckServerTimeUseCaseFactory(homeRepositoryProvider);
    }

    public static CheckServerTimeUseCase provide(CashAdvanceRepository homeRepository) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createCheckServerTimeUseCase(homeRepository));
    }

    @Override
    public CheckServerTimeUseCase get() {
        // The provider is asked on every call, so whether the repository is fresh or shared
        // depends on how that provider was bound.
        return provide(homeRepository.get());
    }
}
