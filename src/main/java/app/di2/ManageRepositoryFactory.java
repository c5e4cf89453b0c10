package app.di2;

import android.content.Context;

import com.belrirex.sdk.entry.EmergeSDK;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.manage.TransactionSource;
import inject.Provider2;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies TransactionSource through RepositoryModule.provideManageBusinessRepository. Nothing is
 * cached, and all three providers are asked again on each get().
 */
public final class ManageRepositoryFactory implements Factory<TransactionSource> {
    public final Provider2<Context> contextProvider;

    public final Provider2<EmergeSDK> sdkProvider;

    /**
     * This provider yields a CoroutineDispatcher, not a scope. It is passed as the module's third
     * argument.
     */
    public final Provider2<CoroutineDispatcher> coroutineScopeProvider;

    public ManageRepositoryFactory(Provider2<Context> contextProvider,
            Provider2<EmergeSDK> sdkProvider, Provider2<CoroutineDispatcher> coroutineScopeProvider) {
        this.contextProvider = contextProvider;
        this.sdkProvider = sdkProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public TransactionSource get() {
        return provideManageRepository(contextProvider.get(), sdkProvider.get(), coroutineScopeProvider.get());
    }

    public static ManageRepositoryFactory create(Provider2<Context> contextProvider,
            Provider2<EmergeSDK> sdkProvider,
            Provider2<CoroutineDispatcher> coroutineScopeProvider) {
        return new ManageRepositoryFactory(contextProvider, sdkProvider, coroutineScopeProvider);
    }

    /**
     * A null from the module throws NullPointerException.
     */
    public static TransactionSource provideManageRepository(Context context, EmergeSDK sdk,
            CoroutineDispatcher scope) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideManageBusinessRepository(context, sdk, scope));
    }
}
