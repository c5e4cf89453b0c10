/*
 * Supplies a CreatePaymentRemoteMapper built by
 * CashServiceModule.INSTANCE.createCreatePaymentMapper from a single Logger. get() reads the
 * logger provider anew on each call and goes through the static provide method, which rejects a
 * null mapper with a NullPointerException.
 */
package app.factories;

import com.velsario.iksdk.core.cash.mappers.CreatePaymentRemoteMapper;
import com.velsario.iksdk.core.log.Logger;
import javax.inject.Provider;

public final class CreatePaymentRemoteMapperFactory implements dagger.internal.Factory<CreatePaymentRemoteMapper> {
    public final Provider<Logger> loggerProvider;

    public CreatePaymentRemoteMapperFactory(final Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static CreatePaymentRemoteMapperFactory create(final Provider<Logger> loggerProvider) {
        return new CreatePaymentRemoteMapperFactory(loggerProvider);
    }

    /**
     * Usable without a provider when a Logger is already at hand.
     */
    public static CreatePaymentRemoteMapper provideCreatePaymentRemoteMapper(final Logger logger) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CashServiceModule.INSTANCE.createCreatePaymentMapper(logger));
    }

    @Override
    public CreatePaymentRemoteMapper get() {
        return provideCreatePaymentRemoteMapper(loggerProvider.get());
    }
}
