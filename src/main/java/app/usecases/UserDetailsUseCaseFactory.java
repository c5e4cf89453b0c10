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

    public final Provider<FeatureFlagRepository> apiClient;

    public UserDetailsUseCaseFactory(Provider<AuthRepository> loginRepositoryProvider, Provider<FeatureFlagRepository> apiClientProvider) {
        this.loginRepository = loginRepositoryProvider;
        this.apiClient = apiClientProvider;
    }

    public static UserDetailsUseCaseFactory create(
            Provider<AuthRepository> loginRepositoryProvider, Provider<FeatureFlagRepository> apiClientProvider) {
        return new UserDetailsUseCaseFactory(loginRepositoryProvider, apiClientProvider);
    }

    /**
     * Argument order must match createUserDetailsUseCase. A null result throws
     * NullPointerException.
     */
    public static UserDetailsStateProvider provide(AuthRepository loginRepository, FeatureFlagRepository apiClient) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createUserDetailsUseCase(loginRepository, apiClient));
    }

    @Override
    public UserDetailsStateProvider get() {
        // The AuthRepository provider is resolved first. If it throws, the FeatureFlagRepository
        // provider is never asked.
        return provide(loginRepository.get(), apiClient.get());
    }
}
