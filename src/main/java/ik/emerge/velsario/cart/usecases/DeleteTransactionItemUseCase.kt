/*
 * Accepts either a TransactionItem or a request record and hands a TransactionItem to the
 * repository's addItem. The record path needs a current transaction and builds its item through a
 * second use case.
 */
package ik.emerge.velsario.cart.usecases

import app.transaction2.TransactionRecord
import ik.emerge.velsario.vend.modules.basket.helpers.toTransactionItem
import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.datatypes.TransactionItem

class DeleteTransactionItemUseCase(
    private val repository: CartRepository2,
    private val currentTransactionUseCase: GetCurrentTransactionUseCase,
    private val itemFactory: GetTransactionItemUseCase
) {
    fun deleteTransactionItem(item: TransactionItem) {
        repository.addItem(item)
    }

    /**
     * Does nothing when there is no current transaction. Otherwise the record is converted against
     * that transaction, and the currency of the result is passed as itemId, together with the
     * transaction reference, to getTransactionItem. The item returned by that lookup, not the
     * converted one, is what reaches addItem.
     */
    fun deleteItemFromRequest(item: TransactionRecord) {
        currentTransactionUseCase.getCurrentTransaction()?.let { transaction ->
            val transactionItem = item.toTransactionItem(transaction)  // Convert it to item first
            repository.addItem(
                itemFactory.getTransactionItem(
                    transactionId = transaction.reference,
                    itemId = transactionItem.currency
                )
            )
        }
    }
}
