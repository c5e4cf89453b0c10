package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.centraltransactions.usecases.IsActiveUseCase;
import settings.FeatureFlagStore;
import javax.inject.Provider;

/**
 * Builds IsActiveUseCase from one FeatureFlagStore provider. No instance is kept, so each get()
 * calls the creator again.
 */
public final class CentralTransactionsUseCaseFactory implements Factory<IsActiveUseCase> {

    public final Provider<FeatureFlagStore> apiClient;

    public CentralTransactionsUseCaseFactory(Provider<FeatureFlagStore> apiClientProvider) {
        this.apiClient = apiClientProvider;
    }

    public static CentralTransactionsUseCaseFactory create(Provider<FeatureFlagStore> apiClientProvider) {
        return new CentralTransactionsUseCaseFactory(apiClientProvider);
    }

    /**
     * If createCentralTransactionsUseCase returns null, a NullPointerException is thrown here.
     */
    public static IsActiveUseCase provide(FeatureFlagStore apiClient) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createCentralTransactionsUseCase(apiClient));
    }

    @Override
    public IsActiveUseCase get() {
        return provide(apiClient.get());
    }
}
