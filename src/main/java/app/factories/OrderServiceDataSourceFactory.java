/*
 * Supplies an OrderServiceDataSource from a Gson, a Logger and an OrderServiceApi via
 * OrderServiceModule.INSTANCE.createOrderDataSource. Unlike the cash data source, it takes no
 * mappers and no DispatcherProvider. The constructor stores only the providers, and get() resolves
 * all three on every call before the module runs.
 */
package app.factories;

import com.google.gson.Gson;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.orders.OrderServiceApi;
import com.velsario.iksdk.core.orders.OrderServiceDataSource;
import javax.inject.Provider;

public final class OrderServiceDataSourceFactory implements dagger.internal.Factory<OrderServiceDataSource> {
    public final Provider<Gson> gsonProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<OrderServiceApi> apiProvider;

    public OrderServiceDataSourceFactory(final Provider<Gson> gsonProvider, final Provider<Logger> loggerProvider, final Provider<OrderServiceApi> apiProvider) {
        this.gsonProvider = gsonProvider;
        this.loggerProvider = loggerProvider;
        this.apiProvider = apiProvider;
    }

    public static OrderServiceDataSourceFactory create(final Provider<Gson> gsonProvider, final Provider<Logger> loggerProvider, final Provider<OrderServiceApi> apiProvider) {
        return new OrderServiceDataSourceFactory(gsonProvider, loggerProvider, apiProvider);
    }

    public static OrderServiceDataSource provideOrderServiceDataSource(final Gson gson, final Logger logger, final OrderServiceApi api) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OrderServiceModule.INSTANCE.createOrderDataSource(gson, logger, api));
    }

    @Override
    public OrderServiceDataSource get() {
        // Resolution order is gson, then logger, then api. An exception from an earlier provider
        // skips the rest, and a null from the module throws NullPointerException.
        return provideOrderServiceDataSource(gsonProvider.get(), loggerProvider.get(), apiProvider.get());
    }
}
