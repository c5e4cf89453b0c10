package app.di2;

import android.content.Context;

import app.analytics.AlertsService;
import app.connector.ContextPair;
import com.velsario.iksdk.core.log.Logger;
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

/**
 * Supplies AuthRepository from seven dependencies through RepositoryModule.provideLoginRepository.
 * The factory holds only providers, resolves all of them on each get() and keeps no result.
 */
public final class LoginRepositoryFactory implements Factory<AuthRepository> {
    public final Provider<Context> contextProvider;

    public final Provider<CoroutineScope> coroutineScopeProvider;

    public final Provider<AlertsService> sessionProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<FeatureFlagRepository> flagProvider;

    public final Provider<CrashlyticsLogger> settingsProvider;

    public final Provider<ContextPair> deviceProvider;

    public LoginRepositoryFactory(Provider<Context> contextProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<AlertsService> sessionProvider,
            Provider<Logger> loggerProvider,
            Provider<FeatureFlagRepository> flagProvider,
            Provider<CrashlyticsLogger> settingsProvider,
            Provider<ContextPair> deviceProvider) {
        this.contextProvider = contextProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.sessionProvider = sessionProvider;
        this.loggerProvider = loggerProvider;
        this.flagProvider = flagProvider;
        this.settingsProvider = settingsProvider;
        this.deviceProvider = deviceProvider;
    }

    @Override
    public AuthRepository get() {
        // Providers resolve left to right in constructor order. If one throws, the ones after it
        // are not called and no repository is built.
        return provideLoginRepository(contextProvider.get(), coroutineScopeProvider.get(), sessionProvider.get(), loggerProvider.get(), flagProvider.get(), settingsProvider.get(), deviceProvider.get());
    }

    public static LoginRepositoryFactory create(Provider<Context> contextProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<AlertsService> sessionProvider,
            Provider<Logger> loggerProvider, Provider<FeatureFlagRepository> flagProvider,
            Provider<CrashlyticsLogger> settingsProvider,
            Provider<ContextPair> deviceProvider) {
        return new LoginRepositoryFactory(contextProvider, coroutineScopeProvider, sessionProvider, loggerProvider, flagProvider, settingsProvider, deviceProvider);
    }

    /**
     * Field and parameter names differ: sessionProvider feeds alertsService, settingsProvider
     * feeds settings, and deviceProvider feeds deviceManager. Keep the positions aligned when
     * editing. A null result throws NullPointerException.
     */
    public static AuthRepository provideLoginRepository(Context context,
            CoroutineScope coroutineScope, AlertsService alertsService, Logger logger,
            FeatureFlagRepository flagStore, CrashlyticsLogger settings, ContextPair deviceManager) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoginRepository(context, coroutineScope, alertsService, logger, flagStore, settings, deviceManager));
    }
}
