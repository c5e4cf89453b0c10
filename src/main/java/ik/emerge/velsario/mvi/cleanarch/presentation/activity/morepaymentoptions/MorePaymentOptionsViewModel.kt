/*
 * Forwards the activity's cart requests to CartUseCases. Each method fetches the matching use case
 * and invokes it at once, so results come straight back, except clearing, whose result arrives
 * later through LiveData.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.morepaymentoptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases
import javax.inject.Inject

class MorePaymentOptionsViewModel @Inject constructor(
    private val cartUseCases: CartUseCases
) : ViewModel() {


    fun getCurrentTransactions(): ArrayList<Transaction> {
        // Returns the list as the use case gives it; the activity reads only index 0.
        return cartUseCases.getGetCurrentTransactionsUseCase().invoke()
    }

    fun clearShoppingCart(): LiveData<Boolean> {
        // The Boolean reports whether the clear succeeded, and the activity observes it.
        return cartUseCases.getClearCartUseCase().invoke()
    }

    fun getTransactionItems(id: String): List<TransactionItem> {
        // The id is a transaction's row_id.
        return cartUseCases.getGetTransactionItemsUseCase().invoke(id)
    }

}
