/*
 * Supplies an OrderServiceApi by passing an OkHttpClient and a ConfigurationDataSource to
 * OrderServiceModule.INSTANCE.createOrderApi. It has the same shape as the cash payment API
 * factory, with the order module in place of the cash one.
 */
package app.factories;

import com.velsario.iksdk.core.config.ConfigurationDataSource;
import com.velsario.iksdk.core.orders.OrderServiceApi;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the order API from the OkHttpClient value and the configuration, both fetched anew from their
 * providers on every get().
 */
public final class OrderServiceApiFactory implements dagger.internal.Factory<OrderServiceApi> {
    public final Provider<OkHttpClient> retrofitProvider;
    public final Provider<ConfigurationDataSource> configProvider;

    public OrderServiceApiFactory(final Provider<OkHttpClient> retrofitProvider, final Provider<ConfigurationDataSource> configProvider) {
        this.retrofitProvider = retrofitProvider;
        this.configProvider = configProvider;
    }

    public static OrderServiceApiFactory create(final Provider<OkHttpClient> retrofitProvider, final Provider<ConfigurationDataSource> configProvider) {
        return new OrderServiceApiFactory(retrofitProvider, configProvider);
    }

    /**
     * The static path skips the providers. A null from createOrderApi becomes a
     * NullPointerException here rather than being returned.
     */
    public static OrderServiceApi provideOrderServiceApi(final OkHttpClient retrofit, final ConfigurationDataSource config) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OrderServiceModule.INSTANCE.createOrderApi(retrofit, config));
    }

    @Override
    public OrderServiceApi get() {
        // The client is read before the configuration, so a failure in the client provider leaves
        // the configuration provider untouched.
        return provideOrderServiceApi(retrofitProvider.get(), configProvider.get());
    }
}
