/*
 * Produces CheckBinUseCase instances for injection from a CashAdvanceRepository provider. get()
 * resolves the repository and calls provide, which delegates creation to
 * UseCaseProvider.instance.createCheckBinUseCase. create is a static equivalent of the
 * constructor.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.home.CashAdvanceRepository;
import ik.emerge.velsario.home.modules.bins.usecases.CheckBinUseCase;
import javax.inject.Provider;

public final class CheckBinUseCaseFactory implements Factory<CheckBinUseCase> {

    public final Provider<CashAdvanceRepository> homeRepository;

    public CheckBinUseCaseFactory(Provider<CashAdvanceRepository> homeRepositoryProvider) {
        this.homeRepository = homeRepositoryProvider;
    }

    public static CheckBinUseCaseFactory create(Provider<CashAdvanceRepository> homeRepositoryProvider) {
        return new CheckBinUseCaseFactory(homeRepositoryProvider);
    }

    /**
     * checkNotNullFromProvides turns a null result into a NullPointerException, so callers of this
     * method never receive null.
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
