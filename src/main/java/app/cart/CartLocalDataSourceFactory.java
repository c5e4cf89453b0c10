/*
 * Supplies a CartRepository2 built by CartModule.INSTANCE.provideLocalCartDataSource from a
 * BookDao and a ContextPair. Both providers are stored at construction and resolved on each get()
 * call, item DAO first. CartRepositoryFactory takes a CartRepository2 as its first input.
 */
package app.cart;

import app.dao.BookDao;
import app.connector.ContextPair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository2;
import javax.inject.Provider;

public final class CartLocalDataSourceFactory implements Factory<CartRepository2> {
    public final Provider<BookDao> itemDaoProvider;

    public final Provider<ContextPair> contextPairProvider;

    public CartLocalDataSourceFactory(Provider<BookDao> itemDaoProvider,
            Provider<ContextPair> contextPairProvider) {
        this.itemDaoProvider = itemDaoProvider;
        this.contextPairProvider = contextPairProvider;
    }

    public static CartLocalDataSourceFactory create(Provider<BookDao> itemDaoProvider,
            Provider<ContextPair> contextPairProvider) {
        return new CartLocalDataSourceFactory(itemDaoProvider, contextPairProvider);
    }

    public static CartRepository2 provideCartLocalDataSource(BookDao itemDao, ContextPair contextPair) {
        // A null from the module fails here with a NullPointerException instead of reaching
        // callers.
        return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideLocalCartDataSource(itemDao, contextPair));
    }

    @Override
    public CartRepository2 get() {
        // No result is kept, so each call goes back to both providers.
        return provideCartLocalDataSource(itemDaoProvider.get(), contextPairProvider.get());
    }
}
