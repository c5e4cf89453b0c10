/*
 * Injectable use case that returns the repository's list of current transactions. Entries are
 * nullable, so callers must check each one.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository
import javax.inject.Inject

class GetCurrentTransactionsUseCase @Inject constructor(val repository: ShoppingCartRepository) {
    operator fun invoke(): ArrayList<Transaction?> {
        return repository.getCurrentTransactions()
    }
}
