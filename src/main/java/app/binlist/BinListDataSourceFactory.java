/*
 * Supplies a BinListDataSource by combining four dependencies (an API client, a dispatcher
 * provider, non-secure storage and a logger) through
 * BinListModule.INSTANCE.provideBinListDataSource. The four providers are stored when the factory
 * is built and are resolved together on each get() call, so the data source is created lazily. The
 * result is checked for null before it reaches the injection graph.
 */
package app.binlist;

import com.velsario.iksdk.core.ext.DispatcherProvider;
import com.velsario.iksdk.core.io.binlist.BinListApi;
import com.velsario.iksdk.core.io.binlist.BinListDataSource;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.storage.NonSecureStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BinListDataSourceFactory implements Factory<BinListDataSource> {
    public final Provider<BinListApi> apiProvider;

    public final Provider<DispatcherProvider> dispatcherProvider;

    public final Provider<NonSecureStorage> storageProvider;

    public final Provider<Logger> loggerProvider;

    public BinListDataSourceFactory(Provider<BinListApi> apiProvider, Provider<DispatcherProvider> dispatcherProvider,
            Provider<NonSecureStorage> storageProvider, Provider<Logger> loggerProvider) {
        this.apiProvider = apiProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
    }

    public static BinListDataSourceFactory create(Provider<BinListApi> apiProvider,
            Provider<DispatcherProvider> dispatcherProvider, Provider<NonSecureStorage> storageProvider,
            Provider<Logger> loggerProvider) {
        return new BinListDataSourceFactory(apiProvider, dispatcherProvider, storageProvider, loggerProvider);
    }

    /**
     * Static entry point for callers that already hold resolved dependencies; get() delegates
     * here, so the module call and the null check stay in one place.
     */
    public static BinListDataSource provideBinListDataSource(BinListApi api, DispatcherProvider dispatcherProvider,
            NonSecureStorage storage, Logger logger) {
        return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.provideBinListDataSource(api, dispatcherProvider, storage, logger));
    }

    @Override
    public BinListDataSource get() {
        // Java evaluates arguments left to right, so the API provider runs before the dispatcher,
        // storage and logger providers.
        return provideBinListDataSource(apiProvider.get(), dispatcherProvider.get(), storageProvider.get(), loggerProvider.get());
    }
}
