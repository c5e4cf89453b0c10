package ik.emerge.velsario.mvi.cleanarch.presentation.activity.sendpaylink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.mvi.cleanarch.domain.models.sendpaylink.SendPayLinkState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.sendpaylink.SendPayLinkUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SendPayLinkViewModel @Inject constructor(
    private val cartUseCases: CartUseCases,
    private val sendPayLinkUseCase: SendPayLinkUseCase
) : ViewModel() {

    /**
     * Starts as false and only ever becomes true here, so observers see a single transition per
     * ViewModel instance.
     */
    var sendPayLinkCopied:MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Mark the PayLink as copied
     */
    fun copyPayLinkTriggered(){
        sendPayLinkCopied.value = true
    }

    /**
     * Get the total cost of the cart use case invocation
     */
    val totalCartCost: LiveData<Long>
        get() = cartUseCases.getCartTotalCostUseCase()

    /**
     * Observe the state by the pay link use case invocation
     */
    fun observeGeneratedPayLink(): LiveData<SendPayLinkState>{
        // Each call invokes the use case again, so callers should observe the returned LiveData
        // rather than call this repeatedly.
        return sendPayLinkUseCase()
    }

    /*
    * Generate Pay Link Intent
    * */
    fun generatePayLinkIntent(amount:Long, customReference:String? = null) {
        // Work runs in viewModelScope, so it is cancelled when this ViewModel is cleared; results
        // arrive through observeGeneratedPayLink, not a return value.
        sendPayLinkUseCase(viewModelScope, amount, customReference)
    }

    /*
   * Clear Cart Data
   * */
    fun    clearCart():LiveData<Boolean> {
        return cartUseCases.clearCartUseCase()
    }

    /*
   * Launch cart total cost calculation for a transaction
   * */
    fun    launchCartTotalCostIntent(transactionId: String):Unit {
        // Launches the calculation in viewModelScope; the result is read through totalCartCost
        // rather than returned.
        return cartUseCases.getCartTotalCostUseCase(viewModelScope, transactionId)
    }

    /*
   * Get current transaction entity
   * */
    fun    getCurrentTransaction(): Transaction? {
        return cartUseCases.getCurrentTransactionUseCase()
    }
}
