package app.factories;

import app.connector.ContextPair;
import com.velsario.iksdk.core.auth.ProfileDataSource;
import com.velsario.iksdk.core.orders.OrderServiceDataSource;
import ik.emerge.velsario.centraltransactions.repository.OrderServiceRepository;
import javax.inject.Provider;

/**
 * Holds providers rather than values. Dependencies are resolved on each get(), and nothing is
 * cached here, so every call reaches OrderServiceModule again.
 */
public final class OrderServiceRepositoryFactory implements dagger.internal.Factory<OrderServiceRepository> {
    public final Provider<OrderServiceDataSource> orderServiceDataSourceProvider;
    public final Provider<ProfileDataSource> profileDataSourceProvider;
    public final Provider<ContextPair> contextPairProvider;

    public OrderServiceRepositoryFactory(final Provider<OrderServiceDataSource> orderServiceDataSourceProvider, final Provider<ProfileDataSource> profileDataSourceProvider, final Provider<ContextPair> contextPairProvider) {
        this.orderServiceDataSourceProvider = orderServiceDataSourceProvider;
        this.profileDataSourceProvider = profileDataSourceProvider;
        this.contextPairProvider = contextPairProvider;
    }

    public static OrderServiceRepositoryFactory create(final Provider<OrderServiceDataSource> orderServiceDataSourceProvider, final Provider<ProfileDataSource> profileDataSourceProvider, final Provider<ContextPair> contextPairProvider) {
        return new OrderServiceRepositoryFactory(orderServiceDataSourceProvider, profileDataSourceProvider, contextPairProvider);
    }

    /**
     * Static so callers that already hold the three values can skip the providers. The module's
     * result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static OrderServiceRepository provideOrderServiceRepository(final OrderServiceDataSource orderServiceDataSource, final ProfileDataSource profileDataSource, final ContextPair contextPair) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OrderServiceModule.INSTANCE.createOrderRepository(orderServiceDataSource, profileDataSource, contextPair));
    }

    @Override
    public OrderServiceRepository get() {
        // Arguments resolve left to right: the data source first, then the profile, then the
        // ContextPair. An exception from one stops the later ones.
        return provideOrderServiceRepository(orderServiceDataSourceProvider.get(), profileDataSourceProvider.get(), contextPairProvider.get());
    }
}
