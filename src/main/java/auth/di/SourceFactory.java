package auth.di;

import app.gate.FeatureToggle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import settings.FeatureFlagStore;

/**
 * Dagger factory that yields a FeatureToggle from a FeatureFlagStore via AuthModule.instance.
 */
public final class SourceFactory implements Factory<FeatureToggle> {
    public final Provider<FeatureFlagStore> sourceProvider;

    public SourceFactory(Provider<FeatureFlagStore> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SourceFactory create(Provider<FeatureFlagStore> sourceProvider) {
        return new SourceFactory(sourceProvider);
    }

    public static FeatureToggle provide(FeatureFlagStore manager) {
        return Preconditions.checkNotNullFromProvides(AuthModule.instance.provideFeatureToggle(manager));
    }

    @Override
    public FeatureToggle get() {
        // The store is resolved on every call, so nothing is cached.
        return provide(this.sourceProvider.get());
    }
}
