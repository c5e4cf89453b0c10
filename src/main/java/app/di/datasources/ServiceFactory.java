/*
 * Dagger factory that builds a ConnectivityChecker by handing a FeatureFlagStore to
 * DataSourceModule.INSTANCE.provideCardSource. get() pulls a store from the held provider on each
 * call and passes it through the static provide, which is also callable without a factory
 * instance.
 */
package app.di.datasources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.data.session.ConnectivityChecker;
import settings.FeatureFlagStore;

public final class ServiceFactory implements Factory<ConnectivityChecker> {
    public final Provider<FeatureFlagStore> provider;

    public ServiceFactory(Provider<FeatureFlagStore> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(Provider<FeatureFlagStore> provider) {
        return new ServiceFactory(provider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if provideCardSource returns null.
     */
    public static ConnectivityChecker provide(FeatureFlagStore featureFlagStore) {
        return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideCardSource(featureFlagStore));
    }

    @Override
    public ConnectivityChecker get() {
        return provide(this.provider.get());
    }
}
