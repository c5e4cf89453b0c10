package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper2;
import ik.emerge.velsario.home.CashAdvanceRepository;
import inject.Provider2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import settings.FeatureFlagStore;

/**
 * Supplies CashAdvanceRepository through RepositoryModule.provideHomeRepository from five
 * dependencies. The factory stores only their providers and calls the module again on each get().
 */
public final class HomeRepositoryFactory implements Factory<CashAdvanceRepository> {
    public final Provider2<Context> contextProvider;

    public final Provider2<CoroutineScope> coroutineScopeProvider;

    public final Provider2<CoroutineDispatcher> dispatcherProvider;

    public final Provider2<PersistentHelper2> persistentHelperProvider;

    public final Provider2<FeatureFlagStore> flagProvider;

    public HomeRepositoryFactory(Provider2<Context> contextProvider,
            Provider2<CoroutineScope> coroutineScopeProvider,
            Provider2<CoroutineDispatcher> dispatcherProvider,
            Provider2<PersistentHelper2> persistentHelperProvider,
            Provider2<FeatureFlagStore> flagProvider) {
        this.contextProvider = contextProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.persistentHelperProvider = persistentHelperProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public CashAdvanceRepository get() {
        // Arguments resolve left to right: context, scope, dispatcher, persistent helper, flag
        // store. If one provider throws, the later ones are not called and the module is never
        // reached.
        return provideHomeRepository(contextProvider.get(), coroutineScopeProvider.get(), dispatcherProvider.get(), persistentHelperProvider.get(), flagProvider.get());
    }

    public static HomeRepositoryFactory create(Provider2<Context> contextProvider,
            Provider2<CoroutineScope> coroutineScopeProvider,
            Provider2<CoroutineDispatcher> dispatcherProvider,
            Provider2<PersistentHelper2> persistentHelperProvider,
            Provider2<FeatureFlagStore> flagProvider) {
        return new HomeRepositoryFactory(contextProvider, coroutineScopeProvider, dispatcherProvider, persistentHelperProvider, flagProvider);
    }

    /**
     * Static form usable without an instance; the argument order here must match the module
     * method. A null result throws NullPointerException.
     */
    public static CashAdvanceRepository provideHomeRepository(Context context,
            CoroutineScope coroutineScope, CoroutineDispatcher dispatcher,
            PersistentHelper2 persistentHelper, FeatureFlagStore flag) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepository(context, coroutineScope, dispatcher, persistentHelper, flag));
    }
}
