/*
 * Produces an EventTracker by passing a Logger into AppModule.provideEventTracker, fetching the
 * Logger from its provider on each get().
 */
package app.di2;

import app.receivers.EventTracker;
import com.velsario.iksdk.core.log.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoggerBoundFactory implements Factory<EventTracker> {
  public final Provider<Logger> loggerProvider;

  public LoggerBoundFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EventTracker get() {
    return provideLoggerBound(loggerProvider.get());
  }

  public static LoggerBoundFactory create(Provider<Logger> loggerProvider) {
    return new LoggerBoundFactory(loggerProvider);
  }

  /**
   * Callable without a factory when a Logger is already at hand; a null EventTracker from the
   * module becomes a NullPointerException.
   */
  public static EventTracker provideLoggerBound(Logger logger) {
    return Preconditions.checkNotNullFromProvides(
        AppModule.instance.provideEventTracker(logger));
  }
}
