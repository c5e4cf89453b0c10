/*
 * Wraps the basket DAO so callers run writes in their own coroutine scope and watch the basket as
 * a flow. Each write method returns at once while the database work runs in a launched coroutine.
 * Observation forwards each DAO result and, on success, emits the summed versionNumber of all
 * records as the basket count.
 */
package ik.emerge.velsario.vend.modules.basket.data.repository

import ik.emerge.velsario.vend.modules.basket.data.database.BasketDao
import app.transaction2.TransactionRecord
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BasketRepository(
    val basketDao: BasketDao
){

    fun addItem(scope: CoroutineScope, item: TransactionRecord) {
        scope.launch {
            // A repeat add of the same identifier raises versionNumber, which the observer sums as
            // the item count, so 2 becomes 3.
            val existingItem = basketDao.findById(item.identifier)
            if (existingItem != null) {
                // If item exists, increment the version number
                val updatedItem = existingItem.apply {
                    // apply changes existingItem in place and returns it, so updatedItem is the
                    // same object.
                    versionNumber = existingItem.versionNumber + 1
                }
                basketDao.update(updatedItem)
            } else {
                // If item doesn't exist, insert the new item
                basketDao.insert(item)
            }
        }
    }

    fun removeItem(scope: CoroutineScope, item: TransactionRecord) {
        scope.launch {
            // This deletes the whole record, so the count drops by its full versionNumber.
            basketDao.delete(item)
        }
    }

    fun deleteAllItems(scope: CoroutineScope) {
        scope.launch {
            basketDao.clearAll()
        }
    }


    fun updateItem(scope: CoroutineScope, item: TransactionRecord) {
        scope.launch {
            // The item is written as given, so a caller can set versionNumber directly.
            basketDao.update(item)
        }
    }


    fun observeBasketChanges(
        scope: CoroutineScope,
        resultFlow: FlowCollector<Resource<List<TransactionRecord>>>,
        basketCount: FlowCollector<Int>
    ) {
        // The Job is not kept, so collection stops only when scope is cancelled.
        basketDao.observeItems().onEach { result ->
            resultFlow.emit(result)

            if(result.isSuccess()){
                // Relies on a successful Resource carrying non-null data.
                val items = result.data!!
                var sumCount = 0

                for (item in items) {
                    // Records with versionNumber 1, 3 and 2 give 6, and an empty list emits 0.
                    sumCount = sumCount + item.versionNumber
                }

                basketCount.emit(sumCount)

            }




        }.launchIn(scope)
    }

}
