/*
 * Supplies a CashPaymentServiceApi by passing an OkHttpClient and a ConfigurationDataSource to
 * CashServiceModule.INSTANCE.createCashPaymentApi. The two providers are stored at construction
 * and are read only inside get(). The static provide method lets callers that already hold both
 * values skip the providers.
 */
package app.factories;

import com.velsario.iksdk.core.cash.CashPaymentServiceApi;
import com.velsario.iksdk.core.config.ConfigurationDataSource;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the API from the OkHttpClient value and the configuration, both fetched anew from their providers
 * on every get().
 */
public final class CashPaymentServiceApiFactory implements dagger.internal.Factory<CashPaymentServiceApi> {
    public final Provider<OkHttpClient> retrofitProvider;
    public final Provider<ConfigurationDataSource> configProvider;

    public CashPaymentServiceApiFactory(final Provider<OkHttpClient> retrofitProvider, final Provider<ConfigurationDataSource> configProvider) {
        this.retrofitProvider = retrofitProvider;
        this.configProvider = configProvider;
    }

    public static CashPaymentServiceApiFactory create(final Provider<OkHttpClient> retrofitProvider, final Provider<ConfigurationDataSource> configProvider) {
        return new CashPaymentServiceApiFactory(retrofitProvider, configProvider);
    }

    /**
     * A null result from the module fails here with a NullPointerException from
     * checkNotNullFromProvides, so it is never returned.
     */
    public static CashPaymentServiceApi provideCashPaymentServiceApi(final OkHttpClient retrofit, final ConfigurationDataSource config) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CashServiceModule.INSTANCE.createCashPaymentApi(retrofit, config));
    }

    @Override
    public CashPaymentServiceApi get() {
        return provideCashPaymentServiceApi(retrofitProvider.get(), configProvider.get());
    }
}
