/*
 * Builds the CardTransactionRepository binding from four dependencies: an Android Context, a
 * CoroutineScope, an AuthRepository and an AlertsService. get() resolves each one from its
 * provider and forwards them in that fixed order to
 * RepositoryModule.provideDatectsTransactionRepository, whose result must be non-null. The factory
 * holds only providers, so no dependency or result is cached between calls.
 */
package app.di2;

import android.content.Context;

import app.analytics.AlertsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import ik.emerge.velsario.payments.card.datects.data.repositories.CardTransactionRepository;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class CardDetectsRepositoryFactory implements Factory<CardTransactionRepository> {
    /**
     * Providers are stored instead of values, so each dependency is resolved lazily at get() time.
     */
    public final Provider<Context> contextProvider;

    public final Provider<CoroutineScope> coroutineScopeProvider;

    public final Provider<AuthRepository> loginRepositoryProvider;

    public final Provider<AlertsService> alertsServiceProvider;

    public CardDetectsRepositoryFactory(Provider<Context> contextProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<AuthRepository> loginRepositoryProvider,
            Provider<AlertsService> alertsServiceProvider) {
        this.contextProvider = contextProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.alertsServiceProvider = alertsServiceProvider;
    }

    @Override
    public CardTransactionRepository get() {
        // Arguments are evaluated left to right: Context, scope, AuthRepository, then
        // AlertsService. If a provider throws, the later ones are never asked.
        return provideCardDetectsRepository(contextProvider.get(), coroutineScopeProvider.get(), loginRepositoryProvider.get(), alertsServiceProvider.get());
    }

    public static CardDetectsRepositoryFactory create(Provider<Context> contextProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<AuthRepository> loginRepositoryProvider,
            Provider<AlertsService> alertsServiceProvider) {
        return new CardDetectsRepositoryFactory(contextProvider, coroutineScopeProvider, loginRepositoryProvider, alertsServiceProvider);
    }

    /**
     * The parameter order must match the module method's; all four types differ, so swapping two
     * arguments fails to compile.
     */
    public static CardTransactionRepository provideCardDetectsRepository(Context context,
            CoroutineScope coroutineScope, AuthRepository loginRepository, AlertsService alertsService) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDatectsTransactionRepository(context, coroutineScope, loginRepository, alertsService));
    }
}
