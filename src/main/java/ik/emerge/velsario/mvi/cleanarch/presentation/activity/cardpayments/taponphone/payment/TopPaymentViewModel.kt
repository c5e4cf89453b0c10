/*
 * Connects the tap-on-phone payment screen to the cart and tap-on-phone use cases. Cart queries go
 * straight through, and the items LiveData getter asks the use case again on every access.
 * launchTransactionItems loads one transaction's items in viewModelScope. Payments run in that
 * scope too, report progress through a callback, and return a Job the caller can follow or cancel.
 * Clearing the ViewModel also clears the tap-on-phone use cases.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.mvi.cleanarch.domain.models.shoppingcart.TransactionItemsState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.transaction.data.TransactionState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TopPaymentViewModel @Inject constructor(
    private val tapOnPhoneUseCases: TapOnPhoneUseCases,
    private val cartUseCases: CartUseCases
) : ViewModel() {

    fun getTransactionType(): Int = cartUseCases.getSetTransactionTypeUseCase()

    val observeTransactionItems: LiveData<TransactionItemsState>
        get() = cartUseCases.getTransactionItemsUseCase()

    fun getCurrentTransaction(): Transaction? = cartUseCases.getCurrentTransactionUseCase()

    fun launchTransactionItems(transactionId: String) {
        cartUseCases.getTransactionItemsUseCase(viewModelScope, transactionId)
    }

    /**
     * The activity is captured by the coroutine, which viewModelScope cancels when the ViewModel
     * is cleared.
     */
    fun startTransaction(
        activity: AppCompatActivity,
        amount: Long,
        onViewState: (Resource<out TransactionState?>) -> Unit
    ): Job = viewModelScope.launch {
        tapOnPhoneUseCases.startTapOnPhoneTransactionUsecase.startTransaction(activity, amount, onViewState)
    }

    fun cancelTransaction() = tapOnPhoneUseCases.cancelTransaction()


    public override fun onCleared() {
        super.onCleared()
        tapOnPhoneUseCases.clear()
    }
}
