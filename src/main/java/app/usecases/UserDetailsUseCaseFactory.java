package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import settings.FeatureFlagStore;
import app.inject.Provider2;

/**
 * Builds UserDetailsStateProvider from an AuthRepository provider and a FeatureFlagStore provider.
 * Nothing is cached between get() calls.
 */
public final class UserDetailsUseCaseFactory implements Factory<UserDetailsStateProvider> {

    public final Provider2<AuthRepository> loginRepository;

    public final Provider2<FeatureFlagStore> apiClient;

    public UserDetailsUseCaseFactory(Provider2<AuthRepository> loginRepositoryProvider, Provider2<FeatureFlagStore> apiClientProvider) {
        this.loginRepository = loginRepositoryProvider;
        this.apiClient = apiClientProvider;
    }

    public static UserDetailsUseCaseFactory create(
            Provider2<AuthRepository> loginRepositoryProvider, Provider2<FeatureFlagStore> apiClientProvider) {
        return new UserDetailsUseCaseFactory(loginRepositoryProvider, apiClientProvider);
    }

    /**
     * Argument order must match createUserDetailsUseCase. A null result throws
     * NullPointerException.
     */
    public static UserDetailsStateProvider provide(AuthRepository loginRepository, FeatureFlagStore apiClient) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createUserDetailsUseCase(loginRepository, apiClient));
    }

    @Override
    public UserDetailsStateProvider get() {
        // The AuthRepository provider is resolved first. If it throws, the FeatureFlagStore
        // provider is never asked.
        return provide(loginRepository.get(), apiClient.get());
    }
}
