/*
 * Yields UserDetailsStateProvider, the user-details input that HomeDashboardUseCaseFactory
 * requests, by combining an AuthRepository and a FeatureFlagRepository. get() resolves both
 * providers and hands them to provide. provide passes them in that order to
 * UseCaseProvider.instance.createUserDetailsUseCase and rejects a null result.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;
import javax.inject.Provider;

/**
 * Builds UserDetailsStateProvider from an AuthRepository provider and a FeatureFlagRepository provider.
 * Nothing is cached between get() calls.
 */
public final class UserDetailsUseCaseFactory implements Factory<UserDetailsStateProvider> {

    public final Provider<AuthRepository> loginRepository;

    public final Provider<FeatureFlagRepository> featureFlagRepository;

    /**
     * The two parameter types differ, so swapping arguments at a call site fails to compile. No
     * provider is resolved here.
     */
    public UserDetailsUseCaseFactory(Provider<AuthRepository> loginRepositoryProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
        this.loginRepository = loginRepositoryProvider;
        this.featureFlagRepository = featureFlagRepositoryProvider;
    }

    public static UserDetailsUseCaseFactory create(
            Provider<AuthRepository> loginRepositoryProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
        return new UserDetailsUseCaseFactory(loginRepositoryProvider, featureFlagRepositoryProvider);
    }

    /**
     * FeatureFlagRepository is a different type from the FeatureFlagStore that
     * ApiClientDataFactory and CentralTransactionsUseCaseFactory use. A null result becomes a
     * NullPointerException.
     */
    public static UserDetailsStateProvider provide(AuthRepository loginRepository, FeatureFlagRepository featureFlagRepository) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createUserDetailsUseCase(loginRepository, featureFlagRepository));
    }

    @Override
    public UserDetailsStateProvider get() {
        // The AuthRepository provider is resolved first. If it throws, the FeatureFlagRepository
        // provider is never asked.
        return provide(loginRepository.get(), featureFlagRepository.get());
    }
}
