package app.factories;

import com.velsario.iksdk.core.cash.mappers.CreatePaymentRemoteMapper;
import com.velsario.iksdk.core.log.Logger;
import providers.Provider2;

/**
 * Depends only on a Logger. Each get() asks the module for a mapper, so sharing one mapper depends
 * on whatever wraps this factory.
 */
public final class CreatePaymentRemoteMapperFactory implements dagger.internal.b_2<CreatePaymentRemoteMapper> {
    public final Provider2<Logger> loggerProvider;

    public CreatePaymentRemoteMapperFactory(final Provider2<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static CreatePaymentRemoteMapperFactory create(final Provider2<Logger> loggerProvider) {
        return new CreatePaymentRemoteMapperFactory(loggerProvider);
    }

    public static CreatePaymentRemoteMapper provideCreatePaymentRemoteMapper(final Logger logger) {
        return dagger.internal.d_2.f(CashServiceModule.INSTANCE.createCreatePaymentMapper(logger));
    }

    @Override
    public CreatePaymentRemoteMapper get() {
        // The logger is fetched on every call, not captured when the factory is built.
        return provideCreatePaymentRemoteMapper(loggerProvider.get());
    }
}
