/*
 * Supplies a StatusGate to the dependency graph by passing a FeatureFlagStore to
 * UseCaseProvider.instance.createReceiptUseCase. The static provide can be called directly with a
 * store. get() first resolves the stored provider and then delegates to provide, and it keeps no
 * result between calls.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import settings.FeatureFlagStore;
import app.updates.StatusGate;
import javax.inject.Provider;

public final class ApiClientDataFactory implements Factory<StatusGate> {

    public final Provider<FeatureFlagStore> featureFlagStore;

    public ApiClientDataFactory(Provider<FeatureFlagStore> featureFlagStoreProvider) {
        this.featureFlagStore = featureFlagStoreProvider;
    }

    public static ApiClientDataFactory create(Provider<FeatureFlagStore> featureFlagStoreProvider) {
        return new ApiClientDataFactory(featureFlagStoreProvider);
    }

    /**
     * A null result from createReceiptUseCase is turned into a NullPointerException here instead
     * of being handed on.
     */
    public static StatusGate provide(FeatureFlagStore featureFlagStore) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createReceiptUseCase(featureFlagStore));
    }

    @Override
    public StatusGate get() {
        return provide(featureFlagStore.get());
    }
}
