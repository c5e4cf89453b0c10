package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import settings.FeatureFlagStore;
import app.updates.StatusGate;
import javax.inject.Provider;

/**
 * Builds a StatusGate through createReceiptUseCase from one FeatureFlagStore provider, without
 * caching between get() calls.
 */
public final class ApiClientDataFactory implements Factory<StatusGate> {

    public final Provider<FeatureFlagStore> apiClient;

    public ApiClientDataFactory(Provider<FeatureFlagStore> apiClientProvider) {
        this.apiClient = apiClientProvider;
    }

    public static ApiClientDataFactory create(Provider<FeatureFlagStore> apiClientProvider) {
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
