package app.di2;

import com.velsario.iksdk.core.log.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import config.GoogleServicesConfig;
import javax.inject.Provider;

/**
 * Builds the Logger from a GoogleServicesConfig fetched anew on every get().
 */
public final class LoggerFactory implements Factory<Logger> {
  public final Provider<GoogleServicesConfig> loggerSourceProvider;

  public LoggerFactory(Provider<GoogleServicesConfig> loggerSourceProvider) {
    this.loggerSourceProvider = loggerSourceProvider;
  }

  @Override
  public Logger get() {
    return provideLogger(loggerSourceProvider.get());
  }

  public static LoggerFactory create(Provider<GoogleServicesConfig> loggerSourceProvider) {
    return new LoggerFactory(loggerSourceProvider);
  }

  public static Logger provideLogger(GoogleServicesConfig loggerSource) {
    // A null Logger from AppModule.provideLogger throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        AppModule.instance.provideLogger(loggerSource));
  }
}
