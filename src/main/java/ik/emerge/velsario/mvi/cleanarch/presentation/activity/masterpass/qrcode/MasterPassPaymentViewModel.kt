/*
 * A Hilt-injected view model that serves the QR payment screen by forwarding calls to MasterPass
 * and cart use cases. Start methods pass the inputs plus viewModelScope, and results arrive
 * through the LiveData that the matching observe method returns. The screen calls close when it is
 * destroyed.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.masterpass.qrcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belrirex.sdk.datatypes.Transaction

import dagger.hilt.android.lifecycle.HiltViewModel

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState
import ik.emerge.velsario.mvi.cleanarch.domain.models.shoppingcart.TransactionItemsState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.masterpass.MasterPassUseCases

import javax.inject.Inject

@HiltViewModel
class MasterPassPaymentViewModel @Inject constructor(
    private val masterPassUseCases: MasterPassUseCases,
    private val cartUseCases: CartUseCases
) : ViewModel() {

    /**
     * This is the same method name as the start call, but with no arguments it returns the state
     * stream rather than starting a request.
     */
    fun observeQRCode(): LiveData<MasterPassState> = masterPassUseCases.obtainQrCode()

    /**
     * cost is passed separately from transaction, and claimKey is whatever key the activity
     * resolved.
     */
    fun startQRCodeIntent(transaction: Transaction, cost: Long, claimKey: String) {
        masterPassUseCases.obtainQrCode(viewModelScope, transaction, cost, claimKey)
    }

    fun getTransactionType(): Int = cartUseCases.getSetTransactionTypeUseCase()

    /**
     * Returns the app Transaction, not the SDK one imported above.
     */
    fun getCurrentTransaction(): ik.emerge.velsario.datatypes.Transaction? = cartUseCases.getCurrentTransactionUseCase()

    fun clearShoppingCart(): LiveData<Boolean> = cartUseCases.clearCartUseCase()

    fun observeTransactionItems(): LiveData<TransactionItemsState> = cartUseCases.getTransactionItemsUseCase()

    fun startTransactionItemsIntent(transactionId: String) {
        cartUseCases.getTransactionItemsUseCase(viewModelScope, transactionId)
    }

    /**
     * Called from the activity's onDestroy, not from onCleared.
     */
    fun close() {
        masterPassUseCases.closeMasterPass()
    }
}
