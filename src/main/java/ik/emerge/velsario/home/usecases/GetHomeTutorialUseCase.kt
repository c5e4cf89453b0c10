/*
 * Exposes the repository's observeTransactions result as tutorial, and updateTutorial sends a view
 * state through submitRequest in a new coroutine.
 */
package ik.emerge.velsario.home.usecases

import ik.emerge.velsario.home.CashAdvanceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.state.ViewState

class GetHomeTutorialUseCase(
    val repository: CashAdvanceRepository
) {

    fun tutorial() = repository.observeTransactions()

    fun updateTutorial(
        scope: CoroutineScope,
        viewState: ViewState
    ) = scope.launch {
        repository.submitRequest(viewState)
    }
}
