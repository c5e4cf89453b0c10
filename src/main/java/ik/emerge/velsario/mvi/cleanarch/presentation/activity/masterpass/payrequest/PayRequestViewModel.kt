/*
 * Gives a pay-request screen access to cart and pay-request use cases through a Hilt-injected view
 * model. Each action comes as a pair: an observe method returns the use case's LiveData, and a
 * start method hands the use case viewModelScope together with its inputs, so results come back
 * through that LiveData and are not returned.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.masterpass.payrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.CustomerDetails
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState
import ik.emerge.velsario.mvi.cleanarch.domain.models.shoppingcart.TransactionItemsState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.masterpass.MasterPassUseCases

import javax.inject.Inject

@HiltViewModel
class PayRequestViewModel @Inject constructor(
    private val masterPassUseCases: MasterPassUseCases,
    private val cartUseCases: CartUseCases
) : ViewModel() {

    fun getTransactionType(): Int = cartUseCases.getSetTransactionTypeUseCase()

    fun getCurrentTransaction(): Transaction? = cartUseCases.getCurrentTransactionUseCase()

    fun clearShoppingCart(): LiveData<Boolean> = cartUseCases.clearCartUseCase()

    fun observeTransactionItems(): LiveData<TransactionItemsState> = cartUseCases.getTransactionItemsUseCase()

    /**
     * The items found for transactionId come back through observeTransactionItems, not from this
     * call.
     */
    fun startTransactionItemsIntent(transactionId: String) {
        cartUseCases.getTransactionItemsUseCase(viewModelScope, transactionId)
    }

    fun observePaymentRequest(): LiveData<PaymentRequestState> = masterPassUseCases.sendPayRequest()

    /**
     * Takes the SDK Transaction, not the app Transaction imported above, so callers must convert
     * first; the outcome arrives on observePaymentRequest.
     */
    fun startPaymentRequestIntent(transaction: com.belrirex.sdk.datatypes.Transaction, customerDetails: CustomerDetails) {
        masterPassUseCases.sendPayRequest(viewModelScope, transaction, customerDetails)
    }
}
