package app.di2;

import app.session.SessionStatus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import settings.FeatureFlagStore;

/**
 * Builds SessionStatus from the FeatureFlagStore through UseCasesModule.provideFeatureFlagUseCase.
 * The store is fetched on each get(). A null result throws NullPointerException.
 */
public final class ConfigUseCaseFactory implements Factory<SessionStatus> {
    public final Provider<FeatureFlagStore> flagProvider;

    public ConfigUseCaseFactory(Provider<FeatureFlagStore> flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public SessionStatus get() {
        return provideConfigUseCase(flagProvider.get());
    }

    public static ConfigUseCaseFactory create(Provider<FeatureFlagStore> flagProvider) {
        return new ConfigUseCaseFactory(flagProvider);
    }

    public static SessionStatus provideConfigUseCase(FeatureFlagStore flag) {
        return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideFeatureFlagUseCase(flag));
    }
}
