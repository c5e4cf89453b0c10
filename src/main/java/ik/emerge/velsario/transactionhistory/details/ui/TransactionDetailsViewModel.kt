/*
 * Supplies the transaction details screen with user, transaction and receipt data from the
 * injected use cases. Transaction details are read from a repository StateFlow, while loads are
 * started separately through launchTransactionDetailsIntent. Receipt details are collected from a
 * flow into private LiveData. Both coroutines launched here run in viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
package ik.emerge.velsario.transactionhistory.details.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase
import ik.emerge.velsario.transactionhistory.details.data.models.ReceiptDetailsResponse
import ik.emerge.velsario.transactionhistory.details.usecases.TransactionHistoryDetailsUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionDetailsViewModel @Inject constructor(
    private val userDetailsUseCase: UserDetailsUseCase,
    private val transactionHistoryDetailsUseCases: TransactionHistoryDetailsUseCases
) : ViewModel() {

    val userDetails = userDetailsUseCase()
    /**
     * The no-argument overload only returns the repository's flow; nothing is loaded until
     * launchTransactionDetailsIntent runs.
     */
    val transactionDetails = transactionHistoryDetailsUseCases.getTransactionDetailsUseCase()

    private val _receiptDetails = MutableLiveData<ReceiptDetailsResponse?>()
    val receiptDetails: LiveData<ReceiptDetailsResponse?> = _receiptDetails

    fun launchTransactionDetailsIntent(
        transactionId: Int,
        transactionType: String
    ) {
        transactionHistoryDetailsUseCases.getTransactionDetailsUseCase(
            viewModelScope, transactionId, transactionType
        )
    }

    fun getTransactionReceiptDetails(userRole: String) {
        viewModelScope.launch {
            transactionHistoryDetailsUseCases.showReceiptDetailsUseCase(userRole)
                .apply {
                    // postValue accepts emissions from any thread, and null emissions are posted
                    // as null.
                    collect { receiptDetails: ReceiptDetailsResponse? ->
                        _receiptDetails.postValue(receiptDetails)
                    }
                }
        }
    }
}
