/*
 * Creates GetHomeTutorialUseCase for injection. get() pulls a CashAdvanceRepository from the
 * stored provider and passes it to provide, which asks
 * UseCaseProvider.instance.createGetHomeTutorialUseCase for the instance and rejects null.
 * HomeDashboardUseCaseFactory takes a provider of this same type as one of its inputs.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.home.CashAdvanceRepository;
import ik.emerge.velsario.home.usecases.GetHomeTutorialUseCase;
import javax.inject.Provider;

public final class GetHomeTutorialUseCaseFactory implements Factory<GetHomeTutorialUseCase> {

    public final Provider<CashAdvanceRepository> homeRepository;

    public GetHomeTutorialUseCaseFactory(Provider<CashAdvanceRepository> homeRepositoryProvider) {
        this.homeRepository = homeRepositoryProvider;
    }

    public static GetHomeTutorialUseCaseFactory create(Provider<CashAdvanceRepository> homeRepositoryProvider) {
        return new GetHomeTutorialUseCaseFactory(homeRepositoryProvider);
    }

    /**
     * A null from the creator surfaces here as a NullPointerException.
     */
    public static GetHomeTutorialUseCase provide(CashAdvanceRepository homeRepository) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createGetHomeTutorialUseCase(homeRepository));
    }

    @Override
    public GetHomeTutorialUseCase get() {
        return provide(homeRepository.get());
    }
}
