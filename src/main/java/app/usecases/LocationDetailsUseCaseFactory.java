/*
 * Provides LocationDetailsUseCase built from a CashAdvanceRepository by
 * UseCaseProvider.instance.createLocationDetailsUseCase. The factory stores only the repository
 * provider and resolves it inside get(). It then hands the repository to the static provide, which
 * can also be called directly with a repository already in hand.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.home.CashAdvanceRepository;
import ik.emerge.velsario.location.usecase.LocationDetailsUseCase;
import javax.inject.Provider;

public final class LocationDetailsUseCaseFactory implements Factory<LocationDetailsUseCase> {

    public final Provider<CashAdvanceRepository> homeRepository;

    public LocationDetailsUseCaseFactory(Provider<CashAdvanceRepository> homeRepositoryProvider) {
        this.homeRepository = homeRepositoryProvider;
    }

    public static LocationDetailsUseCaseFactory create(Provider<CashAdvanceRepository> homeRepositoryProvider) {
        return new LocationDetailsUseCaseFactory(homeRepositoryProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException on a null result.
     */
    public static LocationDetailsUseCase provide(CashAdvanceRepository homeRepository) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createLocationDetailsUseCase(homeRepository));
    }

    @Override
    public LocationDetailsUseCase get() {
        return provide(homeRepository.get());
    }
}
