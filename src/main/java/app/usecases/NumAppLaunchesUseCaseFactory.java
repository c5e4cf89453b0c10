/*
 * Supplies NumAppLaunchesUseCase from a CashAdvanceRepository. The bin, server-time, tutorial and
 * location-details factories here use the same repository type. get() resolves the repository and
 * passes it to provide, which calls UseCaseProvider.instance.createNumAppLaunchesUseCase.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.home.CashAdvanceRepository;
import ik.emerge.velsario.home.modules.numapplaunches.usecases.NumAppLaunchesUseCase;
import javax.inject.Provider;

public final class NumAppLaunchesUseCaseFactory implements Factory<NumAppLaunchesUseCase> {

    public final Provider<CashAdvanceRepository> homeRepository;

    public NumAppLaunchesUseCaseFactory(Provider<CashAdvanceRepository> homeRepositoryProvider) {
        this.homeRepository = homeRepositoryProvider;
    }

    public static NumAppLaunchesUseCaseFactory create(Provider<CashAdvanceRepository> homeRepositoryProvider) {
        return new NumAppLaunchesUseCaseFactory(homeRepositoryProvider);
    }

    /**
     * A null result raises a NullPointerException instead of being returned.
     */
    public static NumAppLaunchesUseCase provide(CashAdvanceRepository homeRepository) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createNumAppLaunchesUseCase(homeRepository));
    }

    @Override
    public NumAppLaunchesUseCase get() {
        return provide(homeRepository.get());
    }
}
