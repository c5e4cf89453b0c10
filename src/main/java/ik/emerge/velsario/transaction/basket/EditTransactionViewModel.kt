/*
 * Backs basket editing by handing each call to a cart use case. These read the current
 * transaction, list and delete items, total the cart, insert an item with its transaction and
 * clear the cart.
 */
package ik.emerge.velsario.transaction.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases
import javax.inject.Inject

class EditTransactionViewModel @Inject constructor(
    private val cartUseCases: CartUseCases
):ViewModel() {

    fun getCurrentTransaction() = cartUseCases.getCurrentTransactionUseCase.invoke()

    fun getTransactionItems() = cartUseCases.getTransactionItemsUseCase.invoke()

    /**
     * Runs the items use case for one transaction id in viewModelScope, so the work stops when
     * this ViewModel is cleared. getTransactionItems calls the same use case with no arguments.
     */
    fun launchTransactionItems(transactionId:String) = cartUseCases.getTransactionItemsUseCase
        .invoke(viewModelScope,transactionId)

    fun deleteTransactionItem(transactionItem: TransactionItem){
        cartUseCases.deleteTransactionItemUseCase.invoke(transactionItem)
    }

    fun getTransactionType(): Int = cartUseCases.getSetTransactionTypeUseCase.invoke()

    fun getTotalCartCost(): LiveData<Long> = cartUseCases.getCartTotalCostUseCase.invoke()

    /**
     * Follows the same pattern as the items. This call works in viewModelScope for one transaction
     * id, while getTotalCartCost returns the use case's LiveData<Long>.
     */
    fun launchCartTotalCostIntent(transactionId:String) = cartUseCases.getCartTotalCostUseCase
        .invoke(viewModelScope, transactionId)

    fun saveItemToCartWithTransaction(currentTransaction:Transaction,transactionItem: TransactionItem){
        cartUseCases.insertItemWithTransactionUseCase.invoke(currentTransaction,transactionItem)
    }

    fun clearShoppingCart() = cartUseCases.clearCartUseCase.invoke()
}
