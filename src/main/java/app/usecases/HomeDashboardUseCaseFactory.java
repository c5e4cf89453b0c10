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
import javax.inject.Provider;

/**
 * Dagger factory for HomeUseCases2. It stores seven providers and keeps no built instance, so each
 * get() resolves every provider and calls createHomeUseCases2 again.
 */
public final class HomeDashboardUseCaseFactory implements Factory<HomeUseCases2> {

    public final Provider<GetHomeTutorialUseCase> getHomeTutorialUseCase;

    public final Provider<UserDetailsStateProvider> userDetailsUseCase;

    public final Provider<EventTracker> preferences;

    public final Provider<CheckCashAdvanceUseCase> cashAdvanceUseCase;

    public final Provider<TransactionCounterUseCase> transactionCounterUseCase;

    public final Provider<HomeStatusStore> homeRepository;

    public final Provider<HomeFlagStore> homeService;

    public HomeDashboardUseCaseFactory(
            Provider<GetHomeTutorialUseCase> getHomeTutorialUseCaseProvider, Provider<UserDetailsStateProvider> userDetailsUseCaseProvider,
            Provider<EventTracker> preferencesProvider, Provider<CheckCashAdvanceUseCase> cashAdvanceUseCaseProvider,
            Provider<TransactionCounterUseCase> transactionCounterUseCaseProvider, Provider<HomeStatusStore> homeRepositoryProvider,
            Provider<HomeFlagStore> homeServiceProvider) {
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
            Provider<GetHomeTutorialUseCase> getHomeTutorialUseCaseProvider, Provider<UserDetailsStateProvider> userDetailsUseCaseProvider,
            Provider<EventTracker> preferencesProvider, Provider<CheckCashAdvanceUseCase> cashAdvanceUseCaseProvider,
            Provider<TransactionCounterUseCase> transactionCounterUseCaseProvider, Provider<HomeStatusStore> homeRepositoryProvider,
            Provider<HomeFlagStore> homeServiceProvider) {
        return new HomeDashboardUseCaseFactory(
                getHomeTutorialUseCaseProvider, userDetailsUseCaseProvider, preferencesProvider, cashAdvanceUseCaseProvider,
                transactionCounterUseCaseProvider, homeRepositoryProvider, homeServiceProvider);

    }

    /**
     * The arguments reach createHomeUseCases2 in this exact order. A null result is rejected
     * by checkNotNullFromProvides with a NullPointerException, so get() never returns null.
     */
    public static HomeUseCases2 provide(
            GetHomeTutorialUseCase getHomeTutorialUseCase, UserDetailsStateProvider userDetailsUseCase, EventTracker preferences,
            CheckCashAdvanceUseCase cashAdvanceUseCase, TransactionCounterUseCase transactionCounterUseCase, HomeStatusStore homeRepository,
            HomeFlagStore homeService) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createHomeUseCases2(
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
