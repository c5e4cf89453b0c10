/*
 * Lets callers observe cash advance state as LiveData and ask the repository to refresh the
 * advance limit.
 */
package ik.emerge.velsario.cashadvance.usecases

import androidx.lifecycle.LiveData
import ik.emerge.velsario.cashadvance.data.CashAdvanceState
import ik.emerge.velsario.home.CashAdvanceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckCashAdvanceUseCase(val repository: CashAdvanceRepository) {
    fun cashAdvanceState(): LiveData<CashAdvanceState> = repository.observeAdvanceState()

    fun check(viewModelScope: CoroutineScope) {
        // The job is not returned, so cancelling the passed scope is the only way to stop this
        // refresh.
        viewModelScope.launch {
            repository.refreshAdvanceLimit()
        }
    }
}
