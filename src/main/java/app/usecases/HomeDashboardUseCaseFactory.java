package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase;
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider;
import ik.emerge.velsario.home.usecases.GetHomeTutorialUseCase;
import ik.emerge.velsario.home.usecases.HomeUseCases2;
import ik.emerge.velsario.login.usecases.TransactionCounterUseCase;
import app.home.HomeFlagStore;
import app.home.HomeStatusStore;
import app.receivers.EventTracker;
import app.inject.Provider2;

/**
 * Dagger factory for HomeUseCases2. It stores seven providers and keeps no built instance, so each
 * get() resolves every provider and calls createDashboardUseCases again.
 */
public final class HomeDashboardUseCaseFactory implements Factory<HomeUseCases2> {

    public final Provider2<GetHomeTutorialUseCase> getHomeTutorialUseCase;

    public final Provider2<UserDetailsStateProvider> userDetailsUseCase;

    public final Provider2<EventTracker> preferences;

    public final Provider2<CheckCashAdvanceUseCase> cashAdvanceUseCase;

    public final Provider2<TransactionCounterUseCase> transactionCounterUseCase;

    public final Provider2<HomeStatusStore> homeRepository;

    public final Provider2<HomeFlagStore> homeService;

    public HomeDashboardUseCaseFactory(
            Provider2<GetHomeTutorialUseCase> getHomeTutorialUseCaseProvider, Provider2<UserDetailsStateProvider> userDetailsUseCaseProvider,
            Provider2<EventTracker> preferencesProvider, Provider2<CheckCashAdvanceUseCase> cashAdvanceUseCaseProvider,
            Provider2<TransactionCounterUseCase> transactionCounterUseCaseProvider, Provider2<HomeStatusStore> homeRepositoryProvider,
            Provider2<HomeFlagStore> homeServiceProvider) {
        this.getHomeTutorialUseCase = getHomeTutorialUseCaseProvider;
        this.userDetailsUseCase = userDetailsUseCaseProvider;
        this.preferences = preferencesProvider;
        this.cashAdvanceUseCase = cashAdvanceUseCaseProvider;
        this.transactionCounterUseCase = transactionCounterUseCaseProvider;
        this.homeRepository = homeRepositoryProvider;
        this.homeService = homeServiceProvider;
    }

    /**
     * Static wrapper around the constructor; the seven providers are passed through unchanged and
     * in the same order.
     */
    public static HomeDashboardUseCaseFactory create(
            Provider2<GetHomeTutorialUseCase> getHomeTutorialUseCaseProvider, Provider2<UserDetailsStateProvider> userDetailsUseCaseProvider,
            Provider2<EventTracker> preferencesProvider, Provider2<CheckCashAdvanceUseCase> cashAdvanceUseCaseProvider,
            Provider2<TransactionCounterUseCase> transactionCounterUseCaseProvider, Provider2<HomeStatusStore> homeRepositoryProvider,
            Provider2<HomeFlagStore> homeServiceProvider) {
        return new HomeDashboardUseCaseFactory(
                getHomeTutorialUseCaseProvider, userDetailsUseCaseProvider, preferencesProvider, cashAdvanceUseCaseProvider,
                transactionCounterUseCaseProvider, homeRepositoryProvider, homeServiceProvider);

    }

    /**
     * The arguments reach createDashboardUseCases in this exact order. A null result is rejected
     * by checkNotNullFromProvides with a NullPointerException, so get() never returns null.
     */
    public static HomeUseCases2 provide(
            GetHomeTutorialUseCase getHomeTutorialUseCase, UserDetailsStateProvider userDetailsUseCase, EventTracker preferences,
            CheckCashAdvanceUseCase cashAdvanceUseCase, TransactionCounterUseCase transactionCounterUseCase, HomeStatusStore homeRepository,
            HomeFlagStore homeService) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createDashboardUseCases(
                getHomeTutorialUseCase, userDetailsUseCase, preferences, cashAdvanceUseCase, transactionCounterUseCase, homeRepository,
                homeService));
    }

    @Override
    public HomeUseCases2 get() {
        // Providers are resolved left to right in argument order. If one throws, the ones after it
        // are never asked and no HomeUseCases2 is created.
        return provide(
                getHomeTutorialUseCase.get(), userDetailsUseCase.get(), preferences.get(), cashAdvanceUseCase.get(),
                transactionCounterUseCase.get(), homeRepository.get(), homeService.get());
    }
}
