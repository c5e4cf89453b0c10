/*
 * Builds the AuthRepository binding from seven inputs: an Android Context, a CoroutineScope, an
 * AlertsService, a Logger, a FeatureFlagRepository, a CrashlyticsLogger and a ContextPair. get()
 * resolves each one through its provider and passes them to
 * RepositoryModule.provideLoginRepository in that order, and the result must be non-null. The
 * factory stores only providers, so nothing is cached and every get() repeats all seven lookups.
 */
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

public final class LoginRepositoryFactory implements Factory<AuthRepository> {
    public final Provider<Context> contextProvider;

    public final Provider<CoroutineScope> coroutineScopeProvider;

    public final Provider<AlertsService> alertsServiceProvider;

    /**
     * This Logger is separate from the CrashlyticsLogger below; the two go to different module
     * parameters.
     */
    public final Provider<Logger> loggerProvider;

    public final Provider<FeatureFlagRepository> flagProvider;

    /**
     * Supplies the CrashlyticsLogger argument, which is passed sixth.
     */
    public final Provider<CrashlyticsLogger> googleServicesConfigProvider;

    /**
     * Supplies the ContextPair, which is passed last.
     */
    public final Provider<ContextPair> contextPairProvider;

    /**
     * The constructor only stores references; no provider is called until get().
     */
    public LoginRepositoryFactory(Provider<Context> contextProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<AlertsService> alertsServiceProvider,
            Provider<Logger> loggerProvider,
            Provider<FeatureFlagRepository> flagProvider,
            Provider<CrashlyticsLogger> googleServicesConfigProvider,
            Provider<ContextPair> contextPairProvider) {
        this.contextProvider = contextProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.alertsServiceProvider = alertsServiceProvider;
        this.loggerProvider = loggerProvider;
        this.flagProvider = flagProvider;
        this.googleServicesConfigProvider = googleServicesConfigProvider;
        this.contextPairProvider = contextPairProvider;
    }

    @Override
    public AuthRepository get() {
        // Arguments evaluate left to right, so lookups happen in field order; if a provider
        // throws, the later ones are not asked and no repository is built.
        return provideLoginRepository(contextProvider.get(), coroutineScopeProvider.get(), alertsServiceProvider.get(), loggerProvider.get(), flagProvider.get(), googleServicesConfigProvider.get(), contextPairProvider.get());
    }

    /**
     * Each call makes a new factory; two factories built from the same providers resolve their
     * inputs independently.
     */
    public static LoginRepositoryFactory create(Provider<Context> contextProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<AlertsService> alertsServiceProvider,
            Provider<Logger> loggerProvider, Provider<FeatureFlagRepository> flagProvider,
            Provider<CrashlyticsLogger> googleServicesConfigProvider,
            Provider<ContextPair> contextPairProvider) {
        return new LoginRepositoryFactory(contextProvider, coroutineScopeProvider, alertsServiceProvider, loggerProvider, flagProvider, googleServicesConfigProvider, contextPairProvider);
    }

    /**
     * Keep the positions aligned when editing. A null result throws NullPointerException.
     */
    public static AuthRepository provideLoginRepository(Context context,
            CoroutineScope coroutineScope, AlertsService alertsService, Logger logger,
            FeatureFlagRepository flagStore, CrashlyticsLogger googleServicesConfig, ContextPair contextPair) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoginRepository(context, coroutineScope, alertsService, logger, flagStore, googleServicesConfig, contextPair));
    }
}
