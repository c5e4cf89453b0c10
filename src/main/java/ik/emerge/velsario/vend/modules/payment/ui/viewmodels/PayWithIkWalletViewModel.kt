/*
 * Launches a receipt print in the ViewModel's scope and passes each print result to the shared
 * autoprint handler. Any non-null outcome from that handler is emitted again on a private flow.
 * receiptsFlow is the same shared-flow object as AutoprintUseCase.events, so every instance of
 * this ViewModel exposes one common stream.
 */
package ik.emerge.velsario.vend.modules.payment.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessageMapper
import ik.emerge.velsario.receipts.ui.ReceiptState
import ik.emerge.velsario.receipts.usecases.ReceiptUseCases
import ik.emerge.velsario.vend.autoprint.AutoprintUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PayWithIkWalletViewModel(
    private val receiptUseCases: ReceiptUseCases,
    private val errorParser: ErrorMessageMapper
) : ViewModel() {

    val receiptsFlow: MutableSharedFlow<ReceiptState> = AutoprintUseCase.events
    private val autoprintFlow = MutableSharedFlow<Unit>()

    fun printSunmiReceipt(
        receiptId: Long,
        receiptText: String,
        isCopy: Boolean,
        copies: Int
    ): Job = viewModelScope.launch {
        // Set to false once a print result has been handled
        var isCollecting = true
        receiptUseCases.getAndPrintReceiptUseCase.printReceipt(
            receiptId,
            receiptText,
            isCopy,
            copies
        ).takeIf { isCollecting }?.collect { printResource ->
            AutoprintUseCase.autoPrintOnSunmi(printResource, errorParser)?.let {
                autoprintFlow.emit(it)
            }
            isCollecting = false
        }
    }
}
