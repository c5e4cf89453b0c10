package ik.emerge.velsario.payments.card.datects.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transactions2.TransactionItemList
import app.ui.state2.ScreenState
import ik.emerge.velsario.cart.usecases.GetCurrentTransactionUseCase
import ik.emerge.velsario.cart.usecases.GetTransactionItemsUseCase
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.payments.card.datects.usecases.MirivoUseCases
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase
import kotlinx.coroutines.Job

/**
 * Card payment on the paired pin pad: the cart's transaction and items, the pin pad's run and
 * its states, and the signature hand-off.
 */
class DatectsCardPaymentViewModel(
    private val getCurrentTransactionUseCase: GetCurrentTransactionUseCase,
    private val getTransactionItemsUseCase: GetTransactionItemsUseCase,
    private val mirivoUseCases: MirivoUseCases,
    private val getProfileDevicePrefsUseCase: GetProfileDevicePrefsUseCase,
) : ViewModel() {

    private var receiptOpened = false

    fun currentTransaction(): Transaction? = getCurrentTransactionUseCase.getCurrentTransaction()

    fun loadTransaction(transactionId: String) {
        getTransactionItemsUseCase.refreshTransactionItems(viewModelScope, transactionId)
    }

    fun transactionItemsLiveData(): LiveData<TransactionItemList> =
        getTransactionItemsUseCase.observeTransactionItems()

    fun isVatIncluded(): Boolean = getProfileDevicePrefsUseCase().vat

    fun observeState(): LiveData<ScreenState> = mirivoUseCases.startMirivoTransaction()

    fun startTransaction(transaction: com.belrirex.sdk.datatypes.Transaction): Job =
        mirivoUseCases.startMirivoTransaction(viewModelScope, transaction)

    fun cancelTransaction() {
        mirivoUseCases.mirivoCardStatusAction()
    }

    fun submitSignature(transactionId: Long, encodedSignature: String, onCompleted: (Boolean) -> Unit) {
        mirivoUseCases.mirivoCardAction(transactionId, encodedSignature, onCompleted)
    }

    fun isReceiptOpened(): Boolean = receiptOpened

    fun setReceiptOpened(opened: Boolean) {
        receiptOpened = opened
    }
}
