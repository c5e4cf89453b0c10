/*
 * Wraps the module's provideLoggingInterceptor so the graph can obtain an interceptor whose only
 * input is the logger. The binding type is the general Interceptor rather than
 * HttpLoggingInterceptor, so it stays separate from the one the network collector factory
 * provides.
 */
package ik.emerge.velsario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;

/**
 * Supplies the binding as a plain okhttp3 Interceptor, built around the injected AppLogger.
 */
public final class EmergeAppModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  private final Provider<AppLogger> loggerProvider;

  public EmergeAppModule_ProvideLoggingInterceptorFactory(Provider<AppLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Interceptor get() {
    // The logger is fetched at call time, not in the constructor, so building the factory does not
    // create a logger.
    return provideLoggingInterceptor(loggerProvider.get());
  }

  public static EmergeAppModule_ProvideLoggingInterceptorFactory create(
      Provider<AppLogger> loggerProvider) {
    return new EmergeAppModule_ProvideLoggingInterceptorFactory(loggerProvider);
  }

  public static Interceptor provideLoggingInterceptor(AppLogger logger) {
    return Preconditions.checkNotNullFromProvides(EmergeAppModule.INSTANCE.provideLoggingInterceptor(logger));
  }
}
