/*
 * Supplies TransactionManagerHolder by passing a Logger to AppModule.providePayModule and
 * requiring a non-null result.
 */
package app.di2;

import com.velsario.iksdk.core.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.centraltransactions.modules.pay.TransactionManagerHolder;
import javax.inject.Provider;

public final class PayModuleFactory implements Factory<TransactionManagerHolder> {
    public final Provider<Logger> loggerProvider;

    public PayModuleFactory(Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public TransactionManagerHolder get() {
        // The Logger is resolved on each call; this class keeps no holder between calls.
        return providePayModule(loggerProvider.get());
    }

    public static PayModuleFactory create(Provider<Logger> loggerProvider) {
        return new PayModuleFactory(loggerProvider);
    }

    /**
     * Static, so the holder can be built from a Logger without a factory instance.
     */
    public static TransactionManagerHolder providePayModule(Logger logger) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePayModule(logger));
    }
}
