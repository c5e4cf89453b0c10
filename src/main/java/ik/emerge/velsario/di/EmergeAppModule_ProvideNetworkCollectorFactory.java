/*
 * Provides the HttpLoggingInterceptor that the module's provideNetworkCollector builds with no
 * inputs. Because the factory holds no state, one factory object serves every request.
 */
package ik.emerge.velsario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class EmergeAppModule_ProvideNetworkCollectorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideNetworkCollector();
  }

  public static EmergeAppModule_ProvideNetworkCollectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideNetworkCollector() {
    return Preconditions.checkNotNullFromProvides(EmergeAppModule.INSTANCE.provideNetworkCollector());
  }

  /**
   * Holder class: the JVM creates INSTANCE once, on the first use of create(), and class
   * initialisation makes that thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final EmergeAppModule_ProvideNetworkCollectorFactory INSTANCE = new EmergeAppModule_ProvideNetworkCollectorFactory();
  }
}
