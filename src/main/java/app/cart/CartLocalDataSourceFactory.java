package app.cart;

import app.dao.BookDao;
import app.connector.ContextPair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository2;
import javax.inject.Provider;

/**
 * Builds CartRepository2 from the BookDao and a ContextPair through
 * CartModule.provideLocalCartDataSource.
 */
public final class CartLocalDataSourceFactory implements Factory<CartRepository2> {
    public final Provider<BookDao> itemDaoProvider;

    public final Provider<ContextPair> networkSourceProvider;

    public CartLocalDataSourceFactory(Provider<BookDao> itemDaoProvider,
            Provider<ContextPair> networkSourceProvider) {
        this.itemDaoProvider = itemDaoProvider;
        this.networkSourceProvider = networkSourceProvider;
    }

    public static CartLocalDataSourceFactory create(Provider<BookDao> itemDaoProvider,
            Provider<ContextPair> networkSourceProvider) {
        return new CartLocalDataSourceFactory(itemDaoProvider, networkSourceProvider);
    }

    /**
     * Argument order matches the module method, with the item DAO first and the ContextPair
     * second.
     */
    public static CartRepository2 provideCartLocalDataSource(BookDao itemDao, ContextPair networkSource) {
        return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideLocalCartDataSource(itemDao, networkSource));
    }

    @Override
    public CartRepository2 get() {
        return provideCartLocalDataSource(itemDaoProvider.get(), networkSourceProvider.get());
    }
}
