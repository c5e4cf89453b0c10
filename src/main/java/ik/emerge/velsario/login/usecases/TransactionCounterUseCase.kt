/*
 * Stores and reads a count through the repository's attempts value, with writes launched on the
 * caller's scope and reads done synchronously.
 */
package ik.emerge.velsario.login.usecases

import ik.emerge.velsario.login.data.repositories.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TransactionCounterUseCase(private val repository: AuthRepository) {
    /**
     * The write is not awaited, so an immediate getTransactionCount call may not yet see count.
     */
    fun setTransactionCount(scope: CoroutineScope, count: Int) {
        scope.launch { repository.setAttempts(count) }
    }

    fun getTransactionCount(): Int = repository.getAttempts()
}
