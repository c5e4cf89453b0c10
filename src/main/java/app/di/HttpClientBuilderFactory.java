package app.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    public final Provider<ChuckerInterceptor> configProvider;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public HttpClientBuilderFactory(
        Provider<ChuckerInterceptor> configProvider,
        Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.configProvider = configProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    public static HttpClientBuilderFactory create(
        Provider<ChuckerInterceptor> configProvider,
        Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new HttpClientBuilderFactory(configProvider, loggingInterceptorProvider);
    }

    public static OkHttpClient.Builder provideHttpClientBuilder(ChuckerInterceptor config, HttpLoggingInterceptor interceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createClientBuilder(config, interceptor));
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideHttpClientBuilder(configProvider.get(), loggingInterceptorProvider.get());
    }
}
