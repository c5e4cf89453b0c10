/*
 * Serves carts from BookDao, converting stored entities to Event and DownloadTask through the
 * mapping extensions. The observe methods wrap each emission in Resource and report a missing cart
 * as an error item instead of throwing. The suspend methods mostly pass straight through to the
 * DAO, but getCartItems turns any failure into CartNotFoundError.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2

import app.connector.ContextPair
import app.dao.BookDao
import app.model2.DownloadTask
import app.model2.Event
import app.model2.toItemDto
import app.model2.toTransactionDto
import app.model2.toTransactionEntity
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.CartNotFoundError
import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.FetchCartError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LocalCartDataSource(
    private val cartDao: BookDao,
    private val dispatchers: ContextPair
) : CartRepository2 {
  override suspend fun saveCart(cart: Event): Event {
    cartDao.insertBook(cart.toTransactionEntity())
    return cart
  }

  override fun observeCart(id: Long): Flow<Resource<Event>> {
    val cartFlow: Flow<Resource<Event>> =
        try {
          cartDao
              .observeBookById(id)
              .map { if (it != null) Resource.success(it.toTransactionDto()) else Resource.error(CartNotFoundError()) }
        } catch (e: FetchCartError) {
          // Report the failure as a single error item instead of failing the caller
          flow { emit(Resource.error(e)) }
        }
    // flowOn runs the DAO query and the mapping on primaryContext and leaves the collector's own
    // context unchanged.
    return cartFlow.flowOn(dispatchers.primaryContext)
  }

  override fun observeCartItems(cartId: Long): Flow<Resource<Map<Event, List<DownloadTask>>>> {
    return flow<Resource<Map<Event, List<DownloadTask>>>> {
        cartDao
            .observeBooksWithChapters(cartId)
            .collect { cartWithItems ->
              if (cartWithItems.keys.isEmpty()) {
                emit(Resource.error(CartNotFoundError()))
              } else {
                emit(
                    Resource.success(
                        cartWithItems
                            .map { (cart, items) ->
                              val cartDto = cart.toTransactionDto()
                              val itemDtos = items.map { item -> item.toItemDto() }

                              cartDto to itemDtos
                            }
                            .toMap()))
              }
            }
    }.catch { e ->
      if (e !is Exception) throw e
      emit(Resource.error(CartNotFoundError(e)))
    }
  }

  override suspend fun updateCart(cart: Event): Int {
    return cartDao.updateBook(cart.toTransactionEntity())
  }

  override suspend fun getCartItems(id: Long): Map<Event, List<DownloadTask>> {
    val items = mutableMapOf<Event, List<DownloadTask>>()
    try {
      val cartsWithItems = cartDao.findBooksWithChapters(id)
      cartsWithItems.forEach { (cartEntity, itemEntities) ->
        items[cartEntity.toTransactionDto()] = itemEntities.map { it.toItemDto() }
      }
    } catch (e: Exception) {
      // Any DAO or mapping failure surfaces as CartNotFoundError, without the original exception
      // attached.
      throw CartNotFoundError()
    }
    return items
  }

  override suspend fun getCart(id: Long): Event? {
    val cart = cartDao.findBookById(id)

    return cart?.toTransactionDto()
  }

  override suspend fun getItemCount(id: Long): Int {
    return cartDao.countChaptersForBook(id)
  }

  /**
   * Nothing is inserted here: this returns the first stored cart converted to Event, or null when
   * the DAO finds none.
   */
  override suspend fun createCart(): Event? {
    return cartDao.findFirstBook()?.toTransactionDto()
  }

}
