/*
 * Forwards a cancel request straight to the transaction repository, synchronously, with no scope
 * and no result.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.mirivo

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.appupdates.DatectsTransactionRepository

class CancelDatectsTransaction(
    private val repository: DatectsTransactionRepository
) {

    operator fun invoke() {
        repository.cancelTransaction()
    }

}
