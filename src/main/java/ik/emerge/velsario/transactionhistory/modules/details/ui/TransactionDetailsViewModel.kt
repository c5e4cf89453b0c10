/*
 * Links the details screen to its use cases. loadTransaction starts fetchDetails in
 * viewModelScope, and its results arrive through detailsFlow. getTransactionReceiptDetails
 * collects fetchTransaction and republishes each value through the read-only receipt LiveData.
 */
package ik.emerge.velsario.transactionhistory.modules.details.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Route
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.transactionhistory.modules.details.usecases.TransactionDetailsUseCases
import kotlinx.coroutines.launch

class TransactionDetailsViewModel(
  userDetailsUseCase: UserDetailsStateProvider,
  private val transactionDetailsUseCases: TransactionDetailsUseCases
) : ViewModel() {
  
  val userDetails = userDetailsUseCase.getUserDetails()
  val detailsFlow = transactionDetailsUseCases.detailsUseCase.getDetailsFlow()
  private val receiptState = MutableLiveData<Route>()
  val receipt: LiveData<Route> = receiptState
  
  fun loadTransaction(index: Int, status: String) {
    transactionDetailsUseCases.detailsUseCase.fetchDetails(viewModelScope, index, status)
  }
  
  /**
   * Each call launches its own collection, so repeated taps run side by side, and the latest value
   * from any of them becomes receipt's current value.
   */
  fun getTransactionReceiptDetails(id: String) {
    viewModelScope.launch {
      transactionDetailsUseCases.fetchUseCase.fetchTransaction(transactionId = id)
        .collect { receiptState.value = it }
    }
  }
}
