/*
 * get() fetches a Logger and passes it to NetworkModule.provideLoggingInterceptor. The result is
 * exposed only as the okhttp3.Interceptor interface, so injection sites bind to that type.
 */
package app.di2;

import com.velsario.iksdk.core.log.Logger;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies an okhttp3.Interceptor built by NetworkModule from the injected Logger.
 */
public final class HttpClientFactory implements dagger.internal.Factory<okhttp3.Interceptor> {
  public final Provider<Logger> loggerProvider;

  public HttpClientFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public okhttp3.Interceptor get() {
    return provideHttpClient(loggerProvider.get());
  }

  public static HttpClientFactory create(Provider<Logger> loggerProvider) {
    return new HttpClientFactory(loggerProvider);
  }

  public static okhttp3.Interceptor provideHttpClient(Logger logger) {
    // A null interceptor from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor(logger));
  }
}
