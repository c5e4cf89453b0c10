/*
 * Builds the CashAdvanceRepository binding from five inputs: an Android Context, a CoroutineScope,
 * a CoroutineDispatcher, a PersistentHelper2 and a FeatureFlagStore. get() resolves all five from
 * their providers, passes them in that order to RepositoryModule.provideHomeRepository, and then
 * rejects a null result. No inputs or results are cached between calls.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper2;
import ik.emerge.velsario.home.CashAdvanceRepository;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import settings.FeatureFlagStore;

public final class HomeRepositoryFactory implements Factory<CashAdvanceRepository> {
    public final Provider<Context> contextProvider;

    public final Provider<CoroutineScope> coroutineScopeProvider;

    /**
     * Any CoroutineDispatcher fits here; which one is bound is chosen by whoever creates this
     * factory.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<PersistentHelper2> persistentHelperProvider;

    /**
     * Feature flags arrive as a store and are passed on; nothing here reads them.
     */
    public final Provider<FeatureFlagStore> flagProvider;

    public HomeRepositoryFactory(Provider<Context> contextProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<PersistentHelper2> persistentHelperProvider,
            Provider<FeatureFlagStore> flagProvider) {
        this.contextProvider = contextProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.persistentHelperProvider = persistentHelperProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public CashAdvanceRepository get() {
        // Providers run left to right in parameter order; if one throws, the rest are not asked
        // and no repository is built.
        return provideHomeRepository(contextProvider.get(), coroutineScopeProvider.get(), dispatcherProvider.get(), persistentHelperProvider.get(), flagProvider.get());
    }

    public static HomeRepositoryFactory create(Provider<Context> contextProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<PersistentHelper2> persistentHelperProvider,
            Provider<FeatureFlagStore> flagProvider) {
        return new HomeRepositoryFactory(contextProvider, coroutineScopeProvider, dispatcherProvider, persistentHelperProvider, flagProvider);
    }

    /**
     * All five parameter types differ, so reordering arguments against the module signature is
     * caught at compile time.
     */
    public static CashAdvanceRepository provideHomeRepository(Context context,
            CoroutineScope coroutineScope, CoroutineDispatcher dispatcher,
            PersistentHelper2 persistentHelper, FeatureFlagStore flag) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepository(context, coroutineScope, dispatcher, persistentHelper, flag));
    }
}
