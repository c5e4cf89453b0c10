/*
 * Builds home-screen use cases from repositories, stores and other use cases passed in. No result
 * is cached, so each call constructs a new instance. Most factories wrap a single input: five take
 * CashAdvanceRepository, four AuthRepository, two FeatureFlagStore, and one EnvironmentRepository.
 * Two aggregates, createHomeUseCases and createHomeUseCases2, take the results of several of those
 * factories, so their inputs must be built first.
 */
package app.usecases

import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase
import ik.emerge.velsario.centraltransactions.usecases.IsActiveUseCase
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import app.di.notification.emerge.velsario.environment.EnvironmentRepository
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.home.CashAdvanceRepository
import ik.emerge.velsario.home.PrepaidStyleProvider
import ik.emerge.velsario.home.modules.bins.usecases.CheckBinUseCase
import ik.emerge.velsario.home.modules.numapplaunches.usecases.NumAppLaunchesUseCase
import ik.emerge.velsario.home.modules.servertime.usecases.CheckServerTimeUseCase
import ik.emerge.velsario.home.usecases.GetHomeTutorialUseCase
import ik.emerge.velsario.home.usecases.HomeUseCases
import ik.emerge.velsario.home.usecases.HomeUseCases2
import ik.emerge.velsario.location.usecase.LocationDetailsUseCase
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.login.usecases.IncrementCounterStateUseCase
import ik.emerge.velsario.login.usecases.SessionCheckUseCase
import ik.emerge.velsario.login.usecases.TransactionCounterUseCase
import app.home.HomeFlagStore
import app.home.HomeStatusStore
import app.receivers.EventTracker
import app.resources3.ResourceAccessor
import settings.FeatureFlagStore
import app.updates.StatusGate

/**
 * Creates the use cases used by the home screen and its modules.
 */
object UseCaseProvider {
    /** The module itself, as its Java factories reach it (UseCaseProvider.instance). */
    @JvmField val instance: UseCaseProvider = this

    // User Details
    fun createUserDetailsUseCase(
        authRepository: AuthRepository,
        featureFlagStore: ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
    ): UserDetailsStateProvider {
        // The flag input is typed as the fully qualified FeatureFlagRepository, not the imported
        // FeatureFlagStore that createReceiptUseCase and createCentralTransactionsUseCase take.
        // The result goes to createHomeUseCases2 as userDetailsUseCase.
        return UserDetailsStateProvider(authRepository, featureFlagStore)
    }

    fun createCheckBinUseCase(
        homeRepository: CashAdvanceRepository
    ): CheckBinUseCase {
        // The result is the checkBinUseCase input of createHomeUseCases.
        return CheckBinUseCase(homeRepository)
    }

    fun createIncrementCounterStateUseCase(authRepository: AuthRepository): IncrementCounterStateUseCase {
        return IncrementCounterStateUseCase(authRepository)
    }

    // Login
    fun createLoginUseCase(
        authRepository: AuthRepository
    ): SessionCheckUseCase {
        // createHomeUseCases takes this result as its loginUseCase.
        return SessionCheckUseCase(authRepository)
    }

    /**
     * createHomeUseCases2 takes it as transactionCounterUseCase.
     */
    fun createTransactionCounterUseCase(authRepository: AuthRepository): TransactionCounterUseCase {
        return TransactionCounterUseCase(authRepository)
    }

    // Environments
    fun createEnvironmentUseCase(
        environmentsRepository: EnvironmentRepository
    ): ObserveEnvironmentsUseCase {
        // The result goes to createHomeUseCases as observeEnvironmentsUseCase.
        return ObserveEnvironmentsUseCase(environmentsRepository)
    }

    // Home
    fun createHomeUseCases(
        checkServerTimeUseCase: CheckServerTimeUseCase,
        checkBinUseCase: CheckBinUseCase,
        observeEnvironmentsUseCase: ObserveEnvironmentsUseCase,
        receiptRequirementsUseCase: StatusGate,
        centralTransactionsUseCase: IsActiveUseCase,
        loginUseCase: SessionCheckUseCase
    ): HomeUseCases {
        // The arguments reach HomeUseCases in the same order as this method's parameters, unlike
        // in createHomeUseCases2.
        return HomeUseCases(
            checkServerTimeUseCase, checkBinUseCase, observeEnvironmentsUseCase,
            receiptRequirementsUseCase, centralTransactionsUseCase, loginUseCase
        )
    }

    /**
     * Three of the seven inputs come from this object's own factories: getHomeTutorialUseCase,
     * userDetailsUseCase and transactionCounterUseCase. They must be built before this call. The
     * caller supplies analytics, the cash-advance check and both home stores.
     */
    fun createHomeUseCases2(
        getHomeTutorialUseCase: GetHomeTutorialUseCase,
        userDetailsUseCase: UserDetailsStateProvider,
        analytics: EventTracker,
        checkCashAdvanceUseCase: CheckCashAdvanceUseCase,
        transactionCounterUseCase: TransactionCounterUseCase,
        homeStatusStore: HomeStatusStore,
        homeFlagStore: HomeFlagStore
    ): HomeUseCases2 {
        // homeStatusStore is passed fourth, ahead of checkCashAdvanceUseCase and
        // transactionCounterUseCase, so these positions do not follow the parameter list.
        return HomeUseCases2(
            getHomeTutorialUseCase, userDetailsUseCase, analytics, homeStatusStore,
            checkCashAdvanceUseCase, transactionCounterUseCase, homeFlagStore
        )
    }

    fun createGetHomeTutorialUseCase(
        homeRepository: CashAdvanceRepository
    ): GetHomeTutorialUseCase {
        return GetHomeTutorialUseCase(homeRepository)
    }

    fun createHomeController(resourceAccessor: ResourceAccessor): PrepaidStyleProvider {
        // Yields a PrepaidStyleProvider built over the given ResourceAccessor.
        return PrepaidStyleProvider(resourceAccessor)
    }

    fun createLocationDetailsUseCase(
        homeRepository: CashAdvanceRepository
    ): LocationDetailsUseCase {
        // This wraps whatever CashAdvanceRepository the caller gives, as the other four
        // CashAdvanceRepository factories do. These use cases see the same repository only when
        // given the same instance.
        return LocationDetailsUseCase(homeRepository)
    }

    fun createNumAppLaunchesUseCase(
        homeRepository: CashAdvanceRepository
    ): NumAppLaunchesUseCase {
        return NumAppLaunchesUseCase(homeRepository)
    }

    fun createCheckServerTimeUseCase(
        homeRepository: CashAdvanceRepository
    ): CheckServerTimeUseCase {
        // The result is the first argument of createHomeUseCases, checkServerTimeUseCase.
        return CheckServerTimeUseCase(homeRepository)
    }

    fun createReceiptUseCase(
        configurationRepository: FeatureFlagStore
    ): StatusGate {
        // The StatusGate is built over the FeatureFlagStore and becomes the
        // receiptRequirementsUseCase input of createHomeUseCases.
        return StatusGate(configurationRepository)
    }

    // Central Transactions
    fun createCentralTransactionsUseCase(
        configurationRepository: FeatureFlagStore
    ): IsActiveUseCase {
        // This takes the same FeatureFlagStore type as createReceiptUseCase. The result is the
        // centralTransactionsUseCase input of createHomeUseCases.
        return IsActiveUseCase(configurationRepository)
    }
}
