/*
 * Hands an IsActiveUseCase to the dependency graph. get() asks the FeatureFlagStore provider for a
 * store and passes it to the static provide, which calls
 * UseCaseProvider.instance.createCentralTransactionsUseCase. The factory keeps no result, so every
 * get() repeats both steps.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.centraltransactions.usecases.IsActiveUseCase;
import settings.FeatureFlagStore;
import javax.inject.Provider;

public final class CentralTransactionsUseCaseFactory implements Factory<IsActiveUseCase> {

    public final Provider<FeatureFlagStore> featureFlagStore;

    public CentralTransactionsUseCaseFactory(Provider<FeatureFlagStore> featureFlagStoreProvider) {
        this.featureFlagStore = featureFlagStoreProvider;
    }

    public static CentralTransactionsUseCaseFactory create(Provider<FeatureFlagStore> featureFlagStoreProvider) {
        return new CentralTransactionsUseCaseFactory(featureFlagStoreProvider);
    }

    /**
     * A null from createCentralTransactionsUseCase fails here with a NullPointerException rather
     * than reaching the caller.
     */
    public static IsActiveUseCase provide(FeatureFlagStore featureFlagStore) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createCentralTransactionsUseCase(featureFlagStore));
    }

    @Override
    public IsActiveUseCase get() {
        return provide(featureFlagStore.get());
    }
}
