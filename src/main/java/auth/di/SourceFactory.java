/*
 * Adapts a FeatureFlagRepository into a FeatureToggle through
 * AuthModule.INSTANCE.createFeatureToggle; get fetches the repository from its provider on every
 * call and passes it to the static provide method.
 */
package auth.di;

import app.gate.FeatureToggle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

/**
 * Dagger factory that yields a FeatureToggle from a FeatureFlagRepository via AuthModule.instance.
 */
public final class SourceFactory implements Factory<FeatureToggle> {
    public final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

    public SourceFactory(Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
        this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    }

    public static SourceFactory create(Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
        return new SourceFactory(featureFlagRepositoryProvider);
    }

    public static FeatureToggle provide(FeatureFlagRepository featureFlagRepository) {
        // Rejects a null toggle from the module with a NullPointerException, so a missing result
        // fails at creation time.
        return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.createFeatureToggle(featureFlagRepository));
    }

    @Override
    public FeatureToggle get() {
        return provide(this.featureFlagRepositoryProvider.get());
    }
}
