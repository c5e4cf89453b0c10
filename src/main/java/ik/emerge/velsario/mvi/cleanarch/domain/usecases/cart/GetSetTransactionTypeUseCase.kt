/*
 * Picks its action by argument type: no argument reads the holder's stored transaction type, an
 * Int replaces it, and a String is passed to the holder's isCNPTransaction check.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import ik.emerge.velsario.transaction.helper.TransactionTypeHolder

class GetSetTransactionTypeUseCase(private val transactionTypeHolder: TransactionTypeHolder) {

    operator fun invoke(): Int {
        return transactionTypeHolder.transactionType
    }

    operator fun invoke(transactionType: Int) {
        transactionTypeHolder.transactionType = transactionType
    }

    operator fun invoke(transactionType: String): Boolean {
        return transactionTypeHolder.isCNPTransaction(transactionType)
    }
}
