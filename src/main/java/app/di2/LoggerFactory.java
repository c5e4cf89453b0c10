/*
 * Adapts a CrashlyticsLogger into the Logger type through AppModule.provideLogger. The factory
 * keeps just the source provider. The static method does the conversion, so it also works with a
 * source obtained elsewhere.
 */
package app.di2;

import com.velsario.iksdk.core.log.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger;
import javax.inject.Provider;

/**
 * Builds the Logger from a CrashlyticsLogger fetched anew on every get().
 */
public final class LoggerFactory implements Factory<Logger> {
  public final Provider<CrashlyticsLogger> loggerSourceProvider;

  public LoggerFactory(Provider<CrashlyticsLogger> loggerSourceProvider) {
    this.loggerSourceProvider = loggerSourceProvider;
  }

  @Override
  public Logger get() {
    return provideLogger(loggerSourceProvider.get());
  }

  public static LoggerFactory create(Provider<CrashlyticsLogger> loggerSourceProvider) {
    return new LoggerFactory(loggerSourceProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides returns its argument unchanged but throws
   * NullPointerException when the module gives null.
   */
  public static Logger provideLogger(CrashlyticsLogger loggerSource) {
    return Preconditions.checkNotNullFromProvides(
        AppModule.instance.provideLogger(loggerSource));
  }
}
