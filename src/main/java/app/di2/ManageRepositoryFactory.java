/*
 * Wires an Android Context, an EmergeSDK and a CoroutineDispatcher into the TransactionSource
 * binding; the module decides how the three are combined, and this class only orders, resolves and
 * null-checks them.
 */
package app.di2;

import android.content.Context;

import com.belrirex.sdk.entry.EmergeSDK;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.manage.TransactionSource;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies TransactionSource through RepositoryModule.providePaymentDatasource2. Nothing is
 * cached, and all three providers are asked again on each get().
 */
public final class ManageRepositoryFactory implements Factory<TransactionSource> {
    public final Provider<Context> contextProvider;

    public final Provider<EmergeSDK> sdkProvider;

    /**
     * Passed as the module's third argument.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public ManageRepositoryFactory(Provider<Context> contextProvider,
            Provider<EmergeSDK> sdkProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.sdkProvider = sdkProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public TransactionSource get() {
        // Providers are asked left to right: Context, then EmergeSDK, then dispatcher; if one
        // throws, the later ones are skipped.
        return provideManageRepository(contextProvider.get(), sdkProvider.get(), dispatcherProvider.get());
    }

    /**
     * Builds a new factory per call, which holds references to the given providers.
     */
    public static ManageRepositoryFactory create(Provider<Context> contextProvider,
            Provider<EmergeSDK> sdkProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new ManageRepositoryFactory(contextProvider, sdkProvider, dispatcherProvider);
    }

    /**
     * The three parameter types differ, so swapped arguments fail to compile; a null module result
     * throws NullPointerException.
     */
    public static TransactionSource provideManageRepository(Context context, EmergeSDK sdk,
            CoroutineDispatcher dispatcher) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePaymentDatasource2(context, sdk, dispatcher));
    }
}
