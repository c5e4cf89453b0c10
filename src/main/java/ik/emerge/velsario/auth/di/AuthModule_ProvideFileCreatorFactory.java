/*
 * Supplies FileCreator objects by calling AuthModule.INSTANCE.provideFileCreator with a Context
 * and an AppLogger. Each get() pulls fresh values from the two stored Providers. The static
 * provideFileCreator then makes the call and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at once.
 */
package ik.emerge.velsario.auth.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.io.FileCreator;

import javax.inject.Provider;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideFileCreatorFactory implements Factory<FileCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLogger> loggerProvider;

  public AuthModule_ProvideFileCreatorFactory(Provider<Context> contextProvider,
      Provider<AppLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileCreator get() {
    return provideFileCreator(contextProvider.get(), loggerProvider.get());
  }

  // Unlike the no-argument SoapClient factory, create returns a new object on every call.
  public static AuthModule_ProvideFileCreatorFactory create(Provider<Context> contextProvider,
      Provider<AppLogger> loggerProvider) {
    return new AuthModule_ProvideFileCreatorFactory(contextProvider, loggerProvider);
  }

  public static FileCreator provideFileCreator(Context context, AppLogger logger) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideFileCreator(context, logger));
  }
}
