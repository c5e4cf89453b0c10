/*
 * Supplies a CartItemRepository from a ChapterDao through
 * CartModule.INSTANCE.provideLocalCartItemDataSource, resolving the DAO only on get().
 * CartRepositoryFactory takes this type as its second input.
 */
package app.cart;

import app.dao.ChapterDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.centraltransactions.modules.cart2.CartItemRepository;
import javax.inject.Provider;

public final class CartRemoteDataSourceFactory implements Factory<CartItemRepository> {
    public final Provider<ChapterDao> summaryDaoProvider;

    public CartRemoteDataSourceFactory(Provider<ChapterDao> summaryDaoProvider) {
        this.summaryDaoProvider = summaryDaoProvider;
    }

    public static CartRemoteDataSourceFactory create(Provider<ChapterDao> summaryDaoProvider) {
        return new CartRemoteDataSourceFactory(summaryDaoProvider);
    }

    public static CartItemRepository provideCartRemoteDataSource(ChapterDao summaryDao) {
        // A null module result raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideLocalCartItemDataSource(summaryDao));
    }

    @Override
    public CartItemRepository get() {
        // Each call resolves the DAO again, because nothing is cached.
        return provideCartRemoteDataSource(summaryDaoProvider.get());
    }
}
