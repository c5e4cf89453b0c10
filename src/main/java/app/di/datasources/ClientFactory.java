/*
 * Dagger factory that builds an AuthChecker by handing a FeatureFlagStore to
 * DataSourceModule.INSTANCE.provideRefundSource. get() asks the held provider for a store on each
 * call and routes it through the static provide, so injected and direct callers share one creation
 * path.
 */
package app.di.datasources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.data.session.AuthChecker;
import settings.FeatureFlagStore;

public final class ClientFactory implements Factory<AuthChecker> {
    public final Provider<FeatureFlagStore> provider;

    public ClientFactory(Provider<FeatureFlagStore> provider) {
        this.provider = provider;
    }

    public static ClientFactory create(Provider<FeatureFlagStore> provider) {
        return new ClientFactory(provider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
     * callers never receive null.
     */
    public static AuthChecker provide(FeatureFlagStore featureFlagStore) {
        return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRefundSource(featureFlagStore));
    }

    @Override
    public AuthChecker get() {
        return provide(this.provider.get());
    }
}
