/*
 * Holds the details of one transaction and prints its receipt through the receipt use cases.
 * setTransactionDetails must be called before printMirivoReceipt, because printing is skipped
 * while no server id is stored.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.receipts.usecases.ReceiptUseCases
import kotlinx.coroutines.launch
import app.strings2.StringTable

class PrintReceiptViewModel(private val receiptUseCases: ReceiptUseCases) : ViewModel() {
    private var serverId: Long? = null
    private var transactionType: String = StringTable.decode(27493)
    private var isReprint: Boolean = false
    
    fun setTransactionDetails(serverId: Long, transactionType: String?, isReprint: Boolean?) {
        this.serverId = serverId
        // A null type or reprint flag keeps the value already held, which is either the string
        // table default or a value from an earlier call.
        transactionType?.let { this.transactionType = it }
        isReprint?.let { this.isReprint = it }
    }

     fun printMirivoReceipt(pid: Int) {
        // The launch runs in viewModelScope, so a print still in progress is cancelled when the
        // view model is cleared.
        viewModelScope.launch {
            serverId?.let { id ->
                receiptUseCases.printReceiptUseCase2.printReceipt(
                    pid,
                    id,
                    transactionType,
                    isReprint,
                    onSuccess = { },
                    onError = { _ -> }
                )
            }
        }
    }
}
