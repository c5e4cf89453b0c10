package ik.emerge.velsario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;

/**
 * Dagger factory building AppLogger on top of a CrashlyticsLogger.
 */
public final class AppModule_ProvidesLoggerFactory implements Factory<AppLogger> {
    private final Provider<CrashlyticsLogger> crashLoggerProvider;

    public AppModule_ProvidesLoggerFactory(Provider<CrashlyticsLogger> crashLoggerProvider) {
        this.crashLoggerProvider = crashLoggerProvider;
    }

    @Override
    public AppLogger get() {
        // The crash logger is resolved on each get, so a new AppLogger may be made each time
        // unless scoped.
        return providesLogger(crashLoggerProvider.get());
    }

    public static AppModule_ProvidesLoggerFactory create(
            Provider<CrashlyticsLogger> crashLoggerProvider) {
        return new AppModule_ProvidesLoggerFactory(crashLoggerProvider);
    }

    public static AppLogger providesLogger(CrashlyticsLogger crashLogger) {
        // A missing logger fails at injection instead of at the first log call.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesLogger(crashLogger));
    }
}
