/*
 * Implements the cart item repository on a local DAO, converting DownloadTask objects to entities
 * with toItemEntity and back with toItemDto. Cart deletion and single-item lookup wrap any
 * exception in cart-specific errors. Observation streams DAO updates as Resource values. Inserts,
 * updates and removals pass straight through to the DAO.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2

import app.dao.ChapterDao
import app.model2.DownloadTask
import app.model2.toItemDto
import app.model2.toItemEntity
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.CartNotFoundError
import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.DeleteCartError
import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.FetchCartError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalCartItemDataSource(private val dao: ChapterDao) : CartItemRepository {
    override suspend fun deleteCart(cartId: Long) = try {
        dao.deleteById(cartId)
    }catch (ex: Exception) {
        throw DeleteCartError(cause = ex)
    }

    override fun observeItems(cartId: Long): Flow<Resource<List<DownloadTask>>> = flow {
        try {
            // Each DAO emission is mapped to DTOs and wrapped in Resource.success. Only a
            // FetchCartError is caught, and it ends the stream with a single Resource.error.
            dao.observeByBookId(cartId).collect { items ->
                emit(Resource.success(items.map { it.toItemDto() }))
            }
        } catch(ex: FetchCartError) {
            emit(Resource.error<List<DownloadTask>>(ex))
        }
    }

    override suspend fun updateItem(item: DownloadTask): Int = dao.update(item.toItemEntity())

    /**
     * A missing row throws CartNotFoundError, which the catch below wraps in FetchCartError, so
     * callers see FetchCartError in both cases.
     */
    override suspend fun fetchItem(id: Long): DownloadTask = try {
        dao.findById(id)?.toItemDto() ?: throw CartNotFoundError()
    }catch (ex: Exception) {
        throw  FetchCartError(cause = ex)
    }

    override suspend fun insertItem(item: DownloadTask): DownloadTask {
        val id = dao.insert(item.toItemEntity())
        // The id returned by the DAO insert is set on a copy, and the passed item keeps its old
        // id.
        return item.copy(id = id)
    }

    override suspend fun removeItem(item: DownloadTask): Int {
        return dao.delete(item.toItemEntity())
    }
}
