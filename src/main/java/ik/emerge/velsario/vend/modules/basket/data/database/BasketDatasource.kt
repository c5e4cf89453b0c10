/*
 * Declares basket storage as a Flow of the whole basket wrapped in Resource, suspend calls to add,
 * remove, update, look up by id and clear.
 */
package ik.emerge.velsario.vend.modules.basket.data.database

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.vend.modules.basket.data.models.BasketItem
import kotlinx.coroutines.flow.Flow

interface BasketDatasource {
    fun getObservableBasket(): Flow<Resource<List<BasketItem>>>
    suspend fun addItem(item: BasketItem)
    suspend fun removeItem(item: BasketItem)
    suspend fun updateItem(item: BasketItem)
    suspend fun getItemById(id: Long): BasketItem?
    suspend fun clear()
}
