/*
 * Exposes SdkModule's providesSecureStorage as a Factory so the graph can build secure storage on
 * demand. The SecureStorage it produces is the input of the profile datasource factory, which puts
 * this factory in the chain behind the profile datasource.
 */
package ik.emerge.velsario.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;
import shared.SecureStorage;

/**
 * SecureStorage takes a Context and an AppLogger, and both are resolved on every get().
 */
public final class SdkModule_ProvidesSecureStorageFactory implements Factory<SecureStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLogger> loggerProvider;

  public SdkModule_ProvidesSecureStorageFactory(Provider<Context> contextProvider,
      Provider<AppLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SecureStorage get() {
    // The Context is requested before the logger because Java evaluates arguments left to right.
    return providesSecureStorage(contextProvider.get(), loggerProvider.get());
  }

  public static SdkModule_ProvidesSecureStorageFactory create(Provider<Context> contextProvider,
      Provider<AppLogger> loggerProvider) {
    return new SdkModule_ProvidesSecureStorageFactory(contextProvider, loggerProvider);
  }

  public static SecureStorage providesSecureStorage(Context context, AppLogger logger) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SdkModule.INSTANCE.providesSecureStorage(context, logger));
  }
}
