/*
 * Supplies a LoggedComponent by passing the Logger from the injected Provider to
 * ServicesModule.createLogSink, and a null result is turned into a NullPointerException.
 */
package sdk.providers;

import com.velsario.iksdk.core.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.component.LoggedComponent;

public final class LoggingFactory implements Factory<LoggedComponent> {
  public final Provider<Logger> logger;

  public LoggingFactory(Provider<Logger> logger) {
    this.logger = logger;
  }

  @Override
  public LoggedComponent get() {
    return provideLogging(logger.get());
  }

  /**
   * Builds a new factory around the given provider on each call instead of sharing one instance.
   */
  public static LoggingFactory create(Provider<Logger> logger) {
    return new LoggingFactory(logger);
  }

  public static LoggedComponent provideLogging(Logger logger) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.createLogSink(logger));
  }
}
