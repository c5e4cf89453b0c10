/*
 * Supplies a GetPaymentRemoteMapper made by CashServiceModule.INSTANCE.createGetPaymentMapper from
 * one Logger. Only get() touches the logger provider, once per call. The static provide method can
 * be called directly with a Logger and throws NullPointerException if the module returns null.
 */
package app.factories;

import com.velsario.iksdk.core.cash.mappers.GetPaymentRemoteMapper;
import com.velsario.iksdk.core.log.Logger;
import javax.inject.Provider;

public final class GetPaymentRemoteMapperFactory implements dagger.internal.Factory<GetPaymentRemoteMapper> {
    public final Provider<Logger> loggerProvider;

    public GetPaymentRemoteMapperFactory(final Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static GetPaymentRemoteMapperFactory create(final Provider<Logger> loggerProvider) {
        return new GetPaymentRemoteMapperFactory(loggerProvider);
    }

    public static GetPaymentRemoteMapper provideGetPaymentRemoteMapper(final Logger logger) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CashServiceModule.INSTANCE.createGetPaymentMapper(logger));
    }

    @Override
    public GetPaymentRemoteMapper get() {
        return provideGetPaymentRemoteMapper(loggerProvider.get());
    }
}
