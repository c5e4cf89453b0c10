/*
 * Composes HomeUseCases from six use cases, and each of them has its own factory in this package.
 * get() resolves the six providers and hands the results to provide. provide passes them in the
 * same order to UseCaseProvider.instance.createHomeUseCases and rejects a null result. Providers
 * are held rather than values, so no input is fetched until get() runs.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.centraltransactions.usecases.IsActiveUseCase;
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase;
import ik.emerge.velsario.home.modules.bins.usecases.CheckBinUseCase;
import ik.emerge.velsario.home.modules.servertime.usecases.CheckServerTimeUseCase;
import ik.emerge.velsario.home.usecases.HomeUseCases;
import ik.emerge.velsario.login.usecases.SessionCheckUseCase;
import app.updates.StatusGate;
import javax.inject.Provider;

public final class HomeUseCaseFactory implements Factory<HomeUseCases> {

    public final Provider<CheckServerTimeUseCase> checkServerTimeUseCase;

    public final Provider<CheckBinUseCase> checkBinUseCase;

    public final Provider<ObserveEnvironmentsUseCase> environmentUseCase;

    /**
     * StatusGate is the type that ApiClientDataFactory produces from a FeatureFlagStore.
     */
    public final Provider<StatusGate> receiptRequirementsUseCase;

    public final Provider<IsActiveUseCase> centralTransactionsUseCase;

    /**
     * SessionCheckUseCase is the type that LoginUseCaseFactory produces from an AuthRepository.
     */
    public final Provider<SessionCheckUseCase> loginUseCase;

    /**
     * All six parameter types differ, so a reordered call fails to compile instead of swapping
     * dependencies. The constructor only stores the providers.
     */
    public HomeUseCaseFactory(
            Provider<CheckServerTimeUseCase> checkServerTimeUseCaseProvider, Provider<CheckBinUseCase> checkBinUseCaseProvider,
            Provider<ObserveEnvironmentsUseCase> environmentUseCaseProvider, Provider<StatusGate> receiptRequirementsUseCaseProvider,
            Provider<IsActiveUseCase> centralTransactionsUseCaseProvider, Provider<SessionCheckUseCase> loginUseCaseProvider) {
        this.checkServerTimeUseCase = checkServerTimeUseCaseProvider;
        this.checkBinUseCase = checkBinUseCaseProvider;
        this.environmentUseCase = environmentUseCaseProvider;
        this.receiptRequirementsUseCase = receiptRequirementsUseCaseProvider;
        this.centralTransactionsUseCase = centralTransactionsUseCaseProvider;
        this.loginUseCase = loginUseCaseProvider;
    }

    public static HomeUseCaseFactory create(
            Provider<CheckServerTimeUseCase> checkServerTimeUseCaseProvider, Provider<CheckBinUseCase> checkBinUseCaseProvider,
            Provider<ObserveEnvironmentsUseCase> environmentUseCaseProvider, Provider<StatusGate> receiptRequirementsUseCaseProvider,
            Provider<IsActiveUseCase> centralTransactionsUseCaseProvider, Provider<SessionCheckUseCase> loginUseCaseProvider) {
        return new HomeUseCaseFactory(
                checkServerTimeUseCaseProvider, checkBinUseCaseProvider, environmentUseCaseProvider, receiptRequirementsUseCaseProvider,
                centralTransactionsUseCaseProvider, loginUseCaseProvider);
    }

    /**
     * A null from createHomeUseCases is turned into a NullPointerException, so get() cannot return
     * null.
     */
    public static HomeUseCases provide(
            CheckServerTimeUseCase checkServerTimeUseCase, CheckBinUseCase checkBinUseCase, ObserveEnvironmentsUseCase environmentUseCase,
            StatusGate receiptRequirementsUseCase, IsActiveUseCase centralTransactionsUseCase, SessionCheckUseCase loginUseCase) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createHomeUseCases(
                checkServerTimeUseCase, checkBinUseCase, environmentUseCase, receiptRequirementsUseCase, centralTransactionsUseCase,
                loginUseCase));
    }

    @Override
    public HomeUseCases get() {
        // Arguments are evaluated left to right. If the CheckBinUseCase provider throws, the
        // environment, StatusGate, IsActiveUseCase and session providers are never called.
        return provide(
                checkServerTimeUseCase.get(), checkBinUseCase.get(), environmentUseCase.get(), receiptRequirementsUseCase.get(),
                centralTransactionsUseCase.get(), loginUseCase.get());
    }
}
