/*
 * Dagger factory for OkHttpClient.Builder that combines a ChuckerInterceptor and an
 * HttpLoggingInterceptor through NetworkModule.createClientBuilder. The client factories in this
 * package take this builder as their input and finish it into a client.
 */
package app.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public HttpClientBuilderFactory(
        Provider<ChuckerInterceptor> chuckerInterceptorProvider,
        Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.chuckerInterceptorProvider = chuckerInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    public static HttpClientBuilderFactory create(
        Provider<ChuckerInterceptor> chuckerInterceptorProvider,
        Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new HttpClientBuilderFactory(chuckerInterceptorProvider, loggingInterceptorProvider);
    }

    /**
     * Argument order matters: the Chucker interceptor comes first and the logging interceptor
     * second, matching createClientBuilder's parameters. A null result throws.
     */
    public static OkHttpClient.Builder provideHttpClientBuilder(ChuckerInterceptor chuckerInterceptor, HttpLoggingInterceptor interceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createClientBuilder(chuckerInterceptor, interceptor));
    }

    @Override
    public OkHttpClient.Builder get() {
        // Each call pulls fresh values from both providers, then builds one new builder from them.
        return provideHttpClientBuilder(chuckerInterceptorProvider.get(), loggingInterceptorProvider.get());
    }
}
