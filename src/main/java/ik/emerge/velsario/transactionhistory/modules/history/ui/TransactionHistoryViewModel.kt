/*
 * Relays transaction history from a use-case bundle to UI observers through two shared flows, one
 * for history states and one for request outcomes. Each fetch or request launches a coroutine in
 * viewModelScope that collects the upstream flow with an inner collector. That collector re-emits
 * every item on the matching private mutable flow. Both flows are created with no replay, so an
 * item emitted while nothing subscribes is dropped and observers must subscribe before fetching.
 */
package ik.emerge.velsario.transactionhistory.modules.history.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transaction3.TransactionHistoryState
import app.transaction3.TransactionOutcome
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.transactionhistory.modules.history.usecases.HistoryUseCaseBundle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class TransactionHistoryViewModel(val transactionHistoryUseCases: HistoryUseCaseBundle, val userDetailsUseCase: UserDetailsStateProvider) : ViewModel() {
    private val mutableHistory = MutableSharedFlow<TransactionHistoryState>()

    val history: SharedFlow<TransactionHistoryState> = mutableHistory

    private val mutableRequest = MutableSharedFlow<TransactionOutcome>()

    val request: SharedFlow<TransactionOutcome> = mutableRequest

    /**
     * Collects the transaction history from the use case and re-emits each state on [history].
     */
    fun fetchTransactionHistory() {
        viewModelScope.launch {
            transactionHistoryUseCases.history.transactions
                .collect(FetchTransactionHistoryCollector(this@TransactionHistoryViewModel))
        }
    }
    fun isHistoryAvailable(): Boolean = transactionHistoryUseCases.hasHistory()
    /**
     * True only when the user details returned by the provider report themselves valid.
     */
    fun hasUserDetails(): Boolean = userDetailsUseCase.getUserDetails().isValid()

    /**
     * With no buffer, each emit suspends until every current subscriber of history has received
     * the item, so a slow observer holds back the upstream collection.
     */
    inner class FetchTransactionHistoryCollector(private val model: TransactionHistoryViewModel) : FlowCollector<TransactionHistoryState> {
        override suspend fun emit(item: TransactionHistoryState) {
            model.mutableHistory.emit(item)
        }
    }

    /**
     * Requests transaction history from the use case and re-emits each result on [request].
     *
     * @return The launched Job.
     */
    fun requestTransactionHistory(date: String?, scroll: Int, operation: TransactionOutcome): Job {
        return viewModelScope.launch {
            // The launched coroutine's own scope is handed to the use case, so anything it
            // launches there is cancelled with the returned Job or when the view model is cleared.
            transactionHistoryUseCases.history.invoke(this, date, scroll, operation).collect(RequestTransactionHistoryCollector(this@TransactionHistoryViewModel))
        }
    }

    inner class RequestTransactionHistoryCollector(private val model: TransactionHistoryViewModel) : FlowCollector<TransactionOutcome> {
        override suspend fun emit(item: TransactionOutcome) {
            model.mutableRequest.emit(item)
        }
    }
}
