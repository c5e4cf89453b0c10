/*
 * Dagger factory that turns an OkHttpClient.Builder from its provider into a finished client
 * through NetworkModule.buildDefaultClient.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class DefaultOkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<OkHttpClient.Builder> builderProvider;

    public DefaultOkHttpClientFactory(Provider<OkHttpClient.Builder> builderProvider) {
        this.builderProvider = builderProvider;
    }

    public static DefaultOkHttpClientFactory create(Provider<OkHttpClient.Builder> builderProvider) {
        return new DefaultOkHttpClientFactory(builderProvider);
    }

    public static OkHttpClient provideDefaultOkHttpClient(OkHttpClient.Builder builder) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive null.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.buildDefaultClient(builder));
    }

    @Override
    public OkHttpClient get() {
        // Fetches a builder from the provider on every call, so whether clients share one builder
        // depends on that provider's scope.
        return provideDefaultOkHttpClient(builderProvider.get());
    }
}
