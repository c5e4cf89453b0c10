package auth.di;

import app.gate.FeatureToggle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

/**
 * Dagger factory that yields a FeatureToggle from a FeatureFlagStore via AuthModule.instance.
 */
public final class SourceFactory implements Factory<FeatureToggle> {
    public final Provider<FeatureFlagRepository> sourceProvider;

    public SourceFactory(Provider<FeatureFlagRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SourceFactory create(Provider<FeatureFlagRepository> sourceProvider) {
        return new SourceFactory(sourceProvider);
    }

    public static FeatureToggle provide(FeatureFlagRepository manager) {
        return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.createTokenStore(manager));
    }

    @Override
    public FeatureToggle get() {
        // The store is resolved on every call, so nothing is cached.
        return provide(this.sourceProvider.get());
    }
}
