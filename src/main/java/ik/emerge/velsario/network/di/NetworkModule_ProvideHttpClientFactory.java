/*
 * Builds the app's OkHttpClient for dependency injection. get pulls one ChuckerInterceptor and one
 * HttpLoggingInterceptor from the two providers and passes them to
 * NetworkModule.INSTANCE.provideHttpClient, which configures the client. A null result from the
 * module is rejected before it reaches the caller.
 */
package ik.emerge.velsario.network.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks both providers again, so whether the interceptors are shared between clients
    // depends on how those providers are scoped.
    return provideHttpClient(chuckerInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(chuckerInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(ChuckerInterceptor chuckerInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // checkNotNullFromProvides throws, so a null client cannot enter the dependency graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClient(chuckerInterceptor, loggingInterceptor));
  }
}
