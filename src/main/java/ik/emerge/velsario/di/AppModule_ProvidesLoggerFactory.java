package ik.emerge.velsario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

import support.AppLogger2;

/**
 * Dagger factory building AppLogger2 on top of a CrashlyticsLogger.
 */
public final class AppModule_ProvidesLoggerFactory implements Factory<AppLogger2> {
    private final Provider<CrashlyticsLogger> crashLoggerProvider;

    public AppModule_ProvidesLoggerFactory(Provider<CrashlyticsLogger> crashLoggerProvider) {
        this.crashLoggerProvider = crashLoggerProvider;
    }

    @Override
    public AppLogger2 get() {
        // The crash logger is resolved on each get, so a new AppLogger2 may be made each time
        // unless scoped.
        return providesLogger(crashLoggerProvider.get());
    }

    public static AppModule_ProvidesLoggerFactory create(
            Provider<CrashlyticsLogger> crashLoggerProvider) {
        return new AppModule_ProvidesLoggerFactory(crashLoggerProvider);
    }

    public static AppLogger2 providesLogger(CrashlyticsLogger crashLogger) {
        // A missing logger fails at injection instead of at the first log call.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesLogger(crashLogger));
    }
}
