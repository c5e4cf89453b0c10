package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.home.CashAdvanceRepository;
import ik.emerge.velsario.home.modules.bins.usecases.CheckBinUseCase;
import app.inject.Provider2;

/**
 * Builds CheckBinUseCase from one CashAdvanceRepository provider. Nothing is cached, so each get()
 * calls the creator again.
 */
public final class CheckBinUseCaseFactory implements Factory<CheckBinUseCase> {

    public final Provider2<CashAdvanceRepository> homeRepository;

    public CheckBinUseCaseFactory(Provider2<CashAdvanceRepository> homeRepositoryProvider) {
        this.homeRepository = homeRepositoryProvider;
    }

    public static CheckBinUseCaseFactory create(Provider2<CashAdvanceRepository> homeRepositoryProvider) {
        return new CheckBinUseCaseFactory(homeRepositoryProvider);
    }

    /**
     * If createCheckBinUseCase returns null, a NullPointerException is thrown here instead.
     */
    public static CheckBinUseCase provide(CashAdvanceRepository homeRepository) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createCheckBinUseCase(homeRepository));
    }

    @Override
    public CheckBinUseCase get() {
        return provide(homeRepository.get());
    }
}
