/*
 * Contract for a shopping cart built on transactions: cart totals as LiveData, adding and clearing
 * items, looking up a transaction's items by description or id, and creating, saving and reading
 * the current transaction. Lookups come both synchronously as nullable values and as LiveData of
 * Result, so failures arrive as values. The launch* suspend methods take a transaction id and
 * return nothing, so their outcomes must be read from the observable getters.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import androidx.lifecycle.LiveData
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.domain.models.shoppingcart.TransactionItemsState
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow

interface ShoppingCartRepository {
    fun getCartQuantitySum(): LiveData<Int>

    fun getCartTotalCost(): LiveData<Long>

    fun getCartTotalItems(): LiveData<Int>

    fun setReference(reference: String)

    /**
     * The amount is a Long, the same type as getCartTotalCost, and the returned LiveData carries a
     * Boolean outcome.
     */
    fun addItemToCart(currentVal: Long, description: String): LiveData<Boolean>

    fun clearShoppingCart(): LiveData<Boolean>

    fun setVat()

    fun getTransactionItemByDescription(
        transactionId: String,
        description: String
    ): LiveData<Result<TransactionItem>>

    fun getTransactionItemByItemId(
        transactionId: String,
        itemId: String
    ): LiveData<Result<TransactionItem>>

    /**
     * Synchronous, nullable counterpart of the LiveData lookups above, so callers must handle a
     * missing item.
     */
    fun getTransactionItemJustByItemId(
        transactionId: String,
        description: String
    ): TransactionItem?

    fun createNewTransaction()

    fun saveTransactionFromBackground(transaction: Transaction, closeDB: Boolean)

    fun deleteTransactionItem(transactionItem: TransactionItem)

    fun getCurrentTransaction(): Transaction?

    fun saveItemToCartWithTransaction(
        currentTransaction: Transaction,
        transactionItem: TransactionItem
    )

    /**
     * Nullable list, unlike getCurrentTransactions, which returns a non-null ArrayList whose
     * entries may be null.
     */
    fun getCurrentTransactionItems(transactionId: String): List<TransactionItem>?

     fun getCurrentTransactions(): ArrayList<Transaction?>


     suspend fun launchQuantitySumIntent(transactionId: String)

     suspend fun launchCartTotalCostIntent(transactionId: String)

     suspend fun launchCartTotalItems(transactionId: String)

     suspend fun launchTransactionItems(transactionId: String)

     /**
      * Emits the current transaction wrapped in Resource, and the transaction itself may be null.
      */
     fun getCurrentTransactionFlow(): Flow<Resource<Transaction?>>

    fun getTransactionItems(): LiveData<TransactionItemsState>
}
