/*
 * Supplies a BinListApi for injection. Providers for a configuration source and an OkHttpClient
 * are stored at construction and resolved only when get() runs, and both values then go to
 * BinListModule.INSTANCE.provideBinListApi.
 */
package app.binlist;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.velsario.iksdk.core.io.binlist.BinListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class BinListApiFactory implements Factory<BinListApi> {
    public final Provider<EmergeConfigurationDataSource> sourceProvider;

    public final Provider<OkHttpClient> clientProvider;

    public BinListApiFactory(Provider<EmergeConfigurationDataSource> sourceProvider, Provider<OkHttpClient> clientProvider) {
        this.sourceProvider = sourceProvider;
        this.clientProvider = clientProvider;
    }

    public static BinListApiFactory create(Provider<EmergeConfigurationDataSource> sourceProvider, Provider<OkHttpClient> clientProvider) {
        return new BinListApiFactory(sourceProvider, clientProvider);
    }

    public static BinListApi provideBinListApi(EmergeConfigurationDataSource source, OkHttpClient client) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null API.
        return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.provideBinListApi(source, client));
    }

    @Override
    public BinListApi get() {
        // No instance is cached here, so each call resolves both providers, source first, and goes
        // through the module again.
        return provideBinListApi(sourceProvider.get(), clientProvider.get());
    }
}
