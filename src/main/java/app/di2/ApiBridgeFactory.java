/*
 * Produces the DataSource binding by pulling a VelsarioAppApi and a CoroutineScope from their
 * providers and passing both to RepositoryModule.provideBusinessAnalyticsRepository; a null result
 * is rejected.
 */
package app.di2;

import com.belrirex.sdk.io.VelsarioAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import repository.DataSource;

public final class ApiBridgeFactory implements Factory<DataSource> {
    public final Provider<VelsarioAppApi> apiProvider;

    public final Provider<CoroutineScope> coroutineScopeProvider;

    public ApiBridgeFactory(Provider<VelsarioAppApi> apiProvider,
            Provider<CoroutineScope> coroutineScopeProvider) {
        this.apiProvider = apiProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public DataSource get() {
        // Java evaluates arguments left to right, so the API provider is asked before the scope;
        // if it throws, the scope is never requested.
        return provideApiBridge(apiProvider.get(), coroutineScopeProvider.get());
    }

    public static ApiBridgeFactory create(Provider<VelsarioAppApi> apiProvider,
            Provider<CoroutineScope> coroutineScopeProvider) {
        return new ApiBridgeFactory(apiProvider, coroutineScopeProvider);
    }

    /**
     * Static, so the value can be built without a factory instance.
     */
    public static DataSource provideApiBridge(VelsarioAppApi api, CoroutineScope coroutineScope) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBusinessAnalyticsRepository(api, coroutineScope));
    }
}
