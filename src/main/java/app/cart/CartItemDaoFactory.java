/*
 * Supplies a BookDao from a CartDatabase through CartDatabaseModule.INSTANCE.provideCartDao,
 * resolving the database provider only on get().
 */
package app.cart;

import app.dao.BookDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.centraltransactions.modules.cart2.io.CartDatabase;
import javax.inject.Provider;

public final class CartItemDaoFactory implements Factory<BookDao> {
    public final Provider<CartDatabase> databaseProvider;

    public CartItemDaoFactory(Provider<CartDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static CartItemDaoFactory create(Provider<CartDatabase> databaseProvider) {
        return new CartItemDaoFactory(databaseProvider);
    }

    public static BookDao provideCartItemDao(CartDatabase database) {
        // The non-null check turns a null DAO from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(CartDatabaseModule.INSTANCE.provideCartDao(database));
    }

    @Override
    public BookDao get() {
        // Nothing is cached, so each call resolves the database again.
        return provideCartItemDao(databaseProvider.get());
    }
}
