package app.factories;

import com.google.gson.Gson;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.orders.OrderServiceApi;
import com.velsario.iksdk.core.orders.OrderServiceDataSource;
import providers.Provider2;

/**
 * Needs Gson, a logger and the order API. All three are resolved again on every get(), so nothing
 * here is reused between calls.
 */
public final class OrderServiceDataSourceFactory implements dagger.internal.b_2<OrderServiceDataSource> {
    public final Provider2<Gson> gsonProvider;
    public final Provider2<Logger> loggerProvider;
    public final Provider2<OrderServiceApi> apiProvider;

    public OrderServiceDataSourceFactory(final Provider2<Gson> gsonProvider, final Provider2<Logger> loggerProvider, final Provider2<OrderServiceApi> apiProvider) {
        this.gsonProvider = gsonProvider;
        this.loggerProvider = loggerProvider;
        this.apiProvider = apiProvider;
    }

    public static OrderServiceDataSourceFactory create(final Provider2<Gson> gsonProvider, final Provider2<Logger> loggerProvider, final Provider2<OrderServiceApi> apiProvider) {
        return new OrderServiceDataSourceFactory(gsonProvider, loggerProvider, apiProvider);
    }

    public static OrderServiceDataSource provideOrderServiceDataSource(final Gson gson, final Logger logger, final OrderServiceApi api) {
        return dagger.internal.d_2.f(OrderServiceModule.INSTANCE.createOrderDataSource(gson, logger, api));
    }

    @Override
    public OrderServiceDataSource get() {
        // Resolution runs left to right. A failure fetching Gson or the logger means the API
        // provider is never asked.
        return provideOrderServiceDataSource(gsonProvider.get(), loggerProvider.get(), apiProvider.get());
    }
}
