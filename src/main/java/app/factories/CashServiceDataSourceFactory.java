/*
 * Supplies a CashServiceDataSource by handing seven values to
 * CashServiceModule.INSTANCE.createCashDataSource: a Gson, a Logger, the cash payment API, the
 * GetPaymentRemoteMapper, CreatePaymentRemoteMapper and ReceiptRemoteMapper, and a
 * DispatcherProvider. The constructor only stores the seven providers, and nothing is resolved
 * until get() runs. Each get() reads every provider once, passes the values to the static provide
 * method and calls the module again.
 */
package app.factories;

import com.google.gson.Gson;
import com.velsario.iksdk.core.cash.CashPaymentServiceApi;
import com.velsario.iksdk.core.cash.CashServiceDataSource;
import com.velsario.iksdk.core.cash.mappers.CreatePaymentRemoteMapper;
import com.velsario.iksdk.core.cash.mappers.GetPaymentRemoteMapper;
import com.velsario.iksdk.core.cash.mappers.ReceiptRemoteMapper;
import com.velsario.iksdk.core.ext.DispatcherProvider;
import com.velsario.iksdk.core.log.Logger;
import javax.inject.Provider;

public final class CashServiceDataSourceFactory implements dagger.internal.Factory<CashServiceDataSource> {
    public final Provider<Gson> gsonProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<CashPaymentServiceApi> apiProvider;
    public final Provider<GetPaymentRemoteMapper> getPaymentMapperProvider;
    public final Provider<CreatePaymentRemoteMapper> createPaymentMapperProvider;
    public final Provider<ReceiptRemoteMapper> receiptMapperProvider;
    public final Provider<DispatcherProvider> dispatcherProvider;

    public CashServiceDataSourceFactory(final Provider<Gson> gsonProvider, final Provider<Logger> loggerProvider, final Provider<CashPaymentServiceApi> apiProvider, final Provider<GetPaymentRemoteMapper> getPaymentMapperProvider, final Provider<CreatePaymentRemoteMapper> createPaymentMapperProvider, final Provider<ReceiptRemoteMapper> receiptMapperProvider, final Provider<DispatcherProvider> dispatcherProvider) {
        this.gsonProvider = gsonProvider;
        this.loggerProvider = loggerProvider;
        this.apiProvider = apiProvider;
        this.getPaymentMapperProvider = getPaymentMapperProvider;
        this.createPaymentMapperProvider = createPaymentMapperProvider;
        this.receiptMapperProvider = receiptMapperProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static CashServiceDataSourceFactory create(final Provider<Gson> gsonProvider, final Provider<Logger> loggerProvider, final Provider<CashPaymentServiceApi> apiProvider, final Provider<GetPaymentRemoteMapper> getPaymentMapperProvider, final Provider<CreatePaymentRemoteMapper> createPaymentMapperProvider, final Provider<ReceiptRemoteMapper> receiptMapperProvider, final Provider<DispatcherProvider> dispatcherProvider) {
        return new CashServiceDataSourceFactory(gsonProvider, loggerProvider, apiProvider, getPaymentMapperProvider, createPaymentMapperProvider, receiptMapperProvider, dispatcherProvider);
    }

    /**
     * Callers holding all seven values can use this directly without any provider. A null from the
     * module throws NullPointerException in checkNotNullFromProvides.
     */
    public static CashServiceDataSource provideCashServiceDataSource(final Gson gson, final Logger logger, final CashPaymentServiceApi api, final GetPaymentRemoteMapper getPaymentRemoteMapper, final CreatePaymentRemoteMapper createPaymentRemoteMapper, final ReceiptRemoteMapper receiptRemoteMapper, final DispatcherProvider dispatcherProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CashServiceModule.INSTANCE.createCashDataSource(gson, logger, api, getPaymentRemoteMapper, createPaymentRemoteMapper, receiptRemoteMapper, dispatcherProvider));
    }

    @Override
    public CashServiceDataSource get() {
        // Providers are read left to right in parameter order, gson first and dispatcherProvider
        // last. If one throws, the later ones are not read and no data source is built.
        return provideCashServiceDataSource(gsonProvider.get(), loggerProvider.get(), apiProvider.get(), getPaymentMapperProvider.get(), createPaymentMapperProvider.get(), receiptMapperProvider.get(), dispatcherProvider.get());
    }
}
