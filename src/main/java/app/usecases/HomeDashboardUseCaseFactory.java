/*
 * Assembles the HomeUseCases2 object from two home stores, an event tracker and four use cases.
 * Data flows from the providers held in fields, through get(), into provide, and then to
 * UseCaseProvider.instance.createHomeUseCases2. Three of the input types are the ones built by
 * other factories in this package: GetHomeTutorialUseCase, UserDetailsStateProvider and
 * TransactionCounterUseCase. Nothing is resolved until get() runs, so the construction order of
 * those dependencies is set by the order of the get() arguments.
 */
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

    /**
     * Yields the tutorial use case. GetHomeTutorialUseCaseFactory builds this same type from a
     * CashAdvanceRepository.
     */
    public final Provider<GetHomeTutorialUseCase> getHomeTutorialUseCase;

    /**
     * Supplies the type that UserDetailsUseCaseFactory builds from an AuthRepository and a
     * FeatureFlagRepository.
     */
    public final Provider<UserDetailsStateProvider> userDetailsUseCase;

    public final Provider<EventTracker> eventTracker;

    public final Provider<CheckCashAdvanceUseCase> cashAdvanceUseCase;

    public final Provider<TransactionCounterUseCase> transactionCounterUseCase;

    public final Provider<HomeStatusStore> homeStatusStore;

    public final Provider<HomeFlagStore> homeFlagStore;

    /**
     * Providers are stored unresolved, and nothing is fetched until get(). create forwards its
     * arguments in this same order. Because all seven types differ, a mismatch fails to compile
     * rather than silently swapping inputs.
     */
    public HomeDashboardUseCaseFactory(
            Provider<GetHomeTutorialUseCase> getHomeTutorialUseCaseProvider, Provider<UserDetailsStateProvider> userDetailsUseCaseProvider,
            Provider<EventTracker> eventTrackerProvider, Provider<CheckCashAdvanceUseCase> cashAdvanceUseCaseProvider,
            Provider<TransactionCounterUseCase> transactionCounterUseCaseProvider, Provider<HomeStatusStore> homeStatusStoreProvider,
            Provider<HomeFlagStore> homeFlagStoreProvider) {
        this.getHomeTutorialUseCase = getHomeTutorialUseCaseProvider;
        this.userDetailsUseCase = userDetailsUseCaseProvider;
        this.eventTracker = eventTrackerProvider;
        this.cashAdvanceUseCase = cashAdvanceUseCaseProvider;
        this.transactionCounterUseCase = transactionCounterUseCaseProvider;
        this.homeStatusStore = homeStatusStoreProvider;
        this.homeFlagStore = homeFlagStoreProvider;
    }

    /**
     * Static twin of the constructor. It adds no checks and forwards the seven providers
     * unchanged.
     */
    public static HomeDashboardUseCaseFactory create(
            Provider<GetHomeTutorialUseCase> getHomeTutorialUseCaseProvider, Provider<UserDetailsStateProvider> userDetailsUseCaseProvider,
            Provider<EventTracker> eventTrackerProvider, Provider<CheckCashAdvanceUseCase> cashAdvanceUseCaseProvider,
            Provider<TransactionCounterUseCase> transactionCounterUseCaseProvider, Provider<HomeStatusStore> homeStatusStoreProvider,
            Provider<HomeFlagStore> homeFlagStoreProvider) {
        return new HomeDashboardUseCaseFactory(
                getHomeTutorialUseCaseProvider, userDetailsUseCaseProvider, eventTrackerProvider, cashAdvanceUseCaseProvider,
                transactionCounterUseCaseProvider, homeStatusStoreProvider, homeFlagStoreProvider);

    }

    /**
     * The arguments reach createHomeUseCases2 in this exact order. A null result is rejected
     * by checkNotNullFromProvides with a NullPointerException, so get() never returns null.
     */
    public static HomeUseCases2 provide(
            GetHomeTutorialUseCase getHomeTutorialUseCase, UserDetailsStateProvider userDetailsUseCase, EventTracker eventTracker,
            CheckCashAdvanceUseCase cashAdvanceUseCase, TransactionCounterUseCase transactionCounterUseCase, HomeStatusStore homeStatusStore,
            HomeFlagStore homeFlagStore) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createHomeUseCases2(
                getHomeTutorialUseCase, userDetailsUseCase, eventTracker, cashAdvanceUseCase, transactionCounterUseCase, homeStatusStore,
                homeFlagStore));
    }

    @Override
    public HomeUseCases2 get() {
        // Arguments are evaluated left to right, so if one provider throws, the ones after it are
        // not asked. For example, if the EventTracker provider fails, the cash-advance,
        // transaction-counter and both store providers are never called.
        return provide(
                getHomeTutorialUseCase.get(), userDetailsUseCase.get(), eventTracker.get(), cashAdvanceUseCase.get(),
                transactionCounterUseCase.get(), homeStatusStore.get(), homeFlagStore.get());
    }
}
