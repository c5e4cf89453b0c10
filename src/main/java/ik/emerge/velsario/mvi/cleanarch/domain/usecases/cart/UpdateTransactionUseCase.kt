/*
 * Injectable wrapper that hands a transaction to the repository's background save and forwards the
 * closeDB flag unchanged.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository
import javax.inject.Inject

class UpdateTransactionUseCase @Inject constructor(val repository: ShoppingCartRepository) {
    operator fun invoke(transaction: Transaction, closeDB: Boolean) {
        repository.saveTransactionFromBackground(transaction, closeDB)
    }
}
