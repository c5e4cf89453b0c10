/*
 * Dagger factory that builds a BiometricChecker by handing a FeatureFlagStore to
 * DataSourceModule.INSTANCE.provideReceiptSource. get() pulls a store from the held provider on
 * each call and passes it through the static provide, which is also callable without a factory
 * instance.
 */
package app.di.datasources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.data.session.BiometricChecker;
import settings.FeatureFlagStore;

public final class RepositoryFactory implements Factory<BiometricChecker> {
    public final Provider<FeatureFlagStore> provider;

    public RepositoryFactory(Provider<FeatureFlagStore> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(Provider<FeatureFlagStore> provider) {
        return new RepositoryFactory(provider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if provideReceiptSource returns null.
     */
    public static BiometricChecker provide(FeatureFlagStore featureFlagStore) {
        return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideReceiptSource(featureFlagStore));
    }

    @Override
    public BiometricChecker get() {
        return provide(this.provider.get());
    }
}
