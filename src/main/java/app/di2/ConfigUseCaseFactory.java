/*
 * Produces SessionStatus by passing a FeatureFlagRepository to
 * UseCasesModule.provideFeatureFlagUseCase and requiring a non-null result.
 */
package app.di2;

import app.session.SessionStatus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

public final class ConfigUseCaseFactory implements Factory<SessionStatus> {
    public final Provider<FeatureFlagRepository> flagProvider;

    public ConfigUseCaseFactory(Provider<FeatureFlagRepository> flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public SessionStatus get() {
        // The flag repository is fetched per call; this factory keeps no reference to it or to the
        // SessionStatus it returns.
        return provideConfigUseCase(flagProvider.get());
    }

    public static ConfigUseCaseFactory create(Provider<FeatureFlagRepository> flagProvider) {
        // create() returns a new factory each time; only the provider is shared.
        return new ConfigUseCaseFactory(flagProvider);
    }

    public static SessionStatus provideConfigUseCase(FeatureFlagRepository flag) {
        return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideFeatureFlagUseCase(flag));
    }
}
