/*
 * Supplies a ReceiptRemoteMapper from CashServiceModule.INSTANCE.createReceiptMapper, given one
 * Logger read from its provider on each get(). The static provide method accepts a Logger directly
 * and throws NullPointerException if the module returns null.
 */
package app.factories;

import com.velsario.iksdk.core.cash.mappers.ReceiptRemoteMapper;
import com.velsario.iksdk.core.log.Logger;
import javax.inject.Provider;

public final class ReceiptRemoteMapperFactory implements dagger.internal.Factory<ReceiptRemoteMapper> {
    /**
     * This is the sole dependency, and it is not read until get() runs.
     */
    public final Provider<Logger> loggerProvider;

    public ReceiptRemoteMapperFactory(final Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static ReceiptRemoteMapperFactory create(final Provider<Logger> loggerProvider) {
        return new ReceiptRemoteMapperFactory(loggerProvider);
    }

    public static ReceiptRemoteMapper provideReceiptRemoteMapper(final Logger logger) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CashServiceModule.INSTANCE.createReceiptMapper(logger));
    }

    @Override
    public ReceiptRemoteMapper get() {
        return provideReceiptRemoteMapper(loggerProvider.get());
    }
}
