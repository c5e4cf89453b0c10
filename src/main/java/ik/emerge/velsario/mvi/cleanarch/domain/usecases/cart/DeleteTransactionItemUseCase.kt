/*
 * Passes one transaction item to the repository for deletion; invoking the instance like a
 * function runs only that call and returns nothing.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository

class DeleteTransactionItemUseCase(
    private val repository: ShoppingCartRepository
){
    operator fun invoke(transactionItem: TransactionItem) {
        repository.deleteTransactionItem(transactionItem)
    }
}
