package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import settings.FeatureFlagStore;
import app.updates.StatusGate;
import app.inject.Provider2;

/**
 * Builds a StatusGate through createReceiptUseCase from one FeatureFlagStore provider, without
 * caching between get() calls.
 */
public final class ApiClientDataFactory implements Factory<StatusGate> {

    public final Provider2<FeatureFlagStore> apiClient;

    public ApiClientDataFactory(Provider2<FeatureFlagStore> apiClientProvider) {
        this.apiClient = apiClientProvider;
    }

    public static ApiClientDataFactory create(Provider2<FeatureFlagStore> apiClientProvider) {
        return new ApiClientDataFactory(apiClientProvider);
    }

    /**
     * A null result throws NullPointerException rather than being returned.
     */
    public static StatusGate provide(FeatureFlagStore apiClient) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createReceiptUseCase(apiClient));
    }

    @Override
    public StatusGate get() {
        return provide(apiClient.get());
    }
}
