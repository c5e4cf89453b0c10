/*
 * Supplies a ChapterDao from a CartDatabase via CartDatabaseModule.INSTANCE.provideCartItemDao,
 * resolving the database only when get() runs. CartRemoteDataSourceFactory takes a ChapterDao as
 * its input.
 */
package app.cart;

import app.dao.ChapterDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.centraltransactions.modules.cart2.io.CartDatabase;
import javax.inject.Provider;

public final class CartSummaryDaoFactory implements Factory<ChapterDao> {
    public final Provider<CartDatabase> databaseProvider;

    public CartSummaryDaoFactory(Provider<CartDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static CartSummaryDaoFactory create(Provider<CartDatabase> databaseProvider) {
        return new CartSummaryDaoFactory(databaseProvider);
    }

    public static ChapterDao provideCartSummaryDao(CartDatabase database) {
        // A null DAO from the module raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(CartDatabaseModule.INSTANCE.provideCartItemDao(database));
    }

    @Override
    public ChapterDao get() {
        // Each call resolves the database and calls the module again.
        return provideCartSummaryDao(databaseProvider.get());
    }
}
