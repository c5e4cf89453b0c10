/*
 * Layers the cart storage. Each DAO is wrapped in a local data source, and CartRepository combines
 * the cart source with the cart item source, so both DAOs must exist before the repository is
 * built.
 */
package app.cart

import app.connector.ContextPair
import app.dao.BookDao
import app.dao.ChapterDao
import ik.emerge.velsario.centraltransactions.modules.cart2.CartItemRepository
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository2
import ik.emerge.velsario.centraltransactions.modules.cart2.LocalCartDataSource
import ik.emerge.velsario.centraltransactions.modules.cart2.LocalCartItemDataSource

object CartModule {

    fun provideLocalCartDataSource(
        bookDao: BookDao,
        contextPair: ContextPair
    ): CartRepository2 {
        // The cart source needs the ContextPair as well as its DAO, while the item source below
        // needs only its DAO.
        return LocalCartDataSource(bookDao, contextPair)
    }

    fun provideLocalCartItemDataSource(
        chapterDao: ChapterDao
    ): CartItemRepository {
        return LocalCartItemDataSource(chapterDao)
    }

    fun provideCartRepository(
        localCartDataSource: CartRepository2,
        localCartItemDataSource: CartItemRepository
    ): CartRepository {
        return CartRepository(localCartDataSource, localCartItemDataSource)
    }
}
