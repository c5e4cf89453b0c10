/*
 * Implements BasketDao on top of BasketItemDao, using BasketItemMapper to convert between
 * TransactionRecord and BasketItemEntity in both directions. clearAll, findById and insert switch
 * to dispatchers.primaryContext, while update and delete run in the caller's context. observeItems
 * turns each emitted entity list into a successful Resource of records, and flowOn runs that
 * upstream work on primaryContext.
 */
package ik.emerge.velsario.vend.modules.basket.data.database

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import app.connector.ContextPair
import app.transaction2.TransactionRecord
import ik.emerge.velsario.vend.modules.basket.data.models.BasketFetchError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import mappers.BasketItemMapper

class LocalBasketDatasource(
    private val dao: BasketItemDao,
    private val dispatchers: ContextPair
) : BasketDao {

    override suspend fun clearAll() {
        withContext(dispatchers.primaryContext) {
            dao.clear()
        }
    }

    override suspend fun findById(id: Long): TransactionRecord? {
        return withContext(dispatchers.primaryContext) {
            // Yields null when the dao finds no entity for the id; otherwise the entity is mapped
            // back to a record.
            dao.findById(id)?.let { BasketItemMapper.toTransactionRecord(item = it) }
        }
    }

    override suspend fun insert(transaction: TransactionRecord) {
        withContext(dispatchers.primaryContext) {
            dao.insert(BasketItemMapper.toEntity(record = transaction))
        }
    }

    override suspend fun update(transaction: TransactionRecord) {
        dao.update(BasketItemMapper.toEntity(record = transaction))
    }

    override suspend fun delete(transaction: TransactionRecord) {
        dao.delete(BasketItemMapper.toEntity(record = transaction))
    }

    override fun observeItems(): Flow<Resource<List<TransactionRecord>>> {
        // The catch covers exceptions thrown while observeAll and map build the flow, which then
        // becomes a one-item error flow.
        return try {
            dao.observeAll().map { trans ->
                val models = trans.map { tran ->
                    BasketItemMapper.toTransactionRecord(item = tran)
                }
                // Every emission becomes a success, including an empty list when the basket has no
                // items.
                Resource.success(data = models)
            }
        } catch (e: Exception) {
            // Emit a single fetch error when the basket cannot be observed
            flow {
                emit(value = Resource.error(error = BasketFetchError()))
            }
        }.flowOn(context = dispatchers.primaryContext)
    }

}
