/*
 * Invoking launches a coroutine in the caller's scope that passes the visible flag to
 * updateAdvanceStatus, while state fetches observeBalance again on each access as DismissState
 * LiveData.
 */
package ik.emerge.velsario.tutorial.usecases

import androidx.lifecycle.LiveData
import banner.DismissState
import ik.emerge.velsario.home.CashAdvanceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeTutorialUseCase(val repository: CashAdvanceRepository) {
    operator fun invoke(scope: CoroutineScope, visible: Boolean) {
        scope.launch {
            repository.updateAdvanceStatus(visible)
        }
    }

    val state: LiveData<DismissState>
        get() = repository.observeBalance()
}
