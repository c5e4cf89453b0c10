/*
 * Exposes an ApnEventLoggerImpl under the ApnEventLogger type by passing the concrete logger
 * through AppModule.provideApnEventLogger.
 */
package app.di2;

import com.velsario.iksdk.device.sim.apn.domain.ApnEventLogger;

import apn.ApnEventLoggerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApnEventLoggerFactory implements Factory<ApnEventLogger> {
    public final Provider<ApnEventLoggerImpl> loggerProvider;

    public ApnEventLoggerFactory(Provider<ApnEventLoggerImpl> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ApnEventLogger get() {
        // The concrete logger comes from its own provider on each call, so this factory adds no
        // scoping of its own; whether it is reused depends on that provider.
        return provideApnEventLogger(loggerProvider.get());
    }

    public static ApnEventLoggerFactory create(Provider<ApnEventLoggerImpl> loggerProvider) {
        return new ApnEventLoggerFactory(loggerProvider);
    }

    public static ApnEventLogger provideApnEventLogger(ApnEventLoggerImpl logger) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApnEventLogger(logger));
    }
}
