/*
 * Supplies an HttpLoggingInterceptor that needs no inputs, so one shared factory object is enough,
 * and create() returns it from InstanceHolder.
 */
package app.di2;

import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements dagger.internal.Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static HttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBodyLoggingInterceptor());
  }

  /**
   * Uses the holder-class idiom: the JVM creates INSTANCE on first use of InstanceHolder, lazily
   * and thread-safely, with no locking in create().
   */
  public static final class InstanceHolder {
    public static final HttpLoggingInterceptorFactory INSTANCE = new HttpLoggingInterceptorFactory();
  }
}
