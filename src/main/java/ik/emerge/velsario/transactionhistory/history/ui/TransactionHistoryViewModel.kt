/*
 * View model for the transaction history screen that hands all work to the use cases. The UI
 * observes state through the LiveData from getTransactionHistoryEvent, sends intents together with
 * the top item date and scroll offset, and asks separately for the last-page flag. Sub-user status
 * comes from the user details use case.
 */
package ik.emerge.velsario.transactionhistory.history.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.TransactionHistoryIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.TransactionHistoryState
import ik.emerge.velsario.transactionhistory.history.usecases.TransactionHistoryUseCases

import javax.inject.Inject

class TransactionHistoryViewModel @Inject constructor(
    private val transactionHistoryUseCases: TransactionHistoryUseCases,
    private val userDetailsUseCase: UserDetailsUseCase,
) : ViewModel() {

    fun getTransactionHistoryEvent(): LiveData<TransactionHistoryState> {
        return transactionHistoryUseCases.getTransactionHistoryUseCase()
    }

    /**
     * Work runs in viewModelScope, so a request still running is cancelled when this view model is
     * cleared. Nothing is returned here, so results must be read from the LiveData stream.
     */
    fun launchTransactionHistoryIntent(
        topTransactionResponseDate: String?,
        computedVerticalScrollOffset: Int,
        intentTransaction: TransactionHistoryIntent
    ) {
        transactionHistoryUseCases.getTransactionHistoryUseCase(
            viewModelScope,
            topTransactionResponseDate,
            computedVerticalScrollOffset,
            intentTransaction
        )
    }

    fun isLastPage(): Boolean {
        return transactionHistoryUseCases.isLastPageUseCase()

    }

    /**
     * The user details use case is called again on each check, and nothing is cached here.
     */
    fun isSubUser(): Boolean {
        return userDetailsUseCase().isSubUser
    }
}
