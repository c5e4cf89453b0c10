/*
 * Gives observers the repository's cash advance state LiveData through one invoke, while the other
 * invoke runs the repository's launchCashAdvanceState in a scope the caller supplies.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance

import androidx.lifecycle.LiveData
import ik.emerge.velsario.home.HomeRepository
import ik.emerge.velsario.mvi.cleanarch.domain.models.cashadvance.CashAdvanceState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckCashAdvanceUseCase @Inject constructor(
    val repository: HomeRepository
) {
    operator fun invoke(): LiveData<CashAdvanceState> = repository.cashAdvanceState

    operator fun invoke(scope: CoroutineScope) {
        // The launched job belongs to the caller's scope and is not returned, so only cancelling
        // that scope stops it.
        scope.launch {
            repository.launchCashAdvanceState()
        }
    }
}
