/*
 * Wraps the repository: serverTime returns its observeNotifications result directly, and
 * launchCheck starts loadProfile in the caller's scope without waiting for it.
 */
package ik.emerge.velsario.home.modules.servertime.usecases

import ik.emerge.velsario.home.CashAdvanceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckServerTimeUseCase(
    private val repository: CashAdvanceRepository
) {

    fun serverTime() = repository.observeNotifications()

    fun launchCheck(scope: CoroutineScope) {
        scope.launch {
            repository.loadProfile()
        }
    }
}
